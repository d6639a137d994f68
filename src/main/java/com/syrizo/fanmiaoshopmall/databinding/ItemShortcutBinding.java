/*
 * Binds the BiscuitLinearLayout bll_delete and the text view tv_text_talk of the item_shortcut
 * layout to final fields. They are resolved once in bind and can be reused after that. inflate
 * creates the tree and passes its root to bind, which requires both children and a LinearLayout
 * root.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup result is assigned to this BiscuitLinearLayout type. A view of another
   * class under this ID would therefore throw ClassCastException in bind.
   */
  @NonNull
  public final BiscuitLinearLayout bllDelete;

  @NonNull
  public final TextView tvTextTalk;

  private ItemShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllDelete, @NonNull TextView tvTextTalk) {
    this.rootView = rootView;
    this.bllDelete = bllDelete;
    this.tvTextTalk = tvTextTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several are missing: bll_delete is
      // reported before tv_text_talk.
      id = R.id.bll_delete;
      BiscuitLinearLayout bllDelete = ViewBindings.findChildViewById(rootView, id);
      if (bllDelete == null) {
        break missingId;
      }

      id = R.id.tv_text_talk;
      TextView tvTextTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTalk == null) {
        break missingId;
      }

      return new ItemShortcutBinding((LinearLayout) rootView, bllDelete, tvTextTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

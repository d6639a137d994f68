/*
 * Binds R.layout.dialog_comment to a holder exposing a BiscuitButton, an EditText and a
 * RecyclerView beside the BiscuitLinearLayout root. inflate produces the tree, and bind checks the
 * three ids in the order bbtn_send, et_commnet, list_data before building the holder. The fields
 * are final, so a holder keeps pointing at the same views for its whole life.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * 评论
 */
public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSend;

  @NonNull
  public final EditText etCommnet;

  @NonNull
  public final RecyclerView listData;

  /**
   * Private, so a holder is obtained only through inflate or bind, and its three child references
   * are known to be non-null.
   */
  private DialogCommentBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnSend, @NonNull EditText etCommnet,
      @NonNull RecyclerView listData) {
    this.rootView = rootView;
    this.bbtnSend = bbtnSend;
    this.etCommnet = etCommnet;
    this.listData = listData;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbtn_send;
      BiscuitButton bbtnSend = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSend == null) {
        break missingId;
      }

      id = R.id.et_commnet;
      EditText etCommnet = ViewBindings.findChildViewById(rootView, id);
      if (etCommnet == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block. rootView is cast to
      // BiscuitLinearLayout, which the layout's root must be.
      return new DialogCommentBinding((BiscuitLinearLayout) rootView, bbtnSend, etCommnet,
          listData);
    }
    // If et_commnet is absent, id holds R.id.et_commnet at this point and the message names that
    // entry, even if list_data is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

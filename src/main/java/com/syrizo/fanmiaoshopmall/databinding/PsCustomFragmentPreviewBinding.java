/*
 * Binds the ps_custom_fragment_preview layout, a ConstraintLayout holding a custom preview bottom
 * bar, a custom title bar and a MediumBoldTextView. inflate builds the tree and hands it to bind.
 * bind resolves bottom_nar_bar, ps_tv_selected_word and title_bar in that order. Either all three
 * are found and a binding is returned, or the first missing one is named in a
 * NullPointerException.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.CustomPreviewBottomNavBar;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.CustomPreviewTitleBar;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsCustomFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result is cast on assignment, so a view of an unrelated class under
   * bottom_nar_bar would fail with ClassCastException rather than return null.
   */
  @NonNull
  public final CustomPreviewBottomNavBar bottomNarBar;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  @NonNull
  public final CustomPreviewTitleBar titleBar;

  private PsCustomFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPreviewBottomNavBar bottomNarBar,
      @NonNull MediumBoldTextView psTvSelectedWord, @NonNull CustomPreviewTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.psTvSelectedWord = psTvSelectedWord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the ConstraintLayout itself; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.ps_custom_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for error reporting: if both bottom_nar_bar and title_bar are missing,
      // the message names bottom_nar_bar.
      id = R.id.bottom_nar_bar;
      CustomPreviewBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomPreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new PsCustomFragmentPreviewBinding((ConstraintLayout) rootView, bottomNarBar,
          psTvSelectedWord, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

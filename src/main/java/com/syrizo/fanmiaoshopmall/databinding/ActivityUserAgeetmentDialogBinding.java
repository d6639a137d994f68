/*
 * Inflates activity_user_ageetment_dialog and exposes nine of its child views, including a WebView
 * and two BiscuitButtons, under a RelativeLayout root. Each inflate overload ends in bind, which
 * runs the lookups in a fixed order and builds the binding only if all succeed. Otherwise it
 * throws with the resource name of the first missing view. The binding keeps no state beyond these
 * final references.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityUserAgeetmentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are final and non-null once built, because bind rejects any null lookup before
   * calling the constructor.
   */
  @NonNull
  public final BiscuitButton btnAgree;

  @NonNull
  public final BiscuitButton btnDisagree;

  @NonNull
  public final LinearLayout lilBottom;

  @NonNull
  public final LinearLayout lilUserAgree;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is its only caller, so the nine references always come from one inflated tree.
   */
  private ActivityUserAgeetmentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BiscuitButton btnAgree, @NonNull BiscuitButton btnDisagree,
      @NonNull LinearLayout lilBottom, @NonNull LinearLayout lilUserAgree, @NonNull TextView tvLine,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.lilBottom = lilBottom;
    this.lilUserAgree = lilUserAgree;
    this.tvLine = tvLine;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgeetmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgeetmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is used only for layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_user_ageetment_dialog, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgeetmentDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // A break carries the failing id out of the block; a full pass returns from inside it, so the
    // code after it runs only on failure.
    missingId: {
      // Order matters for the report: if both btn_agree and web_view are missing, the message
      // names btn_agree.
      id = R.id.btn_agree;
      BiscuitButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      BiscuitButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.lil_bottom;
      LinearLayout lilBottom = ViewBindings.findChildViewById(rootView, id);
      if (lilBottom == null) {
        break missingId;
      }

      id = R.id.lil_user_agree;
      LinearLayout lilUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (lilUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // web_view is checked last, so it is reported only when every other view is present.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityUserAgeetmentDialogBinding((RelativeLayout) rootView, btnAgree,
          btnDisagree, lilBottom, lilUserAgree, tvLine, tvLoginAgreement, tvLoginPrivacy, tvTitle,
          webView);
    }
    // getResourceName needs the id to exist in the app's resources; it yields the
    // package:type/entry form that ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

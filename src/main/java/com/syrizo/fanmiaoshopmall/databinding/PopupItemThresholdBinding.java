/*
 * Binds the popup_item_threshold layout: a LinearLayout root holding a NestedScrollView, an
 * ImageView, four TextViews, two RecyclerViews and a Button, each kept in a final field. The
 * TextViews and RecyclerViews form two sets, named nouse and use, each with a text view, a text
 * background view and a list. bind walks the nine ids in a fixed order. It either returns an
 * instance with every field set or throws for the first id it cannot find. inflate only produces
 * the view tree that bind receives.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class PopupItemThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound on its own, like the two RecyclerViews; bind does not check whether they sit inside it.
   */
  @NonNull
  public final NestedScrollView dialogItemThresholdScro;

  @NonNull
  public final ImageView dialogThresholdClose;

  @NonNull
  public final TextView dialogThresholdNouseTex;

  @NonNull
  public final TextView dialogThresholdNouseTexBg;

  @NonNull
  public final RecyclerView dialogThresholdNouserec;

  @NonNull
  public final TextView dialogThresholdUseTex;

  @NonNull
  public final TextView dialogThresholdUseTexBg;

  @NonNull
  public final RecyclerView dialogThresholdUserec;

  /**
   * Typed as android.widget.Button, unlike the BiscuitButton fields in the other popup bindings,
   * so bind throws a ClassCastException if the layout puts a view that is not a Button under this
   * id.
   */
  @NonNull
  public final Button popThresholdSureBut;

  /**
   * Private and called only from bind, which passes the views in the same order as the fields are
   * declared.
   */
  private PopupItemThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView dialogItemThresholdScro, @NonNull ImageView dialogThresholdClose,
      @NonNull TextView dialogThresholdNouseTex, @NonNull TextView dialogThresholdNouseTexBg,
      @NonNull RecyclerView dialogThresholdNouserec, @NonNull TextView dialogThresholdUseTex,
      @NonNull TextView dialogThresholdUseTexBg, @NonNull RecyclerView dialogThresholdUserec,
      @NonNull Button popThresholdSureBut) {
    this.rootView = rootView;
    this.dialogItemThresholdScro = dialogItemThresholdScro;
    this.dialogThresholdClose = dialogThresholdClose;
    this.dialogThresholdNouseTex = dialogThresholdNouseTex;
    this.dialogThresholdNouseTexBg = dialogThresholdNouseTexBg;
    this.dialogThresholdNouserec = dialogThresholdNouserec;
    this.dialogThresholdUseTex = dialogThresholdUseTex;
    this.dialogThresholdUseTexBg = dialogThresholdUseTexBg;
    this.dialogThresholdUserec = dialogThresholdUserec;
    this.popThresholdSureBut = popThresholdSureBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes root the layout's own
    // root view in every case, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.popup_item_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemThresholdBinding bind(@NonNull View rootView) {
    int id;
    // Order decides what is reported. If dialog_threshold_nouserec and dialog_threshold_userec are
    // both missing, the break at the nouserec check fires first and only that id is named; the
    // four views found before it are discarded.
    missingId: {
      id = R.id.dialog_item_threshold_scro;
      NestedScrollView dialogItemThresholdScro = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemThresholdScro == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_close;
      ImageView dialogThresholdClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdClose == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouse_tex;
      TextView dialogThresholdNouseTex = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseTex == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouse_tex_bg;
      TextView dialogThresholdNouseTexBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseTexBg == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouserec;
      RecyclerView dialogThresholdNouserec = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouserec == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_tex;
      TextView dialogThresholdUseTex = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseTex == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_tex_bg;
      TextView dialogThresholdUseTexBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseTexBg == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_userec;
      RecyclerView dialogThresholdUserec = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUserec == null) {
        break missingId;
      }

      id = R.id.pop_threshold_sure_but;
      Button popThresholdSureBut = ViewBindings.findChildViewById(rootView, id);
      if (popThresholdSureBut == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires the layout root to be a
      // LinearLayout.
      return new PopupItemThresholdBinding((LinearLayout) rootView, dialogItemThresholdScro,
          dialogThresholdClose, dialogThresholdNouseTex, dialogThresholdNouseTexBg,
          dialogThresholdNouserec, dialogThresholdUseTex, dialogThresholdUseTexBg,
          dialogThresholdUserec, popThresholdSureBut);
    }
    // This builds a readable resource name for the first missing id, such as
    // "com.syrizo.fanmiaoshopmall:id/pop_threshold_sure_but".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

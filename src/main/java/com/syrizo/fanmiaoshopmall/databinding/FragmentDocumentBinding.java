/*
 * Wraps the view tree built from the fragment_document layout so callers reach its eighteen child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind is the only caller of the private constructor. It resolves every view under the root
 * and either returns a fully populated binding or throws, so a caller never holds a binding that
 * points at a partly found tree. Each field is assigned once at construction and never changes
 * after that.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. bind casts the given view to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eighteen public view fields are filled only through bind and are never null afterwards,
   * because bind throws before construction when any of them is missing.
   */
  @NonNull
  public final BiscuitLinearLayout bllBackCard;

  @NonNull
  public final BiscuitLinearLayout bllCard;

  @NonNull
  public final BiscuitLinearLayout bllCardMan;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivCarHead;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardMan;

  @NonNull
  public final ImageView ivPermit;

  @NonNull
  public final ImageView ivStroeHeadImg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCardMan;

  @NonNull
  public final TextView tvEnvironmentPhoto;

  @NonNull
  public final TextView tvExampleHeadimg;

  @NonNull
  public final TextView tvIdcardBack;

  @NonNull
  public final TextView tvIdcardFront;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPermit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitLinearLayout bllBackCard, @NonNull BiscuitLinearLayout bllCard,
      @NonNull BiscuitLinearLayout bllCardMan, @NonNull ImageView ivBackCard,
      @NonNull ImageView ivCarHead, @NonNull ImageView ivCard, @NonNull ImageView ivCardMan,
      @NonNull ImageView ivPermit, @NonNull ImageView ivStroeHeadImg,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvCardMan, @NonNull TextView tvEnvironmentPhoto,
      @NonNull TextView tvExampleHeadimg, @NonNull TextView tvIdcardBack,
      @NonNull TextView tvIdcardFront, @NonNull TextView tvLicense, @NonNull TextView tvPermit) {
    this.rootView = rootView;
    this.bllBackCard = bllBackCard;
    this.bllCard = bllCard;
    this.bllCardMan = bllCardMan;
    this.ivBackCard = ivBackCard;
    this.ivCarHead = ivCarHead;
    this.ivCard = ivCard;
    this.ivCardMan = ivCardMan;
    this.ivPermit = ivPermit;
    this.ivStroeHeadImg = ivStroeHeadImg;
    this.nestedScrollView = nestedScrollView;
    this.rvPhoto = rvPhoto;
    this.tvCardMan = tvCardMan;
    this.tvEnvironmentPhoto = tvEnvironmentPhoto;
    this.tvExampleHeadimg = tvExampleHeadimg;
    this.tvIdcardBack = tvIdcardBack;
    this.tvIdcardFront = tvIdcardFront;
    this.tvLicense = tvLicense;
    this.tvPermit = tvPermit;
  }

  /**
   * Returns the same FrameLayout given at construction; the ViewBinding contract exposes it as the
   * tree's outermost view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent is dereferenced to
   * add the view.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // false. Attaching happens below through addView, before the children are looked up.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the resource when any of the eighteen ids has no view under
   * rootView. Checks run in field order, so with both tv_license and tv_permit missing, the
   * message names tv_license.
   */
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and lands on the
    // message-building code below, with id still holding the id that failed.
    missingId: {
      id = R.id.bll_back_card;
      BiscuitLinearLayout bllBackCard = ViewBindings.findChildViewById(rootView, id);
      if (bllBackCard == null) {
        break missingId;
      }

      id = R.id.bll_card;
      BiscuitLinearLayout bllCard = ViewBindings.findChildViewById(rootView, id);
      if (bllCard == null) {
        break missingId;
      }

      id = R.id.bll_card_man;
      BiscuitLinearLayout bllCardMan = ViewBindings.findChildViewById(rootView, id);
      if (bllCardMan == null) {
        break missingId;
      }

      id = R.id.iv_back_card;
      ImageView ivBackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.iv_car_head;
      ImageView ivCarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCarHead == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_card_man;
      ImageView ivCardMan = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMan == null) {
        break missingId;
      }

      id = R.id.iv_permit;
      ImageView ivPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPermit == null) {
        break missingId;
      }

      id = R.id.iv_stroe_head_img;
      ImageView ivStroeHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStroeHeadImg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_card_man;
      TextView tvCardMan = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMan == null) {
        break missingId;
      }

      id = R.id.tv_environment_photo;
      TextView tvEnvironmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentPhoto == null) {
        break missingId;
      }

      id = R.id.tv_example_headimg;
      TextView tvExampleHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_idcard_back;
      TextView tvIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardBack == null) {
        break missingId;
      }

      id = R.id.tv_idcard_front;
      TextView tvIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_permit;
      TextView tvPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvPermit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentDocumentBinding((FrameLayout) rootView, bllBackCard, bllCard, bllCardMan,
          ivBackCard, ivCarHead, ivCard, ivCardMan, ivPermit, ivStroeHeadImg, nestedScrollView,
          rvPhoto, tvCardMan, tvEnvironmentPhoto, tvExampleHeadimg, tvIdcardBack, tvIdcardFront,
          tvLicense, tvPermit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_permit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

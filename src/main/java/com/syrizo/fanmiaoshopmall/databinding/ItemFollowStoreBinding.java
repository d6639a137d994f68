/*
 * Binds item_follow_store, whose root is a SwipeMenuLayout from the swipemenulib library, and
 * exposes fourteen children. The static inflate overloads create the tree and call bind. bind
 * looks up the children one by one in a fixed order and constructs the binding only when all
 * fourteen were found. If any ID has no matching view, bind throws a NullPointerException naming
 * that ID, so no partly filled binding is returned. getRoot returns the root typed as
 * SwipeMenuLayout.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.flyco.roundview.RoundTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemFollowStoreBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so the layout file's root must be that class; bind casts to it.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * cl_item and ll_cancel also appear in ItemFollowUserBinding; each binding finds them only
   * within its own root.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * RoundTextView comes from the roundview library, so the view under tvCanGet must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException; tvfrStatus below has the
   * same requirement.
   */
  @NonNull
  public final RoundTextView tvCanGet;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStoreScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvfrStatus;

  /**
   * Private; bind is the one caller and passes only views it has already checked for null.
   */
  private ItemFollowStoreBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCover, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvCanGet,
      @NonNull TextView tvDeliveryCharge, @NonNull TextView tvDeliveryCost,
      @NonNull TextView tvSales, @NonNull TextView tvStoreScore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull RoundTextView tvfrStatus) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCover = ivCover;
    this.llCancel = llCancel;
    this.llCondition = llCondition;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvCanGet = tvCanGet;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvSales = tvSales;
    this.tvStoreScore = tvStoreScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvfrStatus = tvfrStatus;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the tree is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.item_follow_store, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowStoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    // Lookups run in field order starting at cl_item; for example, with ll_content and tv_time
    // both absent, id holds ll_content on leaving the block, so ll_content is reported.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCanGet;
      RoundTextView tvCanGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGet == null) {
        break missingId;
      }

      id = R.id.tv_delivery_charge;
      TextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView tvStoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fourteen views exist.
      id = R.id.tvfrStatus;
      RoundTextView tvfrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvfrStatus == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout throws a ClassCastException if the layout's root is another
      // class.
      return new ItemFollowStoreBinding((SwipeMenuLayout) rootView, clItem, ivCover, llCancel,
          llCondition, llContent, recyclerView, tvCanGet, tvDeliveryCharge, tvDeliveryCost,
          tvSales, tvStoreScore, tvTime, tvTitle, tvfrStatus);
    }
    // Turns the numeric ID into its full resource name so the message points at the exact entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

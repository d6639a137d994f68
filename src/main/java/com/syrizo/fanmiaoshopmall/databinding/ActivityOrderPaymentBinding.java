/*
 * Wraps the order-payment layout, a LinearLayout root holding a button, two text labels and a
 * RecyclerView. inflate builds the tree from R.layout.activity_order_payment and hands it to bind.
 * bind checks the four ids in order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSend;

  @NonNull
  public final TextView orderPayPrice;

  /**
   * Nothing in this class sets a layout manager or adapter on this list, so the caller must set
   * both.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Private and reached only from bind once all four lookups succeed, so none of the fields can be
   * null.
   */
  private ActivityOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSend, @NonNull TextView orderPayPrice,
      @NonNull RecyclerView rvData, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.bbtnSend = bbtnSend;
    this.orderPayPrice = orderPayPrice;
    this.rvData = rvData;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only the root's LayoutParams, since attaching is done by addView
   * afterwards. attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first missing one ends the block; if order_pay_price and
    // tv_pay_time are both absent, only order_pay_price is named.
    missingId: {
      id = R.id.bbtn_send;
      BiscuitButton bbtnSend = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSend == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      TextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      return new ActivityOrderPaymentBinding((LinearLayout) rootView, bbtnSend, orderPayPrice,
          rvData, tvPayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

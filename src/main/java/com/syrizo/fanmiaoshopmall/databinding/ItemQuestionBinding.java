/*
 * Binds the question row layout, whose root LinearLayout also serves as the llQuestionItem field,
 * and checks its one required text child. Both inflate overloads route through bind, which is also
 * usable on a view inflated elsewhere.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuestionItem;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestionItem, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.llQuestionItem = llQuestionItem;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The root is reused as llQuestionItem, so that field and getRoot return the same object. No
    // lookup is needed, but a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llQuestionItem = (LinearLayout) rootView;

    int id = R.id.tv_question;
    TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
    // If tv_question is absent, its resource name is placed in the NullPointerException message.
    if (tvQuestion == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemQuestionBinding((LinearLayout) rootView, llQuestionItem, tvQuestion);
  }
}

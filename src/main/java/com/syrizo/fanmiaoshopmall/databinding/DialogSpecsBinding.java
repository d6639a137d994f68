/*
 * Binds the dialog_specs layout, whose root is a plain LinearLayout rather than a Biscuit
 * container. The binding holds fourteen required children: two Biscuit buttons, an EditText, four
 * ImageViews, two RecyclerViews and five TextViews. Inflation builds the tree from the layout and
 * passes the root to bind. bind looks up every child in a fixed order and only then calls the
 * private constructor. Callers use the public fields directly and rely on each being non-null once
 * an instance exists.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class DialogSpecsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two separate BiscuitButtons are bound here, one from bbtn_specs and one from bbtn_submit. A
     * change to either id in the layout must be mirrored in bind.
     */
    @NonNull
    public final BiscuitButton bbtnSpecs;

    @NonNull
    public final BiscuitButton bbtnSubmit;

    /**
     * A plain EditText bound from et_num. Its text is not read or checked anywhere in this class.
     */
    @NonNull
    public final EditText etNum;

    @NonNull
    public final ImageView ivClose;

    /**
     * The two count ImageViews are resolved independently, so each must exist in the layout even
     * if one is hidden.
     */
    @NonNull
    public final ImageView ivCountAdd;

    @NonNull
    public final ImageView ivCountReduce;

    @NonNull
    public final ImageView ivImg;

    /**
     * Two RecyclerViews, from list_give and list_specs, are kept as separate fields. Their
     * adapters are set outside this binding.
     */
    @NonNull
    public final RecyclerView listGive;

    @NonNull
    public final RecyclerView listSpecs;

    @NonNull
    public final TextView tvChildSpecsName;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSellPrice;

    @NonNull
    public final TextView tvSpecsName;

    /**
     * Private, so every instance comes from bind with all fourteen views already resolved. The
     * parameter order must match both the field list and the argument list in bind.
     */
    private DialogSpecsBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnSpecs,
            @NonNull BiscuitButton bbtnSubmit, @NonNull EditText etNum, @NonNull ImageView ivClose,
            @NonNull ImageView ivCountAdd, @NonNull ImageView ivCountReduce,
            @NonNull ImageView ivImg, @NonNull RecyclerView listGive,
            @NonNull RecyclerView listSpecs, @NonNull TextView tvChildSpecsName,
            @NonNull TextView tvCostPrice, @NonNull TextView tvName, @NonNull TextView tvSellPrice,
            @NonNull TextView tvSpecsName) {
        this.rootView = rootView;
        this.bbtnSpecs = bbtnSpecs;
        this.bbtnSubmit = bbtnSubmit;
        this.etNum = etNum;
        this.ivClose = ivClose;
        this.ivCountAdd = ivCountAdd;
        this.ivCountReduce = ivCountReduce;
        this.ivImg = ivImg;
        this.listGive = listGive;
        this.listSpecs = listSpecs;
        this.tvChildSpecsName = tvChildSpecsName;
        this.tvCostPrice = tvCostPrice;
        this.tvName = tvName;
        this.tvSellPrice = tvSellPrice;
        this.tvSpecsName = tvSpecsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root then has no layout params taken from a
     * container.
     */
    @NonNull
    public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because attach is false in the inflater call, a given parent only shapes the layout params.
     * The separate addView does the attaching and dereferences parent, so attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_specs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order of the fields, from bbtn_specs through tv_specs_name, and each null
     * leaves the block with id pointing at the failing child. For example, if tv_sell_price and
     * tv_specs_name are both absent, only tv_sell_price is named, because the search stops there.
     * Adding a view to the layout as a required field means adding a lookup here and a matching
     * constructor argument.
     */
    @NonNull
    public static DialogSpecsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bbtn_specs;
            BiscuitButton bbtnSpecs = ViewBindings.findChildViewById(rootView, id);
            if (bbtnSpecs == null) {
                break missingId;
            }

            id = R.id.bbtn_submit;
            BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bbtnSubmit == null) {
                break missingId;
            }

            id = R.id.et_num;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_count_add;
            ImageView ivCountAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCountAdd == null) {
                break missingId;
            }

            id = R.id.iv_count_reduce;
            ImageView ivCountReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivCountReduce == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.list_give;
            RecyclerView listGive = ViewBindings.findChildViewById(rootView, id);
            if (listGive == null) {
                break missingId;
            }

            id = R.id.list_specs;
            RecyclerView listSpecs = ViewBindings.findChildViewById(rootView, id);
            if (listSpecs == null) {
                break missingId;
            }

            id = R.id.tv_child_specs_name;
            TextView tvChildSpecsName = ViewBindings.findChildViewById(rootView, id);
            if (tvChildSpecsName == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sell_price;
            TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPrice == null) {
                break missingId;
            }

            id = R.id.tv_specs_name;
            TextView tvSpecsName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecsName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a different top-level view type in
            // dialog_specs throws ClassCastException rather than the missing-view exception.
            return new DialogSpecsBinding((LinearLayout) rootView, bbtnSpecs, bbtnSubmit, etNum,
                    ivClose, ivCountAdd, ivCountReduce, ivImg, listGive, listSpecs,
                    tvChildSpecsName, tvCostPrice, tvName, tvSellPrice, tvSpecsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a bottom sheet with a four-column grid of fourteen labelled choices and a button that
 * closes the sheet. loadData builds the entity list from the static titles, looks up the views and
 * then binds the adapter. The adapter holds one selected position. The chosen row gets green text,
 * a stroked background and a visible check image, and every click that moves the selection rebinds
 * all rows.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.List;

public class selectCarDialog extends BaseBottomSheetDialog {
    private static final String[] title = {"送礼盒", "取送文件", "送数码", "送服饰", "送生鲜", "取钥匙", "送鲜花", "取送眼镜", "送日用品", "送建材", "三轮送货", "三轮搬家", "取快递","其他服务"};
    RecyclerView list_data;
    BiscuitButton bbtn_submit;

    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected void initView(View bottomSheetView) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_select_car;
    }

    @Override
    protected void loadData(Bundle data) {
        for (int i = 0; i < (title.length); i++) {
            // The index i is passed as both the first and the last argument and, as text, the
            // third.
            dataB.add(new exampleEty(i, title[i], i + "", i));
        }
        list_data = findViewById(R.id.list_data);
        bbtn_submit = findViewById(R.id.bbtn_submit);
        bbtn_submit.setOnClickListener(v -> {
            dismiss();
        });
        carAdapter();
    }

    private void carAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Four columns stacked vertically, so fourteen items fill three rows and half of a fourth.
        list_data.setLayoutManager(gridLayoutManager);
        carAdapter youthLiveAdapter = new carAdapter(R.layout.item_deliver_car, dataB);
        list_data.setAdapter(youthLiveAdapter);
    }

    class carAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        /**
         * Starts at 0 by Java's field default, so the first row is drawn as selected before any
         * click.
         */
        private int mPosition;

        public carAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, exampleEty item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            ImageView ivSelectImg = helper.getView(R.id.iv_select_img);
            LinearLayout llBgCarPress = helper.getView(R.id.ll_bg_car_press);
            if (mPosition == helper.getLayoutPosition()) {
                tvTitle.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_07B658));
                llBgCarPress.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
                ivSelectImg.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_9B9C9C));
                llBgCarPress.setBackgroundColor(getResources().getColor(com.rallafen.mall.common.R.color.tv_gray_F9FAFB));
                llBgCarPress.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
                // INVISIBLE rather than GONE keeps the check image's space, so rows keep the same
                // size whether selected or not.
                ivSelectImg.setVisibility(View.INVISIBLE);
            }

            llBgCarPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the already selected row is ignored, so the selection can move
                    // but never be cleared. notifyDataSetChanged repaints the previous row in the
                    // plain style.
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Name", item);
                    }
                }
            });
        }
    }
}

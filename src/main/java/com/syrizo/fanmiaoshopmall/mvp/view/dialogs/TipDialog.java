/*
 * Shows a bottom sheet for adding a tip: a three-column grid of six preset choices and a money
 * input field that stay in step. Picking a preset copies its text into the field when the row is
 * rebound. Picking it again clears both the selection and the field, and the first preset, which
 * has no unit, writes an empty value. A TextWatcher on the field strips a leading zero or dot as
 * the user types. The adapter and its holders reach the field through the outer instance, so
 * loadData must look it up before the list is bound.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.ItemModel;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;

public class TipDialog extends BaseBottomSheetDialog {

    RecyclerView rv_chose_money;
    private DemoAdapter adapter;
    BiscuitEdittext bet_recharge_money;

    @Override
    protected void initView(View bottomSheetView) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void loadData(Bundle data) {
        // Both views are looked up first: the watcher and the holders write to bet_recharge_money,
        // and the grid needs rv_chose_money.
        bet_recharge_money = findViewById(R.id.bet_recharge_money);
        rv_chose_money = findViewById(R.id.rv_chose_money);
        EdittextMoneyInput();
        rv_chose_money.setLayoutManager(new GridLayoutManager(mView.getContext(), 3));
        rv_chose_money.setAdapter(adapter = new DemoAdapter());
        // Loads the six presets; replaceAll copies them into the adapter's own list and refreshes
        // the grid.
        adapter.replaceAll(getData());
    }

    private void EdittextMoneyInput() {
        bet_recharge_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    // Removes one character per change. Editing the Editable here fires
                    // afterTextChanged again, so input like "0.5" loses the "0" and then the ".",
                    // leaving "5". A lone "0" is cleared the same way.
                    if ((temp.length() >= 1 && temp.startsWith("0")) || temp.startsWith(".")) {
                        //判断条件成立说明输入框输入没有效果，就截取掉输入的第一个字符
                        s.replace(0, 1, "");
                    }
                }
            }
        });
    }

    /**
     * Every entry uses view type 1001, the only type onCreateViewHolder handles. The first entry
     * is the no-tip choice, and the rest are amounts shown with a unit.
     */
    public ArrayList<ItemModel> getData() {
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(1001, "不加"));
        list.add(new ItemModel(1001, "5"));
        list.add(new ItemModel(1001, "10"));
        list.add(new ItemModel(1001, "15"));
        list.add(new ItemModel(1001, "20"));
        list.add(new ItemModel(1001, "25"));
        return list;
    }

    public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.BaseViewHolder> {
        private ArrayList<ItemModel> dataList = new ArrayList<>();

        /**
         * Adapter position of the highlighted preset, or -1 when none is chosen. The click
         * listener and setData both read and write it.
         */
        private int lastPressIndex = -1;

        /**
         * Copies into the adapter's own list, so later changes to the caller's list are not seen.
         * Null or empty input leaves the grid empty.
         */
        public void replaceAll(ArrayList<ItemModel> list) {
            dataList.clear();
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            // Only type 1001 gets a holder; any other type falls through and returns null.
            switch (viewType) {
                case 1001:
                    holder = new OneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.one, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.setData(dataList.get(position).data);
        }

        @Override
        public int getItemViewType(int position) {
            // The model's type field doubles as the view type passed to onCreateViewHolder.
            return dataList.get(position).type;
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Base holder whose setData does nothing, so onBindViewHolder can call it for any row
         * type.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View itemView) {
                super(itemView);
            }

            void setData(Object data) {
            }
        }

        private class OneViewHolder extends BaseViewHolder {

            private BiscuitTextView tv;
            LinearLayout ll_bg;
            TextView tv_unit;

            public OneViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                ll_bg = itemView.findViewById(R.id.ll_bg);
                tv_unit = itemView.findViewById(R.id.tv_unit);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("TAG", "OneViewHolder: ");
                        // 如果 点击的 就是选中的
                        // 那么现在就是取消选中
                        int clickIndex = getAdapterPosition();
                        // Tapping the chosen preset toggles it off and empties the field. Tapping
                        // another only moves the index, and the rebind in setData then fills the
                        // field.
                        if (lastPressIndex == clickIndex) {
                            // 那么我们修改 index 并清空输入框
                            lastPressIndex = -1;
                            bet_recharge_money.setText("");
                        } else {
                            // 否则 我们修改 index
                            lastPressIndex = clickIndex;
                        }
                        // Rebinds all rows so both the old and the new selection are repainted.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            void setData(Object data) {
                // 如果数据为空 就返回好了
                if (data == null) {
                    return;
                }
                // 否则 就直接设置name就好了
                String name = (String) data;
                tv.setText(name);
                // 第一项没有单位
                if (getLayoutPosition() == 0) {
                    tv_unit.setVisibility(View.GONE);
                } else {
                    tv_unit.setVisibility(View.VISIBLE);
                }
                // 根据是否选中来修改颜色
                if (getAdapterPosition() == lastPressIndex) {
                    // This runs on every rebind of the selected row, so it overwrites typed text
                    // each time. Selecting the first entry clears the field. Deselecting clears
                    // it in the click listener.
                    bet_recharge_money.setText(getAdapterPosition() == 0 ? "" : tv.getText().toString());
                    ll_bg.setSelected(true);
                    tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_0FD06A));
                    tv_unit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_0FD06A));
                    ll_bg.setBackground(getResources().getDrawable(R.drawable.bg_effff6_radius8));
                } else {
                    ll_bg.setSelected(false);
                    tv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_67686A));
                    tv_unit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_67686A));
                    ll_bg.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
                }
            }
        }
    }
}

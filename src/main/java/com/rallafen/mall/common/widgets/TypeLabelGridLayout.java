/*
 * Builds a vertical filter panel from a list of FilterBean groups: for each group, a title
 * TextView followed by a GridLayout of clickable labels. Each GridLayout is kept in grids, in
 * group order, so that setLabelColor and resetData can reach every label later. Selection is held
 * only in the selected state of each label view.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选标签：每个 FilterBean 一个标题加一组按列排列的标签，点击标签切换选中
 */
public class TypeLabelGridLayout extends LinearLayout {

    /**
     * Read at click time, so changing it affects later clicks on labels that already exist.
     */
    private boolean mulEnable = false;
    /**
     * Read only in setGridData, as labelBg is, so set both before building.
     */
    private int columnCount = 3;
    private int labelBg = 0;
    private int labelColor = 0;
    private final List<GridLayout> grids = new ArrayList<>();

    public TypeLabelGridLayout(Context context) {
        this(context, null);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * true：同一分组可多选；false：同一分组单选
     */
    public void setMulEnable(boolean mulEnable) {
        this.mulEnable = mulEnable;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    /**
     * 标签文字颜色资源（可为按选中状态变化的颜色）
     */
    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        // Re-colors labels that are already built, so this may be called before or after
        // setGridData.
        for (GridLayout grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                applyColor((TextView) grid.getChildAt(i));
            }
        }
    }

    public void setGridData(List<FilterBean> data) {
        // Rebuilding drops all views and any earlier selections.
        removeAllViews();
        grids.clear();
        for (FilterBean bean : data) {
            TextView title = new TextView(getContext());
            title.setText(bean.getTypeName());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(0, dp(12), 0, dp(8));
            addView(title);

            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(columnCount);
            if (bean.getTabs() != null) {
                for (FilterBean.TableMode mode : bean.getTabs()) {
                    grid.addView(createLabel(grid, mode));
                }
            }
            grids.add(grid);
            addView(grid);
        }
    }

    /**
     * 取消全部选中
     */
    public void resetData() {
        for (GridLayout grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                grid.getChildAt(i).setSelected(false);
            }
        }
    }

    private TextView createLabel(GridLayout grid, FilterBean.TableMode mode) {
        TextView label = new TextView(getContext());
        label.setText(mode.getName());
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, dp(6), 0, dp(6));
        if (labelBg != 0) {
            label.setBackgroundResource(labelBg);
        }
        applyColor(label);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        // A width of 0 with column weight 1 makes the columns share the row width equally.
        params.width = 0;
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        label.setLayoutParams(params);
        label.setOnClickListener(v -> {
            // The new state is taken before the group is cleared. In single-select mode, clicking
            // the selected label therefore clears it, and clicking another label moves the
            // selection: with A selected, clicking A leaves nothing selected, and clicking B
            // leaves only B selected.
            boolean select = !v.isSelected();
            if (!mulEnable) {
                for (int i = 0; i < grid.getChildCount(); i++) {
                    grid.getChildAt(i).setSelected(false);
                }
            }
            v.setSelected(select);
        });
        return label;
    }

    private void applyColor(TextView label) {
        if (labelColor != 0) {
            // A color state list lets a selector resource follow setSelected; 0 means no color was
            // set, which leaves the default.
            label.setTextColor(ContextCompat.getColorStateList(getContext(), labelColor));
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, and adding 0.5 gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Holds one filter group for TypeLabelGridLayout: a group name shown as a title, and the tabs from
 * which labels are built. Both classes are Serializable, so groups can be put into a Bundle or
 * Intent.
 */
package com.rallafen.mall.common.widgets;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选分组：分组名、当前选中项、全部选项
 */
public class FilterBean implements Serializable {

    private String typeName;
    private TableMode selected;
    private List<TableMode> tabs;

    public FilterBean(String typeName, TableMode selected, List<TableMode> tabs) {
        this.typeName = typeName;
        this.selected = selected;
        this.tabs = tabs;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<TableMode> getTabs() {
        return tabs;
    }

    /**
     * 筛选项（接口 vegBas/getStoreLabelList 返回 {name, code, id}）
     */
    public static class TableMode implements Serializable {
        private String name;
        private String code;
        private String id;

        /**
         * Only name and id are set here; name becomes the label text.
         */
        public TableMode(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }
    }
}

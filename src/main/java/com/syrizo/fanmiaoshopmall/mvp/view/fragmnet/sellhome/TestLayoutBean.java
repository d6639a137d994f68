/*
 * Row model for a multi-type list, with every value fixed by the constructor because no setters
 * exist; the adapter library calls getItemType to choose the row's layout, and the other getters
 * supply what is shown in it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the sell-home lists: its layout type, title, text, number and field type.
 */
public class TestLayoutBean implements MultiItemEntity {
    private int itemType;
    private String title;
    private String content;
    private int num;
    private int fieldType;

    public TestLayoutBean(int itemType, String title, String content, int num, int fieldType) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.num = num;
        this.fieldType = fieldType;
    }

    /**
     * This returns the itemType given to the constructor, so rows built with different values can
     * be given different layouts by the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public int getFieldType() {
        return fieldType;
    }
}

/*
 * Lists the sort orders a product list can request, each constant carrying a Chinese label in its
 * description field.
 */
package com.syrizo.fanmiaoshopmall.mvp.enume;

/**
 * SKU排序类型
 */
public enum ProductSortTypeEnum {
    //综合排序
    SYNTHETIC_SORT("综合排序"),
    //距离最近
    NEAREST("距离最近"),
    //销量最高
    HIGHEST_SALES("销量最高"),
    //起送价最低
    LOWER_STARTING_PRICE("起送价最低"),
    //配送费最低
    LOWER_DELIVERY_COST("配送费最低"),
    //配送最快
    FASTEST_DELIVERY("配送最快"),
    //好评优先
    PRAISE_FIRST("好评优先"),
    //关键字
    KEYWORDS("关键字")
    ;

    /**
     * Set once by the constructor; no accessor is declared, so nothing outside the enum reads it.
     */
    private String description;

    ProductSortTypeEnum(String description) {
        this.description = description;
    }

}

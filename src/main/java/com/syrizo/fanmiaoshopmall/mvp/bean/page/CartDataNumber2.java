package com.syrizo.fanmiaoshopmall.mvp.bean.page;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the paged goods records: the id and how many of it the cart holds.
 */
public class CartDataNumber2 implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("productNum")
    private int productNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}

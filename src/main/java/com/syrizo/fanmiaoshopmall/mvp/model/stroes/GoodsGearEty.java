/*
 * Holds one product entry as read from JSON by Gson and passed around as a Serializable object.
 * Each field takes the JSON key named in its @SerializedName, which here matches the field name,
 * so renaming a Java field keeps its key only while the annotation stays. Getters and setters do
 * no checking or conversion, so an absent key leaves a String or the list null and num 0.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product of a collocation.
 */
public class GoodsGearEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("showName")
    private String showName;
    @SerializedName("mainPicUrl")
    private String mainPicUrl;
    /**
     * The three prices are kept as text exactly as received; nothing here parses or compares them,
     * so any arithmetic must convert them first.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("sellPrice")
    private String sellPrice;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("num")
    private int num;
    /**
     * Reuses the sale-option element type of GoodsDetailsEty; stays null, not empty, when the key
     * is absent.
     */
    @SerializedName("skuSaleList")
    private List<GoodsDetailsEty.SkuSaleListDTO> skuSaleList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<GoodsDetailsEty.SkuSaleListDTO> getSkuSaleList() {
        return skuSaleList;
    }

    public void setSkuSaleList(List<GoodsDetailsEty.SkuSaleListDTO> skuSaleList) {
        this.skuSaleList = skuSaleList;
    }
}

/*
 * Maps one store's slice of the cart from JSON through Gson's @SerializedName keys: the store id,
 * its activity fields and a list of product rows. Unlike the store record of CartListEty, it has
 * no store name or selection flag. Its product rows also lack an original price and a check flag,
 * so anything built from this type has nowhere to hold those values. Getters return the held
 * objects and setters store what they are given, with no check or copy. Missing keys leave strings
 * and the list null, booleans false and ints 0.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One store's part of the cart.
 */
public class StoreListEty implements Serializable {
    @SerializedName("storeId")
    private String storeId;
    /**
     * Store-level flag, set independently of the hasActivity of each product row below.
     */
    @SerializedName("hasActivity")
    private boolean hasActivity;
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("activityType")
    private String activityType;
    /**
     * Null when the key is absent; getProductList returns this same list, so edits through it
     * change this object.
     */
    @SerializedName("productList")
    private List<ProductListDTO> productList;


    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListDTO> productList) {
        this.productList = productList;
    }

    /**
     * Every JSON key in this row also appears in the product row of CartListEty, which adds only
     * originalPrice and check.
     */
    public static class ProductListDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("productId")
        private String productId;
        @SerializedName("productName")
        private String productName;
        @SerializedName("skuId")
        private String skuId;
        @SerializedName("snsName")
        private String snsName;
        @SerializedName("ssName")
        private String ssName;
        /**
         * Held as an int with no codes named in this class; 0 when the key is absent.
         */
        @SerializedName("skuStatus")
        private int skuStatus;
        @SerializedName("logoUrl")
        private String logoUrl;
        /**
         * Price and weight stay as JSON text, so any sum needs a parse, which fails on null or
         * non-numeric text.
         */
        @SerializedName("sellPrice")
        private String sellPrice;
        @SerializedName("weight")
        private String weight;
        /**
         * Quantity of the row; 0 when the key is absent, and the setter accepts any int.
         */
        @SerializedName("number")
        private int number;
        @SerializedName("hasActivity")
        private boolean hasActivity;
        @SerializedName("activityId")
        private String activityId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSnsName() {
            return snsName;
        }

        public void setSnsName(String snsName) {
            this.snsName = snsName;
        }

        public String getSsName() {
            return ssName;
        }

        public void setSsName(String ssName) {
            this.ssName = ssName;
        }

        public int getSkuStatus() {
            return skuStatus;
        }

        public void setSkuStatus(int skuStatus) {
            this.skuStatus = skuStatus;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isHasActivity() {
            return hasActivity;
        }

        public void setHasActivity(boolean hasActivity) {
            this.hasActivity = hasActivity;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}

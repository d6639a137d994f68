/*
 * Groups cart entry ids, a store id, a list of SkusDTO lines and an address id, each bound by Gson
 * to the matching JSON key, so one object can be turned into or read from a single JSON body. Both
 * lists stay null until set.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderEty implements Serializable {

    @SerializedName("shopCartIds")
    private List<String> shopCartIds;
    @SerializedName("storeId")
    private String storeId;
    /**
     * Separate from shopCartIds; nothing here checks that the two lists agree in size or order.
     */
    @SerializedName("skus")
    private List<SkusDTO> skus;
    @SerializedName("addressId")
    private String addressId;

    public List<String> getShopCartIds() {
        return shopCartIds;
    }

    public void setShopCartIds(List<String> shopCartIds) {
        this.shopCartIds = shopCartIds;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public List<SkusDTO> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusDTO> skus) {
        this.skus = skus;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Static so a line can be built without an outer instance, and Serializable because the outer
     * object's Java serialization reaches every element of skus.
     */
    public static class SkusDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("skuNoSaleAttr")
        private String skuNoSaleAttr;
        /**
         * A missing skuNum key leaves 0.
         */
        @SerializedName("skuNum")
        private int skuNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuNoSaleAttr() {
            return skuNoSaleAttr;
        }

        public void setSkuNoSaleAttr(String skuNoSaleAttr) {
            this.skuNoSaleAttr = skuNoSaleAttr;
        }

        public int getSkuNum() {
            return skuNum;
        }

        public void setSkuNum(int skuNum) {
            this.skuNum = skuNum;
        }
    }
}

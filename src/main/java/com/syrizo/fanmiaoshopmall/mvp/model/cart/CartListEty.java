/*
 * Maps the cart reply into a three-level tree, with Gson filling each field from the JSON key
 * named in its @SerializedName. The outer object holds a list of store records, and each store
 * record holds a list of product rows. Screens read and change the tree through plain getters and
 * setters, which neither copy nor check their values. Every class here is Serializable, so a whole
 * tree can go through Java serialization at once, provided the lists it holds are serializable
 * too. Keys absent from the JSON leave strings and lists null, booleans false and ints 0.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The cart, one record per store.
 */
public class CartListEty implements Serializable {
    /**
     * Null when the reply has no records key, and empty when the key holds an empty array, so
     * callers have to treat both as an empty cart.
     */
    @SerializedName("records")
    private List<RecordsBean> records;


    /**
     * Returns the stored list itself, so adding, removing or reordering through it changes this
     * cart.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One store's block of the cart; its flags and activity fields are values of their own, not
     * derived from its products.
     */
    public static class RecordsBean implements Serializable {
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("storeName")
        private String storeName;
        /**
         * Store-level selection flag read from the key checked. Nothing in this class keeps it in
         * step with the check flag of its product rows, so code that toggles one has to set the
         * others itself.
         */
        @SerializedName("checked")
        private boolean checked;
        /**
         * Store-level activity flag; each product row carries its own hasActivity and activityId,
         * which this class never compares with these.
         */
        @SerializedName("hasActivity")
        private boolean hasActivity;
        @SerializedName("activityId")
        private String activityId;
        @SerializedName("activityType")
        private String activityType;
        /**
         * Null if the key is missing; getProductList hands back this same list, so edits through
         * it reach this record.
         */
        @SerializedName("productList")
        private List<ProductListBean> productList;


        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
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

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product line of a store's cart; its selection flag uses the JSON key check, unlike
         * the checked key of the store.
         */
        public static class ProductListBean implements Serializable {
            /**
             * The row carries three ids, id, productId and skuId, and this class sets no rule
             * about which one a request uses.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("productId")
            private String productId;
            @SerializedName("skuId")
            private String skuId;
            @SerializedName("snsName")
            private String snsName;
            @SerializedName("productName")
            private String productName;
            @SerializedName("logoUrl")
            private String logoUrl;
            /**
             * Both prices stay as JSON text. Double.parseDouble throws NullPointerException on a
             * missing value and NumberFormatException on text that is not a number, so any total
             * built from them has to handle both cases.
             */
            @SerializedName("sellPrice")
            private String sellPrice;
            @SerializedName("originalPrice")
            private String originalPrice;
            @SerializedName("ssName")
            private String ssName;
            @SerializedName("weight")
            private String weight;
            /**
             * Held as an int; this class names none of its codes, and it is 0 when the key is
             * absent.
             */
            @SerializedName("skuStatus")
            private int skuStatus;
            /**
             * Quantity of this line; Gson leaves it 0 when the key is absent, and setNumber
             * accepts any int, including negative ones.
             */
            @SerializedName("number")
            private int number;
            @SerializedName("check")
            private boolean check;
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

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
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

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getSsName() {
                return ssName;
            }

            public void setSsName(String ssName) {
                this.ssName = ssName;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public int getSkuStatus() {
                return skuStatus;
            }

            public void setSkuStatus(int skuStatus) {
                this.skuStatus = skuStatus;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
}

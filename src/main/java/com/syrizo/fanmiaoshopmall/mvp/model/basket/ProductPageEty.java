/*
 * Holds one page of product records decoded from JSON by Gson. The outer object carries the paging
 * fields and a list of records. Each record carries store and product display data plus two SKU
 * lists, and each sold SKU is an inner bean nested in its record. Gson fills the fields by their
 * @SerializedName keys, and callers read them back through getters or replace them through
 * setters; apart from getItemType, no method computes or checks anything. All three classes
 * implement Serializable, so a page or a record can go through Java serialization, for example as
 * an Intent extra.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrizo.fanmiaoshopmall.mvp.bean.page.CartDataNumber2;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The page wrapper. A response such as {"current":"2","size":"10","total":35,"records":[...]}
 * gives getCurrent() "2", getSize() "10" and getTotal() 35. Keys absent from the JSON leave the
 * reference fields null and total at 0.
 */
public class ProductPageEty implements Serializable {

    /**
     * current and size are Strings. Gson reads a JSON number into them as its text, so callers
     * must parse them before doing page arithmetic.
     */
    @SerializedName("current")
    private String current;
    @SerializedName("size")
    private String size;
    @SerializedName("total")
    private int total;
    /**
     * The element type is left open, so Gson fills this list with its default representations
     * (maps, lists, strings, doubles) for whatever the server sends. Nothing in this file reads
     * the elements.
     */
    @SerializedName("orders")
    private List<?> orders;
    /**
     * The rows of the page. Each entry is decoded as a RecordsDTO, together with any fields
     * declared in CartDataNumber2.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * total is a primitive int, so a response without it reads 0 here, the same as an empty
     * result.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * Returns the stored list itself, so edits made through it change this page's contents. It is
     * null if the key was missing, so null-check it before iterating.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * A single product row. Its fields mix doubles (prices, delivery cost, praise) with
     * numeric-looking Strings (frAmount, sale, sortValue, avgDeliveryTime). A missing double reads
     * back as 0.0, which cannot be told apart from a real zero, while a missing String reads back
     * as null.
     */
    public static class RecordsDTO extends CartDataNumber2 implements Serializable, MultiItemEntity {

        @SerializedName("avgDeliveryCost")
        private double avgDeliveryCost;
        @SerializedName("avgDeliveryTime")
        private String avgDeliveryTime;
        @SerializedName("frAmount")
        private String frAmount;
        @SerializedName("frStatus")
        private String frStatus;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("mainFirstPicUrl")
        private String mainFirstPicUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("originalPrice")
        private double originalPrice;
        @SerializedName("praise")
        private double praise;
        @SerializedName("sale")
        private String sale;
        @SerializedName("sellPrice")
        private double sellPrice;
        @SerializedName("sortValue")
        private String sortValue;
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("storeName")
        private String storeName;
        /**
         * Reuses the SKU type from GoodsDetailsEty, so the JSON under this key must match that
         * class's fields. Changing that class changes how this list decodes.
         */
        @SerializedName("skuNoSaleList")
        private List<GoodsDetailsEty.SkuNoSaleList> skuNoSaleList;
        /**
         * The element type is the inner class below, so each element carries a hidden reference to
         * an enclosing RecordsDTO. Code that creates one by hand must write record.new
         * SkuSaleListBean().
         */
        @SerializedName("skuSaleList")
        private List<SkuSaleListBean> skuSaleList;
        @SerializedName("returnType")
        private String returnType;
        /**
         * hasPopu and hasShowDiscount are primitive booleans, so an absent key decodes as false
         * rather than null.
         */
        @SerializedName("hasPopu")
        private boolean hasPopu;
        @SerializedName("hasShowDiscount")
        private boolean hasShowDiscount;

        public List<SkuSaleListBean> getSkuSaleList() {
            return skuSaleList;
        }

        /**
         * Unlike hasPopu, this flag has a getter but no setter. Outside deserialization it keeps
         * whatever Gson assigned, which is false by default.
         */
        public boolean isHasShowDiscount() {
            return hasShowDiscount;
        }

        public String getMainFirstPicUrl() {
            return mainFirstPicUrl;
        }

        public void setMainFirstPicUrl(String mainFirstPicUrl) {
            this.mainFirstPicUrl = mainFirstPicUrl;
        }


        public void setSkuSaleList(List<SkuSaleListBean> skuSaleList) {
            this.skuSaleList = skuSaleList;
        }

        public boolean isHasPopu() {
            return hasPopu;
        }

        public void setHasPopu(boolean hasPopu) {
            this.hasPopu = hasPopu;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }


        public double getAvgDeliveryCost() {
            return avgDeliveryCost;
        }

        public void setAvgDeliveryCost(double avgDeliveryCost) {
            this.avgDeliveryCost = avgDeliveryCost;
        }

        public String getAvgDeliveryTime() {
            return avgDeliveryTime;
        }

        public void setAvgDeliveryTime(String avgDeliveryTime) {
            this.avgDeliveryTime = avgDeliveryTime;
        }

        public String getFrAmount() {
            return frAmount;
        }

        public void setFrAmount(String frAmount) {
            this.frAmount = frAmount;
        }

        public String getFrStatus() {
            return frStatus;
        }

        public void setFrStatus(String frStatus) {
            this.frStatus = frStatus;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * originalPrice and sellPrice are kept exactly as decoded. Nothing in this class compares
         * them or derives a discount from them.
         */
        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPraise() {
            return praise;
        }

        public void setPraise(double praise) {
            this.praise = praise;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getSortValue() {
            return sortValue;
        }

        public void setSortValue(String sortValue) {
            this.sortValue = sortValue;
        }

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

        public List<GoodsDetailsEty.SkuNoSaleList> getSkuNoSaleList() {
            return skuNoSaleList;
        }

        public void setSkuNoSaleList(List<GoodsDetailsEty.SkuNoSaleList> skuNoSaleList) {
            this.skuNoSaleList = skuNoSaleList;
        }

        /**
         * Adapters from the BaseRecyclerViewAdapterHelper library that read MultiItemEntity pick a
         * layout by this value. Returning the constant 0 makes every record use the layout
         * registered for type 0, whatever its contents.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One SKU of the record. Stock counts and weight are ints and prices are doubles, so
         * absent keys become 0; discountRatio is the only boxed numeric field.
         */
        public class SkuSaleListBean implements Serializable {

            @SerializedName("balingCharge")
            private double balingCharge;
            @SerializedName("barCode")
            private String barCode;
            @SerializedName("createTime")
            private String createTime;
            /**
             * Boxed Double, so it stays null when the key is missing or null. Assigning
             * getDiscountRatio() to a double unboxes it and throws NullPointerException in that
             * case, so check for null first.
             */
            @SerializedName("discountRatio")
            private Double discountRatio;
            @SerializedName("enabled")
            private boolean enabled;
            @SerializedName("hasActivity")
            private boolean hasActivity;
            @SerializedName("hasDelete")
            private boolean hasDelete;
            @SerializedName("hasLimited")
            private boolean hasLimited;
            @SerializedName("hasSelled")
            private boolean hasSelled;
            @SerializedName("id")
            private String id;
            /**
             * lockedStock and surplusStock are separate counts, each decoded from its own key.
             * This class does not add, subtract or compare them, so any combined stock figure is
             * left to the caller.
             */
            @SerializedName("lockedStock")
            private int lockedStock;
            @SerializedName("name")
            private String name;
            @SerializedName("operator")
            private String operator;
            @SerializedName("originalPrice")
            private double originalPrice;
            @SerializedName("packagingType")
            private String packagingType;
            @SerializedName("productId")
            private String productId;
            @SerializedName("sellPrice")
            private double sellPrice;
            @SerializedName("skuStatus")
            private String skuStatus;
            @SerializedName("storeId")
            private String storeId;
            @SerializedName("surplusStock")
            private int surplusStock;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * weight is an int, so a fractional JSON value cannot be stored here and Gson rejects
             * it instead of rounding.
             */
            @SerializedName("weight")
            private int weight;
            /**
             * This is the SKU-level counterpart of the record's hasShowDiscount. The two flags are
             * decoded independently from their own keys and may differ, and like the record's flag
             * this one has no setter.
             */
            @SerializedName("hasShowDiscount")
            private boolean hasShowDiscount;


            public boolean isHasShowDiscount() {
                return hasShowDiscount;
            }


            /**
             * Returns the boxed value unchanged, so the null case described for the field passes
             * straight through to callers.
             */
            public Double getDiscountRatio() {
                return discountRatio;
            }

            public void setDiscountRatio(Double discountRatio) {
                this.discountRatio = discountRatio;
            }

            public double getBalingCharge() {
                return balingCharge;
            }

            public void setBalingCharge(double balingCharge) {
                this.balingCharge = balingCharge;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public boolean isHasActivity() {
                return hasActivity;
            }

            public void setHasActivity(boolean hasActivity) {
                this.hasActivity = hasActivity;
            }

            public boolean isHasDelete() {
                return hasDelete;
            }

            public void setHasDelete(boolean hasDelete) {
                this.hasDelete = hasDelete;
            }

            public boolean isHasLimited() {
                return hasLimited;
            }

            public void setHasLimited(boolean hasLimited) {
                this.hasLimited = hasLimited;
            }

            public boolean isHasSelled() {
                return hasSelled;
            }

            public void setHasSelled(boolean hasSelled) {
                this.hasSelled = hasSelled;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getLockedStock() {
                return lockedStock;
            }

            public void setLockedStock(int lockedStock) {
                this.lockedStock = lockedStock;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPackagingType() {
                return packagingType;
            }

            public void setPackagingType(String packagingType) {
                this.packagingType = packagingType;
            }

            /**
             * productId and storeId are stored as Strings exactly as sent. This class does not
             * check them against the enclosing record's storeId.
             */
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(double sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getSkuStatus() {
                return skuStatus;
            }

            public void setSkuStatus(String skuStatus) {
                this.skuStatus = skuStatus;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public int getSurplusStock() {
                return surplusStock;
            }

            public void setSurplusStock(int surplusStock) {
                this.surplusStock = surplusStock;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}

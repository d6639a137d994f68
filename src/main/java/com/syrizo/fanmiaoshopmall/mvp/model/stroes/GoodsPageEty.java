/*
 * Holds one page of goods as Gson parses it from the server's paging JSON. The page counters sit
 * on the outer class, and each goods item is a RecordsDTO in records. Each item may carry its own
 * list of saleable SKUs (SkuSaleListDTO) and a list of unsaleable ones. Every field is bound to
 * its JSON key by @SerializedName except mainPicList, which Gson matches by field name. Missing
 * keys leave primitives at 0 or false and objects and lists at null, so callers must null-check
 * the lists and the string prices.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.syrizo.fanmiaoshopmall.mvp.bean.page.CartDataNumber2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 商品分页列表模型类
 */
public class GoodsPageEty implements Serializable {

    /**
     * size and current arrive as text while total is an int; Gson's string adapter keeps a JSON
     * number as its text, so any page arithmetic must parse size and current first.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("current")
    private String current;
    @SerializedName("total")
    private int total;
    /**
     * The wildcard element type gives Gson no class to bind to, so it fills this list with its
     * generic maps, lists, strings, doubles and booleans.
     */
    @SerializedName("orders")
    private List<?> orders;
    /**
     * Null when the JSON has no records key; a page with no goods in it arrives as an empty list
     * instead.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;

    /**
     * Besides its own fields, each item inherits getProductNum, which getCartNum returns, so one
     * object carries both the listing data and its cart count.
     */
    public static class RecordsDTO extends CartDataNumber2 implements Serializable {
        @SerializedName("hasActivity")
        private boolean hasActivity; //是否存在正在进行中的有效营销 true：存在 ， false：不存在
        /**
         * Held as text, so compare it as text, for example "1".equals(authStatus); an int value is
         * never equal to this String.
         */
        @SerializedName("authStatus")
        private String authStatus; //0都可以 , 1 仅认证用户 , 2 仅非认证用户
        @SerializedName("authStatusName")
        private String authStatusName;//限购规则描述

        /**
         * A primitive double, so a missing key reads as 0.0 and a caller cannot tell an absent
         * ratio from a zero one.
         */
        @SerializedName("discountRatio")
        private double discountRatio;

        /**
         * Like every other has* flag here, a missing key reads as false rather than null.
         */
        @SerializedName("hasBuyOne")
        private boolean hasBuyOne;

        @SerializedName("hasDetailPic")
        private boolean hasDetailPic;
        @SerializedName("hasLimited")
        private boolean hasLimited;
        @SerializedName("hasSign")
        private boolean hasSign;

        @SerializedName("hasSkus")
        private boolean hasSkus;


        @SerializedName("mainFirstPicUrl")
        private String mainFirstPicUrl;
        @SerializedName("mainPic")
        private String mainPic;
        @SerializedName("name")
        private String name;
        /**
         * Both prices are kept exactly as sent, so a price such as 12.50 stays the text 12.50;
         * arithmetic needs a parse such as new BigDecimal(sellPrice), which throws on null or
         * non-numeric text.
         */
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("productStatus")
        private String productStatus;
        @SerializedName("productStatusName")
        private String productStatusName;
        /**
         * Bound to the JSON key sellOut; the boolean isSellOut does not read it and tests
         * surplusStockTotal instead.
         */
        @SerializedName("sellOut")
        private String sellOut;
        @SerializedName("sellPrice")
        private String sellPrice;
        /**
         * Sequence is text, so sorting on it as a string puts "10" before "9"; parse it before
         * ordering items.
         */
        @SerializedName("sequence")
        private String sequence;
        /**
         * The stock count isSellOut tests; only the exact text 0 marks the item sold out.
         */
        @SerializedName("surplusStockTotal")
        private String surplusStockTotal;
        @SerializedName("skuSaleList")
        private List<SkuSaleListDTO> skuSaleList;
        /**
         * The element type comes from GoodsDetailsEty, so this list has the same shape as the
         * unsaleable SKU list in that model.
         */
        @SerializedName("skuNoSaleList")
        private List<GoodsDetailsEty.SkuNoSaleList> skuNoSaleList;

        public String getPgId() {
            return pgId;
        }

        public void setPgId(String pgId) {
            this.pgId = pgId;
        }

        /**
         * Declared after its accessors; Gson binds by field, so where the field sits has no effect
         * on parsing.
         */
        @SerializedName("pgId")
        private String pgId;

        public int getTypeListItem() {
            return typeListItem;
        }

        public void setTypeListItem(int typeListItem) {
            this.typeListItem = typeListItem;
        }

        /**
         * Read from JSON like the other fields, so it is 0 when the key is absent; setTypeListItem
         * can change it on the parsed object afterwards.
         */
        @SerializedName("typeListItem")
        private int typeListItem;

        public double getDiscountRatio() {
            return discountRatio;
        }

        public void setDiscountRatio(double discountRatio) {
            this.discountRatio = discountRatio;
        }

        public boolean isHasActivity() {
            return hasActivity;
        }

        public void setHasActivity(boolean hasActivity) {
            this.hasActivity = hasActivity;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getAuthStatusName() {
            return authStatusName;
        }

        public void setAuthStatusName(String authStatusName) {
            this.authStatusName = authStatusName;
        }

        public boolean isHasBuyOne() {
            return hasBuyOne;
        }

        public void setHasBuyOne(boolean hasBuyOne) {
            this.hasBuyOne = hasBuyOne;
        }

        public boolean isHasDetailPic() {
            return hasDetailPic;
        }

        public void setHasDetailPic(boolean hasDetailPic) {
            this.hasDetailPic = hasDetailPic;
        }

        public boolean isHasLimited() {
            return hasLimited;
        }

        public void setHasLimited(boolean hasLimited) {
            this.hasLimited = hasLimited;
        }

        public boolean isHasSign() {
            return hasSign;
        }

        public void setHasSign(boolean hasSign) {
            this.hasSign = hasSign;
        }

        public boolean isHasSkus() {
            return hasSkus;
        }

        public void setHasSkus(boolean hasSkus) {
            this.hasSkus = hasSkus;
        }

        public String getMainFirstPicUrl() {
            return mainFirstPicUrl;
        }

        public void setMainFirstPicUrl(String mainFirstPicUrl) {
            this.mainFirstPicUrl = mainFirstPicUrl;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        public String getProductStatusName() {
            return productStatusName;
        }

        public void setProductStatusName(String productStatusName) {
            this.productStatusName = productStatusName;
        }

        public String getSellOut() {
            return sellOut;
        }

        public void setSellOut(String sellOut) {
            this.sellOut = sellOut;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public List<SkuSaleListDTO> getSkuSaleList() {
            return skuSaleList;
        }

        public void setSkuSaleList(List<SkuSaleListDTO> skuSaleList) {
            this.skuSaleList = skuSaleList;
        }

        public String getSurplusStockTotal() {
            return surplusStockTotal;
        }

        public void setSurplusStockTotal(String surplusStockTotal) {
            this.surplusStockTotal = surplusStockTotal;
        }

        public List<GoodsDetailsEty.SkuNoSaleList> getSkuNoSaleList() {
            return skuNoSaleList;
        }

        public void setSkuNoSaleList(List<GoodsDetailsEty.SkuNoSaleList> skuNoSaleList) {
            this.skuNoSaleList = skuNoSaleList;
        }

        private List<String> mainPicList;

        /** The cart's count, as the goods page gives it and the cart read-back updates it. */
        public int getCartNum() {
            // Delegates to the inherited getProductNum, so the count lives in the parent's state
            // and any change made there shows up here.
            return getProductNum();
        }

        public List<String> getMainPicList() {
            return mainPicList;
        }

        /** Sold out when no stock is left (sellOut itself is the monthly sales). */
        public boolean isSellOut() {
            // "0" gives true, while "0.0", " 0", null or a negative count such as "-1" give false;
            // putting the constant first keeps a null stock from throwing.
            return "0".equals(surplusStockTotal);
        }

        /**
         * One saleable SKU of a goods item; its prices, stock and status are text like the item's,
         * and it carries its own discountRatio and hasActivity next to the item-level ones.
         */
        public static class SkuSaleListDTO implements Serializable {
            @SerializedName("discountRatio")
            private double discountRatio;
            @SerializedName("hasActivity")
            private boolean hasActivity;

            @SerializedName("createTime")
            private String createTime;
            @SerializedName("enabled")
            private boolean enabled;
            @SerializedName("id")
            private String id;

            @SerializedName("name")
            private String name;
            @SerializedName("operator")
            private String operator;
            @SerializedName("originalPrice")
            private String originalPrice;
            @SerializedName("packagingType")
            private String packagingType;
            @SerializedName("productId")
            private String productId;
            @SerializedName("sellPrice")
            private String sellPrice;
            @SerializedName("skuStatus")
            private String skuStatus;
            /**
             * Stock for this one SKU, separate from the item's surplusStockTotal; the item's
             * isSellOut looks only at the total.
             */
            @SerializedName("surplusStock")
            private String surplusStock;               //剩余数量

            @SerializedName("weight")
            private String weight;                        // weight可能等于 2千克
            /**
             * Bound to the JSON key number and changeable through setNumber; a missing key leaves
             * it at 0.
             */
            @SerializedName("number")
            private int number;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public double getDiscountRatio() {
                return discountRatio;
            }

            public void setDiscountRatio(double discountRatio) {
                this.discountRatio = discountRatio;
            }

            public boolean isHasActivity() {
                return hasActivity;
            }

            public void setHasActivity(boolean hasActivity) {
                this.hasActivity = hasActivity;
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

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPackagingType() {
                return packagingType;
            }

            public void setPackagingType(String packagingType) {
                this.packagingType = packagingType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getSkuStatus() {
                return skuStatus;
            }

            public void setSkuStatus(String skuStatus) {
                this.skuStatus = skuStatus;
            }

            public String getSurplusStock() {
                return surplusStock;
            }

            public void setSurplusStock(String surplusStock) {
                this.surplusStock = surplusStock;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this page.
     */
    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * The same list Gson built, not a copy; it is null when the response had no records key.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Maps a page of orders from JSON through Gson into three levels. The page holds a total and a
 * list of order records, each record holds store, status, payment, delivery and rider fields, and
 * each record holds a list of item rows. Values go straight from the JSON keys into the fields.
 * Getters and setters pass them on with no check or copy, so a returned list can be changed in
 * place. Missing keys leave strings and lists null and numbers 0, and all three classes are
 * Serializable, so a filled page can go through Java serialization whole.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders.
 */
public class OrderListEty implements Serializable {
    /**
     * The total from the reply, independent of records.size(): a page of 10 records can come with
     * a total of 23, so the record count alone does not tell how many orders exist.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the key is absent; getRecords returns this same list, so appending a later page
     * through it grows this object.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Each order carries its own store id, name and logo, so two orders from one store hold
     * separate values that are not shared.
     */
    public static class RecordsDTO implements Serializable {
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("storeName")
        private String storeName;
        @SerializedName("storeLogoUrl")
        private String storeLogoUrl;
        @SerializedName("createTime")
        private String createTime;
        /**
         * globalStatus is a code and globalStatusDesc a text for it; this class lists none of the
         * codes, and nothing keeps the two in agreement.
         */
        @SerializedName("globalStatus")
        private String globalStatus;
        @SerializedName("globalStatusDesc")
        private String globalStatusDesc;
        @SerializedName("payStatus")
        private String payStatus;
        /**
         * Kept as text, so any time arithmetic needs a parse in a format this class does not fix.
         */
        @SerializedName("payTimeOut")
        private String payTimeOut;
        /**
         * A long read from the reply, 0 when the key is absent; this class does not set its unit
         * and never counts it down, so a screen that shows remaining time has to work out the
         * current value itself.
         */
        @SerializedName("residueTime")
        private long residueTime;
        /**
         * The amount to pay is text, unlike the int count in productNum, so it needs a parse
         * before any sum.
         */
        @SerializedName("totalPayAmount")
        private String totalPayAmount;
        /**
         * Nothing here ties this count to the size of orderItemList or to the num of each item
         * row.
         */
        @SerializedName("productNum")
        private int productNum;
        /**
         * An int code whose values this class does not name; 0 when the key is absent.
         */
        @SerializedName("evalStatus")
        private int evalStatus;
        /**
         * The delivery method and the three rider fields below are plain text with no link between
         * them in this class; the rider fields are null when the reply leaves them out.
         */
        @SerializedName("deliveryMethod")
        private String deliveryMethod;
        @SerializedName("arProfilePic")
        private String arProfilePic;
        @SerializedName("riderName")
        private String riderName;
        @SerializedName("riderPhone")
        private String riderPhone;
        /**
         * Null when the key is absent; getOrderItemList returns this same list, so edits through
         * it change this order.
         */
        @SerializedName("orderItemList")
        private List<OrderItemListDTO> orderItemList;


        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getStoreLogoUrl() {
            return storeLogoUrl;
        }

        public void setStoreLogoUrl(String storeLogoUrl) {
            this.storeLogoUrl = storeLogoUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGlobalStatus() {
            return globalStatus;
        }

        public void setGlobalStatus(String globalStatus) {
            this.globalStatus = globalStatus;
        }

        public String getGlobalStatusDesc() {
            return globalStatusDesc;
        }

        public void setGlobalStatusDesc(String globalStatusDesc) {
            this.globalStatusDesc = globalStatusDesc;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTimeOut() {
            return payTimeOut;
        }

        public void setPayTimeOut(String payTimeOut) {
            this.payTimeOut = payTimeOut;
        }

        public long getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(long residueTime) {
            this.residueTime = residueTime;
        }

        public String getTotalPayAmount() {
            return totalPayAmount;
        }

        public void setTotalPayAmount(String totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getEvalStatus() {
            return evalStatus;
        }

        public void setEvalStatus(int evalStatus) {
            this.evalStatus = evalStatus;
        }

        public String getDeliveryMethod() {
            return deliveryMethod;
        }

        public void setDeliveryMethod(String deliveryMethod) {
            this.deliveryMethod = deliveryMethod;
        }

        public String getArProfilePic() {
            return arProfilePic;
        }

        public void setArProfilePic(String arProfilePic) {
            this.arProfilePic = arProfilePic;
        }

        public String getRiderName() {
            return riderName;
        }

        public void setRiderName(String riderName) {
            this.riderName = riderName;
        }

        public String getRiderPhone() {
            return riderPhone;
        }

        public void setRiderPhone(String riderPhone) {
            this.riderPhone = riderPhone;
        }

        public List<OrderItemListDTO> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListDTO> orderItemList) {
            this.orderItemList = orderItemList;
        }

        /**
         * One item row of an order with its own quantity; its picture uses the JSON key
         * productPicUrl, where the cart rows use logoUrl.
         */
        public static class OrderItemListDTO implements Serializable {
            @SerializedName("ssId")
            private String ssId;
            @SerializedName("snsName")
            private String snsName;
            @SerializedName("productPicUrl")
            private String productPicUrl;
            /**
             * Quantity of this item; 0 when the key is absent, and the setter accepts any int.
             */
            @SerializedName("num")
            private int num;

            public String getSsId() {
                return ssId;
            }

            public void setSsId(String ssId) {
                this.ssId = ssId;
            }

            public String getSnsName() {
                return snsName;
            }

            public void setSnsName(String snsName) {
                this.snsName = snsName;
            }

            public String getProductPicUrl() {
                return productPicUrl;
            }

            public void setProductPicUrl(String productPicUrl) {
                this.productPicUrl = productPicUrl;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}

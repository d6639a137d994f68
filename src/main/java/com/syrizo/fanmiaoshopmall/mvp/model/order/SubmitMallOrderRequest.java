/*
 * Builds the body that places the orders: address, delivery method, the member's position, and a
 * per-store list like the pricing request's plus a remark per store. Callers fill it with setters,
 * and Gson writes it as JSON under the annotated names, leaving null fields out by default. Unlike
 * ShopCartAckMallOrderRequest, it has no hasAutoCalcDis flag and its address id is a String. Its
 * SKU type is its own, while its activity type is borrowed from the pricing request.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The order as the confirm-order page submits it.
 */
public class SubmitMallOrderRequest implements Serializable {
    /**
     * A String, so an unset id is omitted from the JSON rather than sent as 0, unlike the long in
     * the pricing request.
     */
    @SerializedName("addressId")
    private String addressId;
    @SerializedName("deliveryMethod")
    private String deliveryMethod;
    /**
     * Longitude and latitude travel together as one string in whatever format the caller builds;
     * nothing here splits or checks it.
     */
    @SerializedName("memberLongLat")
    private String memberLongLat;
    @SerializedName("stores")
    private List<StoresBean> stores;


    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getMemberLongLat() {
        return memberLongLat;
    }

    public void setMemberLongLat(String memberLongLat) {
        this.memberLongLat = memberLongLat;
    }

    public List<StoresBean> getStores() {
        return stores;
    }

    public void setStores(List<StoresBean> stores) {
        this.stores = stores;
    }

    /**
     * Per-store part of the order; every field is optional at this level, and null lists are
     * omitted from the JSON rather than sent empty.
     */
    public static class StoresBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("shopCartIds")
        private List<String> shopCartIds;
        @SerializedName("skus")
        private List<SkusBean> skus;
        /**
         * Typed with the pricing request's nested class, so a list already built for
         * ShopCartAckMallOrderRequest can be handed to setStoreOrderActivities unchanged.
         */
        @SerializedName("storeOrderActivities")
        private List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivities;
        @SerializedName("timelinessType")
        private String timelinessType;
        @SerializedName("redPacketIds")
        private List<String> redPacketIds;
        @SerializedName("couponIds")
        private List<String> couponIds;
        /**
         * Present only on this request, not on the pricing one; a null remark leaves the key out
         * of the JSON.
         */
        @SerializedName("remark")
        private String remark;
        /**
         * The reservation phone and window are raw strings, with no check on their format or that
         * start precedes end.
         */
        @SerializedName("reservePhone")
        private String reservePhone;
        @SerializedName("reserveTimeStart")
        private String reserveTimeStart;
        @SerializedName("reserveTimeEnd")
        private String reserveTimeEnd;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getShopCartIds() {
            return shopCartIds;
        }

        public void setShopCartIds(List<String> shopCartIds) {
            this.shopCartIds = shopCartIds;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        public List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> getStoreOrderActivities() {
            return storeOrderActivities;
        }

        public void setStoreOrderActivities(List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivities) {
            this.storeOrderActivities = storeOrderActivities;
        }

        public String getTimelinessType() {
            return timelinessType;
        }

        public void setTimelinessType(String timelinessType) {
            this.timelinessType = timelinessType;
        }

        public List<String> getRedPacketIds() {
            return redPacketIds;
        }

        public void setRedPacketIds(List<String> redPacketIds) {
            this.redPacketIds = redPacketIds;
        }

        public List<String> getCouponIds() {
            return couponIds;
        }

        public void setCouponIds(List<String> couponIds) {
            this.couponIds = couponIds;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public String getReserveTimeStart() {
            return reserveTimeStart;
        }

        public void setReserveTimeStart(String reserveTimeStart) {
            this.reserveTimeStart = reserveTimeStart;
        }

        public String getReserveTimeEnd() {
            return reserveTimeEnd;
        }

        public void setReserveTimeEnd(String reserveTimeEnd) {
            this.reserveTimeEnd = reserveTimeEnd;
        }

        /**
         * Same four fields as the pricing request's SkusBean but a separate class, so moving SKUs
         * between the two requests means copying id, skuNum, skuNoSaleAttr and disActivityId one
         * by one.
         */
        public static class SkusBean implements Serializable {
            @SerializedName("id")
            private String id;
            /**
             * Always serialized; 0 goes out when unset.
             */
            @SerializedName("skuNum")
            private int skuNum;
            @SerializedName("skuNoSaleAttr")
            private String skuNoSaleAttr;
            @SerializedName("disActivityId")
            private String disActivityId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public String getSkuNoSaleAttr() {
                return skuNoSaleAttr;
            }

            public void setSkuNoSaleAttr(String skuNoSaleAttr) {
                this.skuNoSaleAttr = skuNoSaleAttr;
            }

            public String getDisActivityId() {
                return disActivityId;
            }

            public void setDisActivityId(String disActivityId) {
                this.disActivityId = disActivityId;
            }
        }
    }
}

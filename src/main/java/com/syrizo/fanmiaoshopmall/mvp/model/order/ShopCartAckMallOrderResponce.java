/*
 * Holds the result of confirming an order as a tree of plain data objects: the top level carries
 * order-wide flags and amounts plus a list of stores, each store holds its products, and each
 * product holds its SKUs. Coupon, red packet, activity, delivery and reservation details hang off
 * each store. Every class here only stores values through public fields and matching getters and
 * setters; nothing computes, checks or links values across levels. The nested classes are static,
 * so each can be created on its own without an enclosing instance. Unset object and list fields
 * stay null and numeric ones stay zero, so readers must handle both.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.syrizo.fanmiaoshopmall.mvp.bean.StoreCouponDetailsBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//确认订单结果bean
public class ShopCartAckMallOrderResponce {

    /**
     * Order-wide flag, read through isHasSupportMail(); it is never derived from the stores, so it
     * holds only what was last assigned.
     */
    public boolean hasSupportMail;
    /**
     * Order-level counterpart of each store's hasCanOrder; the two are stored independently, so
     * neither can be assumed to reflect the other.
     */
    public boolean hasCanOrder;
    /**
     * Primitive double, so it reads 0.0 when never set, which cannot be told apart from a real
     * zero discount.
     */
    public double orderDiscountAmount;
    /**
     * Not recomputed from the stores' payAmount values; as a binary double, amounts such as 0.1
     * are not exact, so summing store amounts may differ from this value in the last digits.
     */
    public double orderTotalAmount;
    /**
     * Null until assigned; an empty list and a missing list are distinct states that readers must
     * both handle.
     */
    public List<StoresBean> stores;

    public boolean isHasSupportMail() {
        return hasSupportMail;
    }

    public void setHasSupportMail(boolean hasSupportMail) {
        this.hasSupportMail = hasSupportMail;
    }


    public boolean isHasCanOrder() {
        return hasCanOrder;
    }

    public void setHasCanOrder(boolean hasCanOrder) {
        this.hasCanOrder = hasCanOrder;
    }

    public double getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public void setOrderDiscountAmount(double orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this object's stores.
     */
    public List<StoresBean> getStores() {
        return stores;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getStores().
     */
    public void setStores(List<StoresBean> stores) {
        this.stores = stores;
    }

    /**
     * One store's share of the order: its identity, amounts, discounts, the products bought from
     * it, and its delivery and reservation settings.
     */
    public static class StoresBean {

        public String orderDesc;
        /**
         * Coupon entries kept exactly as given; nothing here filters or orders them.
         */
        public List<StoreCouponDetailsBean> couponDetails;
        public String remark;//商家备注
        /**
         * The only member of a store that implements Serializable; because the nested class is
         * static, it can be serialized without the surrounding StoresBean.
         */
        public ReservationConfig reservationConfig;
        /**
         * Store-level amount held separately; it is not tied by code to the SKUs' disTotalAmount
         * values or to the activity and red packet entries.
         */
        public double disAmount;
        public double productSellAmount;
        public boolean hasCanOrder;
        public String id;
        public String logoUrl;
        public String name;
        /**
         * payAmount and productPayAmount are separate fields, and neither is derived from the
         * other or from the products list.
         */
        public double payAmount;
        public double productPayAmount;
        /**
         * Its element type's disAmount is a String, unlike the double amounts elsewhere in this
         * store.
         */
        public List<activityDetail> activityDetails;
        public List<ProductsBean> products;
        /**
         * Store-level red packet entries; per-SKU shares sit in SkusBean.redPacketSkuDetails and
         * relate to these only through equal redPacketId and rtId strings.
         */
        public List<RedPacketDetailsBean> redPacketDetails;


        /**
         * packDisAmount and packPayAmount are plain doubles, independent of the SKUs'
         * packTotalAmount strings.
         */
        public double packDisAmount;
        public double packPayAmount;
        /**
         * Null until assigned, so readers must check it before reaching outShopping or selfDel.
         */
        public DelInfoBean delInfo;
        /**
         * Kept as free text; this class neither parses nor checks it.
         */
        public String businessTime;

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public double getProductSellAmount() {
            return productSellAmount;
        }

        public void setProductSellAmount(double productSellAmount) {
            this.productSellAmount = productSellAmount;
        }

        public ReservationConfig getReservationConfig() {
            return reservationConfig;
        }

        public void setReservationConfig(ReservationConfig reservationConfig) {
            this.reservationConfig = reservationConfig;
        }

        /**
         * Returns the live list, so edits through the result change this store's coupons.
         */
        public List<StoreCouponDetailsBean> getCouponDetails() {
            return couponDetails;
        }

        public void setCouponDetails(List<StoreCouponDetailsBean> couponDetails) {
            this.couponDetails = couponDetails;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getPackDisAmount() {
            return packDisAmount;
        }

        public void setPackDisAmount(double packDisAmount) {
            this.packDisAmount = packDisAmount;
        }

        public double getPackPayAmount() {
            return packPayAmount;
        }

        public void setPackPayAmount(double packPayAmount) {
            this.packPayAmount = packPayAmount;
        }

        public DelInfoBean getDelInfo() {
            return delInfo;
        }

        public void setDelInfo(DelInfoBean delInfo) {
            this.delInfo = delInfo;
        }

        public double getDisAmount() {
            return disAmount;
        }

        public void setDisAmount(double disAmount) {
            this.disAmount = disAmount;
        }

        public boolean isHasCanOrder() {
            return hasCanOrder;
        }

        public void setHasCanOrder(boolean hasCanOrder) {
            this.hasCanOrder = hasCanOrder;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public double getProductPayAmount() {
            return productPayAmount;
        }

        public void setProductPayAmount(double productPayAmount) {
            this.productPayAmount = productPayAmount;
        }

        public List<activityDetail> getActivityDetails() {
            return activityDetails;
        }

        public void setActivityDetails(List<activityDetail> activityDetails) {
            this.activityDetails = activityDetails;
        }

        /**
         * Returns the live product list; a null result means no products were ever set, not an
         * empty store.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Returns the live list; entries keep their own hasSelected flags, and the list order is
         * whatever was assigned.
         */
        public List<RedPacketDetailsBean> getRedPacketDetails() {
            return redPacketDetails;
        }

        public void setRedPacketDetails(List<RedPacketDetailsBean> redPacketDetails) {
            this.redPacketDetails = redPacketDetails;
        }

        /**
         * One red packet offered for this store, with separate flags for whether it can be used
         * and whether it is chosen; nothing keeps the two flags consistent, so a packet can read
         * as selected yet unavailable.
         */
        public static class RedPacketDetailsBean {

            public double disAmount;
            public String description;
            public String title;
            /**
             * Kept as text, so comparing or sorting expiry times requires the reader to parse it.
             */
            public String expireTime;
            public double faceValue;
            public boolean hasAvailable;
            public boolean hasSelected;
            /**
             * maxReduceAmount, faceValue and disAmount are stored side by side; none is clamped
             * against another here.
             */
            public double maxReduceAmount;
            public String name;
            public String redPacketId;
            /**
             * Stored as a raw int; this class gives its values no meaning.
             */
            public int reduceType;
            public String rtId;
            public String labelName;
            /**
             * SKU ids this packet applies to, compared with SkusBean.id only by readers; null when
             * never assigned.
             */
            public List<String> avaSkuIds;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public double getDisAmount() {
                return disAmount;
            }

            public void setDisAmount(double disAmount) {
                this.disAmount = disAmount;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public double getFaceValue() {
                return faceValue;
            }

            public void setFaceValue(double faceValue) {
                this.faceValue = faceValue;
            }

            public boolean isHasAvailable() {
                return hasAvailable;
            }

            public void setHasAvailable(boolean hasAvailable) {
                this.hasAvailable = hasAvailable;
            }

            public boolean isHasSelected() {
                return hasSelected;
            }

            public void setHasSelected(boolean hasSelected) {
                this.hasSelected = hasSelected;
            }

            public double getMaxReduceAmount() {
                return maxReduceAmount;
            }

            public void setMaxReduceAmount(double maxReduceAmount) {
                this.maxReduceAmount = maxReduceAmount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRedPacketId() {
                return redPacketId;
            }

            public void setRedPacketId(String redPacketId) {
                this.redPacketId = redPacketId;
            }

            public int getReduceType() {
                return reduceType;
            }

            public void setReduceType(int reduceType) {
                this.reduceType = reduceType;
            }

            public String getRtId() {
                return rtId;
            }

            public void setRtId(String rtId) {
                this.rtId = rtId;
            }

            public List<String> getAvaSkuIds() {
                return avaSkuIds;
            }

            public void setAvaSkuIds(List<String> avaSkuIds) {
                this.avaSkuIds = avaSkuIds;
            }
        }

        /**
         * One promotion applied to a store, kept as strings plus one display flag.
         */
        public static class activityDetail {

            public String activityId;
            public String activityInstanceId;
            public String activityName;
            public String activityType;
            /**
             * Held as a String, so a reader adding it to double amounts must parse it first;
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * non-numeric text.
             */
            public String disAmount;
            /**
             * Primitive flag, so it reads false when never set.
             */
            public boolean hasFrontShow;

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityInstanceId() {
                return activityInstanceId;
            }

            public void setActivityInstanceId(String activityInstanceId) {
                this.activityInstanceId = activityInstanceId;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            /**
             * Returns the raw text with no parsing, so an empty or null value passes through
             * unchanged.
             */
            public String getDisAmount() {
                return disAmount;
            }

            public void setDisAmount(String disAmount) {
                this.disAmount = disAmount;
            }

            public boolean isHasFrontShow() {
                return hasFrontShow;
            }

            public void setHasFrontShow(boolean hasFrontShow) {
                this.hasFrontShow = hasFrontShow;
            }
        }

        /**
         * A product line within a store; its skus list carries the priced variants, and productNum
         * is an int count stored independently of the sum of the SKUs' skuNum values.
         */
        public static class ProductsBean {

            /**
             * The three PtId fields are plain ints and read 0 when never set.
             */
            public int firstPtId;
            public String id;
            /**
             * logo and logoUrl are two independent strings; setting one does not fill the other.
             */
            public String logo;
            public String logoUrl;
            public String name;
            public int productNum;
            public int secondPtId;
            public int thirdPtId;
            public List<SkusBean> skus;

            public int getFirstPtId() {
                return firstPtId;
            }

            public void setFirstPtId(int firstPtId) {
                this.firstPtId = firstPtId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public int getSecondPtId() {
                return secondPtId;
            }

            public void setSecondPtId(int secondPtId) {
                this.secondPtId = secondPtId;
            }

            public int getThirdPtId() {
                return thirdPtId;
            }

            public void setThirdPtId(int thirdPtId) {
                this.thirdPtId = thirdPtId;
            }

            /**
             * Returns the live list of variants, or null if none was ever assigned.
             */
            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * One purchasable variant with unit and total prices that are never cross-checked
             * here; for example, skuNum 3 and sellPrice 2.5 can sit beside any sellTotalPrice,
             * such as 7.5 or 0.0.
             */
            public static class SkusBean {

                /**
                 * Held as text, unlike the double prices around it; parse it before doing
                 * arithmetic.
                 */
                public String balingCharge;
                public double disTotalAmount;
                public String id;
                public String name;
                public double originalPrice;
                public double originalTotalPrice;
                /**
                 * Also a String, while the store's packDisAmount and packPayAmount are doubles.
                 */
                public String packTotalAmount;
                public double payTotalPrice;
                public double sellPrice;
                /**
                 * The only private field in this class, so outside code must go through
                 * getSellTotalPrice() and setSellTotalPrice().
                 */
                private double sellTotalPrice;
                public int skuNum;
                public double totalAmount;
                /**
                 * Integer weight, so fractional values cannot be stored in it.
                 */
                public int weight;
                /**
                 * Wildcard element type: elements come back as Object and must be cast by the
                 * reader, and the setter accepts a list of any element type.
                 */
                public List<?> activitySkuDiscounts;
                /**
                 * Per-SKU red packet shares; null when never assigned.
                 */
                public List<RedPacketSkuDetailsBean> redPacketSkuDetails;
                public double productPayAmount;
                public String skuNoSaleAttr;

                public String getSkuNoSaleAttr() {
                    return skuNoSaleAttr;
                }

                public void setSkuNoSaleAttr(String skuNoSaleAttr) {
                    this.skuNoSaleAttr = skuNoSaleAttr;
                }

                public double getProductPayAmount() {
                    return productPayAmount;
                }

                public void setProductPayAmount(double productPayAmount) {
                    this.productPayAmount = productPayAmount;
                }

                public double getOriginalTotalPrice() {
                    return originalTotalPrice;
                }

                public void setOriginalTotalPrice(double originalTotalPrice) {
                    this.originalTotalPrice = originalTotalPrice;
                }

                public String getBalingCharge() {
                    return balingCharge;
                }

                public void setBalingCharge(String balingCharge) {
                    this.balingCharge = balingCharge;
                }

                public double getDisTotalAmount() {
                    return disTotalAmount;
                }

                public void setDisTotalAmount(double disTotalAmount) {
                    this.disTotalAmount = disTotalAmount;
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

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getPackTotalAmount() {
                    return packTotalAmount;
                }

                public void setPackTotalAmount(String packTotalAmount) {
                    this.packTotalAmount = packTotalAmount;
                }

                public double getPayTotalPrice() {
                    return payTotalPrice;
                }

                public void setPayTotalPrice(double payTotalPrice) {
                    this.payTotalPrice = payTotalPrice;
                }

                public double getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(double sellPrice) {
                    this.sellPrice = sellPrice;
                }

                /**
                 * Sole read path for the private sellTotalPrice field.
                 */
                public double getSellTotalPrice() {
                    return sellTotalPrice;
                }

                /**
                 * Sole write path for the private sellTotalPrice field.
                 */
                public void setSellTotalPrice(double sellTotalPrice) {
                    this.sellTotalPrice = sellTotalPrice;
                }

                public int getSkuNum() {
                    return skuNum;
                }

                public void setSkuNum(int skuNum) {
                    this.skuNum = skuNum;
                }

                public double getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(double totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public int getWeight() {
                    return weight;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                /**
                 * Returns the same list reference that was stored; its elements carry no declared
                 * type.
                 */
                public List<?> getActivitySkuDiscounts() {
                    return activitySkuDiscounts;
                }

                public void setActivitySkuDiscounts(List<?> activitySkuDiscounts) {
                    this.activitySkuDiscounts = activitySkuDiscounts;
                }

                public List<RedPacketSkuDetailsBean> getRedPacketSkuDetails() {
                    return redPacketSkuDetails;
                }

                public void setRedPacketSkuDetails(List<RedPacketSkuDetailsBean> redPacketSkuDetails) {
                    this.redPacketSkuDetails = redPacketSkuDetails;
                }

                /**
                 * One red packet's discount applied to this SKU; redPacketId and rtId are its only
                 * link to the store's RedPacketDetailsBean entries.
                 */
                public static class RedPacketSkuDetailsBean {

                    public double disAmount;
                    public String redPacketId;
                    public String rtId;

                    public double getDisAmount() {
                        return disAmount;
                    }

                    public void setDisAmount(double disAmount) {
                        this.disAmount = disAmount;
                    }

                    public String getRedPacketId() {
                        return redPacketId;
                    }

                    public void setRedPacketId(String redPacketId) {
                        this.redPacketId = redPacketId;
                    }

                    public String getRtId() {
                        return rtId;
                    }

                    public void setRtId(String rtId) {
                        this.rtId = rtId;
                    }
                }
            }
        }

        /**
         * Delivery information for a store, with one sub-object for delivery out of the shop and
         * one for self pickup; nothing here stops both from being set or both from being null.
         */
        public static class DelInfoBean {

            public OutShoppingBean outShopping;
            public SelfDelBean selfDel;
            public double discountAmount;
            public double realDeliverAmount;
            /**
             * Integer total, not derived from the SKUs' weight values.
             */
            public int totalWeight;
            /**
             * Boxed Double, unlike the other amounts, so it can be null when never set, while
             * realDeliverAmount and discountAmount start at 0.0.
             */
            public Double payDeliverAmount;

            public OutShoppingBean getOutShopping() {
                return outShopping;
            }

            public void setOutShopping(OutShoppingBean outShopping) {
                this.outShopping = outShopping;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            /**
             * Takes an int that is widened into the double field, so 3 becomes 3.0; the public
             * field can be assigned directly to store a fractional value.
             */
            public void setDiscountAmount(int discountAmount) {
                this.discountAmount = discountAmount;
            }

            /**
             * Returns null when never set; assigning the result to a primitive double unboxes it
             * and throws NullPointerException in that case.
             */
            public Double getPayDeliverAmount() {
                return payDeliverAmount;
            }

            public void setPayDeliverAmount(Double payDeliverAmount) {
                this.payDeliverAmount = payDeliverAmount;
            }

            public double getRealDeliverAmount() {
                return realDeliverAmount;
            }

            /**
             * Takes an int that is widened into the double field, so 12 is stored as 12.0.
             */
            public void setRealDeliverAmount(int realDeliverAmount) {
                this.realDeliverAmount = realDeliverAmount;
            }

            public SelfDelBean getSelfDel() {
                return selfDel;
            }

            public void setSelfDel(SelfDelBean selfDel) {
                this.selfDel = selfDel;
            }

            public int getTotalWeight() {
                return totalWeight;
            }

            public void setTotalWeight(int totalWeight) {
                this.totalWeight = totalWeight;
            }


            /**
             * Times and distances for delivery out of the shop, all kept as strings; readers must
             * parse them before comparing or doing arithmetic.
             */
            public static class OutShoppingBean {

                public String preDelTimeStart;
                public String preDelTimeEnd;
                /**
                 * Opaque string, stored and returned unchanged.
                 */
                public String deliverySysMid;
                /**
                 * realDelDistance and directlyLineDistance are separate strings; neither is
                 * computed from the other.
                 */
                public String realDelDistance;
                public String directlyLineDistance;

                public String getPreDelTimeStart() {
                    return preDelTimeStart;
                }

                public void setPreDelTimeStart(String preDelTimeStart) {
                    this.preDelTimeStart = preDelTimeStart;
                }

                public String getPreDelTimeEnd() {
                    return preDelTimeEnd;
                }

                public void setPreDelTimeEnd(String preDelTimeEnd) {
                    this.preDelTimeEnd = preDelTimeEnd;
                }

                public String getDeliverySysMid() {
                    return deliverySysMid;
                }

                public void setDeliverySysMid(String deliverySysMid) {
                    this.deliverySysMid = deliverySysMid;
                }

                public String getRealDelDistance() {
                    return realDelDistance;
                }

                public void setRealDelDistance(String realDelDistance) {
                    this.realDelDistance = realDelDistance;
                }

                public String getDirectlyLineDistance() {
                    return directlyLineDistance;
                }

                public void setDirectlyLineDistance(String directlyLineDistance) {
                    this.directlyLineDistance = directlyLineDistance;
                }
            }

            /**
             * Self-pickup details, all kept as strings with no format checks.
             */
            public static class SelfDelBean {

                public String pickUpAddress;
                public String prePickUpTimeStart;
                public String prePickUpTimeEnd;
                /**
                 * A single string field for both coordinates; this class neither splits nor
                 * validates it.
                 */
                public String pickUpLongLat;
                /**
                 * Stored and returned as given, with no formatting applied.
                 */
                public String reservePhone;

                public String getPickUpAddress() {
                    return pickUpAddress;
                }

                public void setPickUpAddress(String pickUpAddress) {
                    this.pickUpAddress = pickUpAddress;
                }

                public String getPrePickUpTimeStart() {
                    return prePickUpTimeStart;
                }

                public void setPrePickUpTimeStart(String prePickUpTimeStart) {
                    this.prePickUpTimeStart = prePickUpTimeStart;
                }

                public String getPrePickUpTimeEnd() {
                    return prePickUpTimeEnd;
                }

                public void setPrePickUpTimeEnd(String prePickUpTimeEnd) {
                    this.prePickUpTimeEnd = prePickUpTimeEnd;
                }

                public String getPickUpLongLat() {
                    return pickUpLongLat;
                }

                public void setPickUpLongLat(String pickUpLongLat) {
                    this.pickUpLongLat = pickUpLongLat;
                }

                public String getReservePhone() {
                    return reservePhone;
                }

                public void setReservePhone(String reservePhone) {
                    this.reservePhone = reservePhone;
                }
            }
        }

        /**
         * Reservation window for a store; since it implements Serializable, every field type it
         * holds must also be serializable, which int, String and boolean are.
         */
        public static class ReservationConfig implements Serializable {
            /**
             * SerializedName fixes the Gson key to "startDay", so renaming the Java field or
             * applying a Gson naming policy leaves the key unchanged.
             */
            @SerializedName("startDay")
            private int startDay;//最小提前周期
            @SerializedName("endDay")
            private int endDay;//最大提前周期
            @SerializedName("busStartTime")
            private String busStartTime;//营业开始时间
            @SerializedName("busEndTime")
            private String busEndTime;//营业结束时间
            /**
             * Primitive boolean, so an absent value reads as false, meaning off.
             */
            @SerializedName("hasOpen")
            private boolean hasOpen;//开关 true开

            /**
             * The getters and setters follow a different order from the fields, which has no
             * effect on serialization.
             */
            public int getEndDay() {
                return endDay;
            }

            public void setEndDay(int endDay) {
                this.endDay = endDay;
            }

            public boolean isHasOpen() {
                return hasOpen;
            }

            public void setHasOpen(boolean hasOpen) {
                this.hasOpen = hasOpen;
            }

            /**
             * Nothing checks that startDay is no greater than endDay; code that builds a date
             * range from these two values must handle a reversed pair itself.
             */
            public int getStartDay() {
                return startDay;
            }

            public void setStartDay(int startDay) {
                this.startDay = startDay;
            }

            /**
             * Kept as text, so comparing it with busEndTime requires parsing both.
             */
            public String getBusStartTime() {
                return busStartTime;
            }

            public void setBusStartTime(String busStartTime) {
                this.busStartTime = busStartTime;
            }

            public String getBusEndTime() {
                return busEndTime;
            }

            public void setBusEndTime(String busEndTime) {
                this.busEndTime = busEndTime;
            }
        }
    }
}

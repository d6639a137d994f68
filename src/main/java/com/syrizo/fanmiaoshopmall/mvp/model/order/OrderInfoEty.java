/*
 * Holds one order's details as a mutable, Serializable bean: buyer address and contact fields,
 * store and rider fields, time strings, status values, payment data, money amounts, and four lists
 * of nested beans. Each field has only a plain getter and setter. No method computes, validates or
 * converts anything, so any agreement between related fields, such as totals against their parts,
 * is left to whoever fills the object. The three static nested classes hold discount entries, red
 * packet entries and order line items. They also implement Serializable, so a whole order can pass
 * through Java serialization as one object graph, provided the list objects and their elements are
 * serializable too.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's structure.
 * Adding, removing or retyping a field changes that value, and bytes written from the earlier
 * shape then fail to deserialize with InvalidClassException. The same holds for each nested class.
 */
public class OrderInfoEty implements Serializable{
    /**
     * Reference fields start as null and stay null until their setter runs. No getter substitutes
     * a default, so readers must handle null for every String and List field.
     */
    private String receiverCode;
    private String remark;
    private String memberAddress;
    private String memberAreaAddress;
    private String amrCity;
    private String amrDistrict;
    private String amrId;
    /**
     * Coordinates are kept as one unparsed String. Nothing here checks or splits the format, so
     * parsing and its failure cases belong to the reader; storeLongLat is held the same way.
     */
    private String memberLongLat;
    private String memberName;
    private String memberPhone;
    private String amrProvince;
    /**
     * A primitive boolean defaults to false, so an object whose value was never set reads the same
     * as one explicitly set to false. The other boolean fields behave alike.
     */
    private boolean amrSex;
    private String amrTown;
    private String arId;

    private String arProfilePic;
    private String beginCompleteTime;
    private String changeTime;
    private String createTime;
    /**
     * Primitive int fields default to 0 and cannot express absence, so 0 comes back both for an
     * explicit zero and for a value that was never set.
     */
    private int currentDayReceiveOrderNum;
    /**
     * This discount amount is a double, while the pay and real amounts beside it are Strings.
     * Arithmetic on doubles carries binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004,
     * so round or format before display or equality checks.
     */
    private double delDisAmount;
    /**
     * Amounts held as String must be parsed before any arithmetic. For example, new
     * BigDecimal("12.50") yields exactly 12.50, while a null value makes that constructor throw
     * NullPointerException and a non-numeric one throws NumberFormatException.
     */
    private String delPayAmount;
    private String delRealAmount;
    private String delayMerTime;
    /**
     * An int, so only whole units can be stored; any fraction has to be rounded or truncated by
     * whoever sets it.
     */
    private int deliveryDistance;
    private String deliveryMethod;
    private String endCompleteTime;
    /**
     * evalStatus is an int while globalStatus and payStatus are Strings, so compare each against
     * values of its own type; an int 1 and the String "1" are never equal.
     */
    private int evalStatus;
    private String globalStatus;
    /**
     * Set independently of globalStatus; nothing here keeps the description in step with the
     * status value.
     */
    private String globalStatusDesc;
    /**
     * The getter uses the is prefix, so JavaBeans introspection reports this property as
     * hasDelete. hasShowAfterSale and amrSex follow the same pattern.
     */
    private boolean hasDelete;
    private boolean hasShowAfterSale;
    private String id;
    private String imSessionId;
    private String incrMerAmount;
    private String orderNo;
    /**
     * Packing amounts are double, unlike the String totals further down, so the rounding caveat on
     * delDisAmount applies here as well.
     */
    private double packDisAmount;
    private double packPayAmount;
    private String payChannel;
    private String payMethod;
    private String payStatus;
    private String payTime;
    private String payTimeOut;
    private String payTransactionNo;
    private String payTypeDesc;
    /**
     * Product discount and pay amounts are also double and carry the same rounding behavior.
     */
    private double proDisAmount;
    private double proPayAmount;
    private int productNum;
    private String riderName;
    private String riderPhone;
    private String riderScUserId;
    private String storeAddress;
    private String storeAreaAddress;
    private String storeCity;
    private String storeDeliveryCodeDesc;
    private String storeDistrict;
    private String storeId;
    private String storeLogoUrl;
    private String storeLongLat;
    private String storeName;
    private String storePhone;
    private String storeProvince;
    /**
     * Held as an int, so an unset value reads 0. A value near Integer.MAX_VALUE (2147483647) wraps
     * to a negative number if a caller adds to it.
     */
    private int storeRefundSeconds;
    private String storeScUserId;
    private String storeStatus;
    private String storeSysMid;
    private String storeTown;
    private String timelinessType;
    /**
     * The three totals are Strings, set separately from the double component amounts above, and no
     * code here computes them from those parts. With proPayAmount 20.0, packPayAmount 1.0 and
     * delPayAmount "3", nothing guarantees that totalPayAmount reads "24".
     */
    private String totalAmount;
    private String totalDisAmount;
    private String totalPayAmount;
    private String transactionNo;
    private String updateTime;
    /**
     * A plain int copied in and out; nothing in this class increments it or compares it.
     */
    private int version;
    /**
     * Order-level weight; each OrderItemListBean has its own weight, and no code here sums the
     * lines into this value.
     */
    private int weight;

    /**
     * All four lists hold whatever reference the setter was given. They are neither copied nor
     * defaulted to empty, so a missing list reads as null, and changes made through the caller's
     * reference show up here.
     */
    private List<MallActivityBean> mallActivity;
    private List<MallRedPacksBean> mallRedPacks;
    private List<OrderItemListBean> orderItemList;
    /**
     * Reuses MallActivityBean, so each coupon entry carries only a disAmount and has the same type
     * as the mallActivity entries. A field added to that class appears in both lists.
     */
    private List<MallActivityBean> orderCoupons;

    public String getReceiverCode() {
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * order's coupons directly.
     */
    public List<MallActivityBean> getOrderCoupons() {
        return orderCoupons;
    }

    /**
     * Stores the argument as given, including null, with no copy.
     */
    public void setOrderCoupons(List<MallActivityBean> orderCoupons) {
        this.orderCoupons = orderCoupons;
    }

    /**
     * A primitive flag, so an unset value reads false.
     */
    public boolean isHasShowAfterSale() {
        return hasShowAfterSale;
    }

    public void setHasShowAfterSale(boolean hasShowAfterSale) {
        this.hasShowAfterSale = hasShowAfterSale;
    }

    public int getStoreRefundSeconds() {
        return storeRefundSeconds;
    }

    public void setStoreRefundSeconds(int storeRefundSeconds) {
        this.storeRefundSeconds = storeRefundSeconds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getMemberAreaAddress() {
        return memberAreaAddress;
    }

    public void setMemberAreaAddress(String memberAreaAddress) {
        this.memberAreaAddress = memberAreaAddress;
    }

    public String getAmrCity() {
        return amrCity;
    }

    public void setAmrCity(String amrCity) {
        this.amrCity = amrCity;
    }

    public String getAmrDistrict() {
        return amrDistrict;
    }

    public void setAmrDistrict(String amrDistrict) {
        this.amrDistrict = amrDistrict;
    }

    public String getAmrId() {
        return amrId;
    }

    public void setAmrId(String amrId) {
        this.amrId = amrId;
    }

    public String getMemberLongLat() {
        return memberLongLat;
    }

    public void setMemberLongLat(String memberLongLat) {
        this.memberLongLat = memberLongLat;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getAmrProvince() {
        return amrProvince;
    }

    public void setAmrProvince(String amrProvince) {
        this.amrProvince = amrProvince;
    }

    public boolean isAmrSex() {
        return amrSex;
    }

    public void setAmrSex(boolean amrSex) {
        this.amrSex = amrSex;
    }

    public String getAmrTown() {
        return amrTown;
    }

    public void setAmrTown(String amrTown) {
        this.amrTown = amrTown;
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public String getArProfilePic() {
        return arProfilePic;
    }

    public void setArProfilePic(String arProfilePic) {
        this.arProfilePic = arProfilePic;
    }

    public String getBeginCompleteTime() {
        return beginCompleteTime;
    }

    public void setBeginCompleteTime(String beginCompleteTime) {
        this.beginCompleteTime = beginCompleteTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentDayReceiveOrderNum() {
        return currentDayReceiveOrderNum;
    }

    public void setCurrentDayReceiveOrderNum(int currentDayReceiveOrderNum) {
        this.currentDayReceiveOrderNum = currentDayReceiveOrderNum;
    }

    public double getDelDisAmount() {
        return delDisAmount;
    }

    public void setDelDisAmount(double delDisAmount) {
        this.delDisAmount = delDisAmount;
    }

    public String getDelPayAmount() {
        return delPayAmount;
    }

    public void setDelPayAmount(String delPayAmount) {
        this.delPayAmount = delPayAmount;
    }

    public String getDelRealAmount() {
        return delRealAmount;
    }

    public void setDelRealAmount(String delRealAmount) {
        this.delRealAmount = delRealAmount;
    }

    public String getDelayMerTime() {
        return delayMerTime;
    }

    public void setDelayMerTime(String delayMerTime) {
        this.delayMerTime = delayMerTime;
    }

    public int getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(int deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getEndCompleteTime() {
        return endCompleteTime;
    }

    public void setEndCompleteTime(String endCompleteTime) {
        this.endCompleteTime = endCompleteTime;
    }

    public int getEvalStatus() {
        return evalStatus;
    }

    public void setEvalStatus(int evalStatus) {
        this.evalStatus = evalStatus;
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

    public boolean isHasDelete() {
        return hasDelete;
    }

    public void setHasDelete(boolean hasDelete) {
        this.hasDelete = hasDelete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImSessionId() {
        return imSessionId;
    }

    public void setImSessionId(String imSessionId) {
        this.imSessionId = imSessionId;
    }

    public String getIncrMerAmount() {
        return incrMerAmount;
    }

    public void setIncrMerAmount(String incrMerAmount) {
        this.incrMerAmount = incrMerAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTimeOut() {
        return payTimeOut;
    }

    public void setPayTimeOut(String payTimeOut) {
        this.payTimeOut = payTimeOut;
    }

    public String getPayTransactionNo() {
        return payTransactionNo;
    }

    public void setPayTransactionNo(String payTransactionNo) {
        this.payTransactionNo = payTransactionNo;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public double getProDisAmount() {
        return proDisAmount;
    }

    public void setProDisAmount(double proDisAmount) {
        this.proDisAmount = proDisAmount;
    }

    public double getProPayAmount() {
        return proPayAmount;
    }

    public void setProPayAmount(double proPayAmount) {
        this.proPayAmount = proPayAmount;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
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

    public String getRiderScUserId() {
        return riderScUserId;
    }

    public void setRiderScUserId(String riderScUserId) {
        this.riderScUserId = riderScUserId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreAreaAddress() {
        return storeAreaAddress;
    }

    public void setStoreAreaAddress(String storeAreaAddress) {
        this.storeAreaAddress = storeAreaAddress;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public String getStoreDeliveryCodeDesc() {
        return storeDeliveryCodeDesc;
    }

    public void setStoreDeliveryCodeDesc(String storeDeliveryCodeDesc) {
        this.storeDeliveryCodeDesc = storeDeliveryCodeDesc;
    }

    public String getStoreDistrict() {
        return storeDistrict;
    }

    public void setStoreDistrict(String storeDistrict) {
        this.storeDistrict = storeDistrict;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        this.storeLogoUrl = storeLogoUrl;
    }

    public String getStoreLongLat() {
        return storeLongLat;
    }

    public void setStoreLongLat(String storeLongLat) {
        this.storeLongLat = storeLongLat;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreProvince() {
        return storeProvince;
    }

    public void setStoreProvince(String storeProvince) {
        this.storeProvince = storeProvince;
    }

    public String getStoreScUserId() {
        return storeScUserId;
    }

    public void setStoreScUserId(String storeScUserId) {
        this.storeScUserId = storeScUserId;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreSysMid() {
        return storeSysMid;
    }

    public void setStoreSysMid(String storeSysMid) {
        this.storeSysMid = storeSysMid;
    }

    public String getStoreTown() {
        return storeTown;
    }

    public void setStoreTown(String storeTown) {
        this.storeTown = storeTown;
    }

    public String getTimelinessType() {
        return timelinessType;
    }

    public void setTimelinessType(String timelinessType) {
        this.timelinessType = timelinessType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(String totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored list, not a copy; the other list getters behave the same way.
     */
    public List<MallActivityBean> getMallActivity() {
        return mallActivity;
    }

    public void setMallActivity(List<MallActivityBean> mallActivity) {
        this.mallActivity = mallActivity;
    }

    public List<MallRedPacksBean> getMallRedPacks() {
        return mallRedPacks;
    }

    public void setMallRedPacks(List<MallRedPacksBean> mallRedPacks) {
        this.mallRedPacks = mallRedPacks;
    }

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }


    /**
     * One discount entry holding only its amount as a double; it serves both mallActivity and
     * orderCoupons, so a change to it affects both lists.
     */
    public static class MallActivityBean implements Serializable{
        private double disAmount;


        public double getDisAmount() {
            return disAmount;
        }

        public void setDisAmount(double disAmount) {
            this.disAmount = disAmount;
        }
    }

    /**
     * A red packet entry. id and redPacketId are separate Strings, and nothing here relates one to
     * the other, so each must be set on its own.
     */
    public static class MallRedPacksBean implements Serializable{
        private double disAmount;
        private String id;
        private String redPacketId;
        private String redPacketName;

        /**
         * A primitive double, so an unset amount reads 0.0.
         */
        public double getDisAmount() {
            return disAmount;
        }

        public void setDisAmount(double disAmount) {
            this.disAmount = disAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        public String getRedPacketName() {
            return redPacketName;
        }

        public void setRedPacketName(String redPacketName) {
            this.redPacketName = redPacketName;
        }
    }

    /**
     * One line of an order. orderNo and transactionNo repeat names from the outer class, but this
     * bean holds no link to its parent, so keeping them equal to the order's values is up to
     * whoever fills both objects.
     */
    public static class OrderItemListBean implements Serializable{
        private String createTime;
        /**
         * The four line prices are independent doubles. No method here relates originalTotalPrice,
         * discountTotalPrice, sellTotalPrice and payTotalPrice, so a rule such as original minus
         * discount equals pay is upheld only by the code that sets them.
         */
        private double discountTotalPrice;
        /**
         * firstPtId, secondPtId and thirdPtId are primitive ints, so an unset id reads 0 and
         * cannot be told apart from a real id of 0.
         */
        private int firstPtId;
        private String id;
        /**
         * num defaults to 0 when unset; nothing here ties it to the outer productNum or to the
         * count of lines.
         */
        private int num;
        private String orderNo;
        private double originalTotalPrice;
        private double payTotalPrice;
        private String productId;
        private String productName;
        private String productPic;
        /**
         * productPic and productPicUrl are independent Strings, so either may be null while the
         * other is set.
         */
        private String productPicUrl;
        private int secondPtId;
        private double sellTotalPrice;
        private String ssId;
        private String ssName;
        private int thirdPtId;
        private String transactionNo;
        private int weight;
        /**
         * Shares its name with the outer totalPayAmount but is a double rather than a String.
         * Copying a value between the two needs an explicit conversion such as Double.parseDouble
         * or String.valueOf.
         */
        private double totalPayAmount;//总价

        /**
         * Declared with a wildcard, so elements read back as Object and need a cast, and only null
         * can be added through this type. Java serialization of the order also requires every
         * element here to be Serializable at runtime; otherwise writeObject throws
         * NotSerializableException.
         */
        private List<?> skuEvaluations;
        /**
         * Independent of ssName; both Strings are stored exactly as given.
         */
        private String snsName;
        public String getSnsName() {
            return snsName;
        }

        public void setSnsName(String snsName) {
            this.snsName = snsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getDiscountTotalPrice() {
            return discountTotalPrice;
        }

        public void setDiscountTotalPrice(double discountTotalPrice) {
            this.discountTotalPrice = discountTotalPrice;
        }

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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getOriginalTotalPrice() {
            return originalTotalPrice;
        }

        public void setOriginalTotalPrice(double originalTotalPrice) {
            this.originalTotalPrice = originalTotalPrice;
        }

        public double getPayTotalPrice() {
            return payTotalPrice;
        }

        public void setPayTotalPrice(double payTotalPrice) {
            this.payTotalPrice = payTotalPrice;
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

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getProductPicUrl() {
            return productPicUrl;
        }

        public void setProductPicUrl(String productPicUrl) {
            this.productPicUrl = productPicUrl;
        }

        public int getSecondPtId() {
            return secondPtId;
        }

        public void setSecondPtId(int secondPtId) {
            this.secondPtId = secondPtId;
        }

        public double getSellTotalPrice() {
            return sellTotalPrice;
        }

        public void setSellTotalPrice(double sellTotalPrice) {
            this.sellTotalPrice = sellTotalPrice;
        }

        public String getSsId() {
            return ssId;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public String getSsName() {
            return ssName;
        }

        public void setSsName(String ssName) {
            this.ssName = ssName;
        }

        public int getThirdPtId() {
            return thirdPtId;
        }

        public void setThirdPtId(int thirdPtId) {
            this.thirdPtId = thirdPtId;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        /**
         * Elements come back as Object, and casting one to the wrong type throws
         * ClassCastException at that cast.
         */
        public List<?> getSkuEvaluations() {
            return skuEvaluations;
        }

        /**
         * Accepts a list of any element type and stores the reference as is.
         */
        public void setSkuEvaluations(List<?> skuEvaluations) {
            this.skuEvaluations = skuEvaluations;
        }

        /**
         * Returns 0.0 when never set, because the field is a primitive double.
         */
        public double getTotalPayAmount() {
            return totalPayAmount;
        }

        public void setTotalPayAmount(double totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }
    }
}

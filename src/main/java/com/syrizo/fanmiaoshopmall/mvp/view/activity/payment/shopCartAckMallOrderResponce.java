/*
 * Holds a nested result as plain mutable objects. At the root are a code, an exceptionCode and an
 * exceptionMsg beside a DataBean payload. The payload carries order-wide flags and totals and a
 * list of StoresBean entries, each with an optional DelInfoBean and a list of ProductsBean, and
 * each product carries a list of SkusBean. Data is reached by walking getData, getStores,
 * getProducts and getSkus in that order. No method computes, checks or copies anything: each
 * getter returns its field and each setter overwrites it. Unset fields keep Java defaults (0,
 * false or null), so each reference step needs a null guard.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import java.util.List;

/**
 * Root of the tree. The status fields sit beside data rather than inside it, so getCode and
 * getExceptionCode can still be read when getData returns null.
 */
public class shopCartAckMallOrderResponce {

    /**
     * Plain int with no range or meaning enforced here. An unset value reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called. Nothing in this class creates a DataBean on demand.
     */
    private DataBean data;
    /**
     * Defaults to 0 like code, and is set and read independently of it. No code here ties the two
     * values together.
     */
    private int exceptionCode;
    /**
     * Null until set, so callers formatting it for display need their own null check.
     */
    private String exceptionMsg;

    /**
     * Returns the stored int as is; nothing is derived from exceptionCode or data.
     */
    public int getCode() {
        return code;
    }

    /**
     * Accepts any int without validation and overwrites the previous value.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made through it are seen by
     * every holder of this root object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference. A null argument is accepted, and getData then returns
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored int; 0 when setExceptionCode was never called.
     */
    public int getExceptionCode() {
        return exceptionCode;
    }

    /**
     * No check against code; both can hold any combination of values.
     */
    public void setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    /**
     * Returns the stored reference, which may be null.
     */
    public String getExceptionMsg() {
        return exceptionMsg;
    }

    /**
     * Overwrites the message; null is accepted.
     */
    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    /**
     * Order-wide summary plus the per-store list. It is a static nested class, so it can be built
     * and filled without a root instance and attached later through setData.
     */
    public static class DataBean {

        /**
         * Order-level flag, false by default. Nothing here derives it from, or keeps it in step
         * with, the hasCanOrder flags on the stores in the stores list.
         */
        private boolean hasCanOrder;
        /**
         * Separate from the orderDesc field on each StoresBean; setting one leaves the others
         * unchanged.
         */
        private String orderDesc;
        /**
         * Stored independently of any store or SKU discount field. It is not recomputed when the
         * stores list changes.
         */
        private int orderDiscountAmount;
        /**
         * Not summed from the stores. For example, two stores with payAmount 100 and 200 still
         * leave this field at whatever was last set, or 0 if never set, rather than 300.
         */
        private int orderTotalAmount;
        /**
         * Null until setStores is called. It may also be an empty list, so callers must handle
         * both null and size 0 before iterating.
         */
        private List<StoresBean> stores;

        /**
         * Boolean getter with the is prefix applied to the field name hasCanOrder, giving
         * isHasCanOrder.
         */
        public boolean isHasCanOrder() {
            return hasCanOrder;
        }

        /**
         * Overwrites the order-level flag only; no store entry is touched.
         */
        public void setHasCanOrder(boolean hasCanOrder) {
            this.hasCanOrder = hasCanOrder;
        }

        /**
         * Returns the stored reference, possibly null.
         */
        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        /**
         * Returns the stored discount; 0 when unset.
         */
        public int getOrderDiscountAmount() {
            return orderDiscountAmount;
        }

        public void setOrderDiscountAmount(int orderDiscountAmount) {
            this.orderDiscountAmount = orderDiscountAmount;
        }

        /**
         * Returns the stored total without recomputing it from stores.
         */
        public int getOrderTotalAmount() {
            return orderTotalAmount;
        }

        /**
         * Accepts any int, including negatives; nothing here checks it against
         * orderDiscountAmount.
         */
        public void setOrderTotalAmount(int orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this DataBean.
         */
        public List<StoresBean> getStores() {
            return stores;
        }

        /**
         * Keeps the caller's list reference without copying. Later changes the caller makes to
         * that list are therefore visible through getStores.
         */
        public void setStores(List<StoresBean> stores) {
            this.stores = stores;
        }

        /**
         * One store entry inside DataBean.stores. Most descriptive values, including all times,
         * are kept as unparsed Strings, while ids, counts and amounts are ints. No method here
         * validates or relates any two fields.
         */
        public static class StoresBean {

            /**
             * Int id, 0 when unset; nothing here checks it against amtOrganId.
             */
            private int amtId;
            /**
             * Held as a String, unlike amtId, so any text set here comes back unchanged.
             */
            private String amtOrganId;
            private String areaAddress;
            /**
             * Free text, null until set.
             */
            private String authRemark;
            /**
             * Status is a String rather than an enum, so any text is accepted and comparisons are
             * left to callers.
             */
            private String authStatus;
            /**
             * Time kept as an unparsed String. Ordering or formatting it is the caller's job.
             */
            private String authTime;
            private String bankAuthFile;
            /**
             * Paired with busStartTime as plain Strings. Nothing checks that the start is before
             * the end.
             */
            private String busEndTime;
            private String busStartTime;
            private String businessLicense;
            private String businessPermit;
            /**
             * Int id with default 0 when absent.
             */
            private int closedConfigId;
            /**
             * The code fields below are Strings, so any text set is returned exactly as given,
             * with no numeric conversion.
             */
            private String codeCity;
            private String codeDistrict;
            private String codeProvince;
            private String codeTown;
            /**
             * Count stored as int, default 0; it is not computed from anything here.
             */
            private int collectNumber;
            private String companyName;
            private int contractId;
            private String createTime;
            private String currentStatus;
            /**
             * Null until setDelInfo is called. It is not created lazily, so getDelInfo may return
             * null even when other fields are filled.
             */
            private DelInfoBean delInfo;
            /**
             * Paired with deliStartTime as unparsed Strings, with no ordering check.
             */
            private String deliEndTime;
            private String deliStartTime;
            /**
             * Any text is accepted; no fixed set of values is enforced here.
             */
            private String deliveryType;
            private String description;
            private String detailsAddress;
            /**
             * Store-level amount, independent of the disAmount on each SkusBean. It is not summed
             * from them.
             */
            private int disAmount;
            private int downloadNum;
            /**
             * Defaults to false, so an entry whose enabled value was never set reads as disabled.
             */
            private boolean enabled;
            private String facadePics;
            /**
             * Int amount paired with the String frStatus. Neither is derived from the other.
             */
            private int frAmount;
            private String frStatus;
            /**
             * The has flags below are independent booleans that default to false. No combination
             * of them is forbidden by this class.
             */
            private boolean hasBrand;
            private boolean hasBusiness;
            /**
             * Store-level flag, separate from DataBean.hasCanOrder; nothing keeps the two in step.
             */
            private boolean hasCanOrder;
            private boolean hasChain;
            /**
             * Boolean here, whereas ProductsBean.hasDelete is an int, so the same field name needs
             * different handling at each level.
             */
            private boolean hasDelete;
            private boolean hasPickup;
            private boolean hasSmart;
            private String holdIdCard;
            private String icpAuthFile;
            /**
             * Int id, 0 when unset. Nothing checks it against the storeId on the products or SKUs
             * listed under this store.
             */
            private int id;
            private String idCard;
            private String idCardBack;
            private String idCardFront;
            private String internalPics;
            private String legalEmail;
            private String legalName;
            private String legalPhone;
            /**
             * Kept beside logoUrl as a separate String; neither is derived from the other.
             */
            private String logo;
            private String logoUrl;
            /**
             * Coordinates held in one String that is not split or parsed here. Callers must split
             * and convert it themselves.
             */
            private String longLat;
            private String mobilePhone;
            private String name;
            /**
             * Per-store text, separate from the order-level orderDesc in DataBean.
             */
            private String orderDesc;
            /**
             * The amount fields below are 32-bit ints set one by one. None is derived from
             * products or SKUs, and any value outside the int range cannot be held.
             */
            private int packAmount;
            /**
             * Not computed as productPayAmount plus packAmount or any other sum. It holds only
             * what setPayAmount last stored.
             */
            private int payAmount;
            private int productPayAmount;
            private int productSellAmount;
            /**
             * Null until setProducts is called; it may also be empty.
             */
            private List<ProductsBean> products;
            /**
             * Int id, default 0.
             */
            private int scUserId;
            private int staffNum;
            /**
             * Stored as given. Nothing compares it with productPayAmount or any other total.
             */
            private int startAmount;
            private String storeAd;
            /**
             * Int code with no fixed range or meaning enforced here.
             */
            private int storeType;
            private String telephone;
            /**
             * Both update times are unparsed Strings with no ordering check between them.
             */
            private String updateStatusTime;
            private String updateTime;

            /**
             * Each getter from here on returns its field unchanged and each setter overwrites it.
             * Nothing is validated, so callers own any consistency between fields.
             */
            public int getAmtId() {
                return amtId;
            }

            public void setAmtId(int amtId) {
                this.amtId = amtId;
            }

            public String getAmtOrganId() {
                return amtOrganId;
            }

            public void setAmtOrganId(String amtOrganId) {
                this.amtOrganId = amtOrganId;
            }

            public String getAreaAddress() {
                return areaAddress;
            }

            public void setAreaAddress(String areaAddress) {
                this.areaAddress = areaAddress;
            }

            public String getAuthRemark() {
                return authRemark;
            }

            public void setAuthRemark(String authRemark) {
                this.authRemark = authRemark;
            }

            public String getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(String authStatus) {
                this.authStatus = authStatus;
            }

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public String getBankAuthFile() {
                return bankAuthFile;
            }

            public void setBankAuthFile(String bankAuthFile) {
                this.bankAuthFile = bankAuthFile;
            }

            public String getBusEndTime() {
                return busEndTime;
            }

            public void setBusEndTime(String busEndTime) {
                this.busEndTime = busEndTime;
            }

            public String getBusStartTime() {
                return busStartTime;
            }

            public void setBusStartTime(String busStartTime) {
                this.busStartTime = busStartTime;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
            }

            public String getBusinessPermit() {
                return businessPermit;
            }

            public void setBusinessPermit(String businessPermit) {
                this.businessPermit = businessPermit;
            }

            public int getClosedConfigId() {
                return closedConfigId;
            }

            public void setClosedConfigId(int closedConfigId) {
                this.closedConfigId = closedConfigId;
            }

            public String getCodeCity() {
                return codeCity;
            }

            public void setCodeCity(String codeCity) {
                this.codeCity = codeCity;
            }

            public String getCodeDistrict() {
                return codeDistrict;
            }

            public void setCodeDistrict(String codeDistrict) {
                this.codeDistrict = codeDistrict;
            }

            public String getCodeProvince() {
                return codeProvince;
            }

            public void setCodeProvince(String codeProvince) {
                this.codeProvince = codeProvince;
            }

            public String getCodeTown() {
                return codeTown;
            }

            public void setCodeTown(String codeTown) {
                this.codeTown = codeTown;
            }

            public int getCollectNumber() {
                return collectNumber;
            }

            public void setCollectNumber(int collectNumber) {
                this.collectNumber = collectNumber;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public int getContractId() {
                return contractId;
            }

            public void setContractId(int contractId) {
                this.contractId = contractId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCurrentStatus() {
                return currentStatus;
            }

            public void setCurrentStatus(String currentStatus) {
                this.currentStatus = currentStatus;
            }

            /**
             * May return null; callers must check before reaching mailDel, outShopping or selfDel.
             */
            public DelInfoBean getDelInfo() {
                return delInfo;
            }

            /**
             * Replaces the whole delivery object reference; null is accepted.
             */
            public void setDelInfo(DelInfoBean delInfo) {
                this.delInfo = delInfo;
            }

            public String getDeliEndTime() {
                return deliEndTime;
            }

            public void setDeliEndTime(String deliEndTime) {
                this.deliEndTime = deliEndTime;
            }

            public String getDeliStartTime() {
                return deliStartTime;
            }

            public void setDeliStartTime(String deliStartTime) {
                this.deliStartTime = deliStartTime;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDetailsAddress() {
                return detailsAddress;
            }

            public void setDetailsAddress(String detailsAddress) {
                this.detailsAddress = detailsAddress;
            }

            public int getDisAmount() {
                return disAmount;
            }

            public void setDisAmount(int disAmount) {
                this.disAmount = disAmount;
            }

            public int getDownloadNum() {
                return downloadNum;
            }

            public void setDownloadNum(int downloadNum) {
                this.downloadNum = downloadNum;
            }

            /**
             * Boolean getter named with the is prefix; false when unset.
             */
            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getFacadePics() {
                return facadePics;
            }

            public void setFacadePics(String facadePics) {
                this.facadePics = facadePics;
            }

            public int getFrAmount() {
                return frAmount;
            }

            public void setFrAmount(int frAmount) {
                this.frAmount = frAmount;
            }

            public String getFrStatus() {
                return frStatus;
            }

            public void setFrStatus(String frStatus) {
                this.frStatus = frStatus;
            }

            public boolean isHasBrand() {
                return hasBrand;
            }

            public void setHasBrand(boolean hasBrand) {
                this.hasBrand = hasBrand;
            }

            public boolean isHasBusiness() {
                return hasBusiness;
            }

            public void setHasBusiness(boolean hasBusiness) {
                this.hasBusiness = hasBusiness;
            }

            /**
             * Reads only this store's flag, never the order-level one.
             */
            public boolean isHasCanOrder() {
                return hasCanOrder;
            }

            public void setHasCanOrder(boolean hasCanOrder) {
                this.hasCanOrder = hasCanOrder;
            }

            public boolean isHasChain() {
                return hasChain;
            }

            public void setHasChain(boolean hasChain) {
                this.hasChain = hasChain;
            }

            /**
             * Returns a boolean, unlike ProductsBean.getHasDelete, which returns an int.
             */
            public boolean isHasDelete() {
                return hasDelete;
            }

            public void setHasDelete(boolean hasDelete) {
                this.hasDelete = hasDelete;
            }

            public boolean isHasPickup() {
                return hasPickup;
            }

            public void setHasPickup(boolean hasPickup) {
                this.hasPickup = hasPickup;
            }

            public boolean isHasSmart() {
                return hasSmart;
            }

            public void setHasSmart(boolean hasSmart) {
                this.hasSmart = hasSmart;
            }

            public String getHoldIdCard() {
                return holdIdCard;
            }

            public void setHoldIdCard(String holdIdCard) {
                this.holdIdCard = holdIdCard;
            }

            public String getIcpAuthFile() {
                return icpAuthFile;
            }

            public void setIcpAuthFile(String icpAuthFile) {
                this.icpAuthFile = icpAuthFile;
            }

            /**
             * Returns 0 when setId was never called.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIdCardBack() {
                return idCardBack;
            }

            public void setIdCardBack(String idCardBack) {
                this.idCardBack = idCardBack;
            }

            public String getIdCardFront() {
                return idCardFront;
            }

            public void setIdCardFront(String idCardFront) {
                this.idCardFront = idCardFront;
            }

            public String getInternalPics() {
                return internalPics;
            }

            public void setInternalPics(String internalPics) {
                this.internalPics = internalPics;
            }

            public String getLegalEmail() {
                return legalEmail;
            }

            public void setLegalEmail(String legalEmail) {
                this.legalEmail = legalEmail;
            }

            public String getLegalName() {
                return legalName;
            }

            public void setLegalName(String legalName) {
                this.legalName = legalName;
            }

            public String getLegalPhone() {
                return legalPhone;
            }

            public void setLegalPhone(String legalPhone) {
                this.legalPhone = legalPhone;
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

            /**
             * Returns the raw combined String; no parsing happens here.
             */
            public String getLongLat() {
                return longLat;
            }

            public void setLongLat(String longLat) {
                this.longLat = longLat;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
            }

            public int getPackAmount() {
                return packAmount;
            }

            public void setPackAmount(int packAmount) {
                this.packAmount = packAmount;
            }

            /**
             * Returns the stored value only; it is not recomputed from the products list.
             */
            public int getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(int payAmount) {
                this.payAmount = payAmount;
            }

            public int getProductPayAmount() {
                return productPayAmount;
            }

            public void setProductPayAmount(int productPayAmount) {
                this.productPayAmount = productPayAmount;
            }

            public int getProductSellAmount() {
                return productSellAmount;
            }

            public void setProductSellAmount(int productSellAmount) {
                this.productSellAmount = productSellAmount;
            }

            public int getScUserId() {
                return scUserId;
            }

            public void setScUserId(int scUserId) {
                this.scUserId = scUserId;
            }

            public int getStaffNum() {
                return staffNum;
            }

            public void setStaffNum(int staffNum) {
                this.staffNum = staffNum;
            }

            public int getStartAmount() {
                return startAmount;
            }

            public void setStartAmount(int startAmount) {
                this.startAmount = startAmount;
            }

            public String getStoreAd() {
                return storeAd;
            }

            public void setStoreAd(String storeAd) {
                this.storeAd = storeAd;
            }

            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getUpdateStatusTime() {
                return updateStatusTime;
            }

            public void setUpdateStatusTime(String updateStatusTime) {
                this.updateStatusTime = updateStatusTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the stored list itself, so changes through it change this store entry.
             */
            public List<ProductsBean> getProducts() {
                return products;
            }

            /**
             * Keeps the caller's list reference without copying it.
             */
            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * Delivery details for one store. It holds amounts and a weight alongside three
             * sub-objects: mailDel, outShopping and selfDel. All three are null until set, and
             * nothing here states which one is filled or prevents more than one from being set.
             */
            public static class DelInfoBean {

                /**
                 * Delivery-level discount, kept apart from payDeliverAmount and realDeliverAmount.
                 * It is never subtracted from either one here.
                 */
                private int discountAmount;
                private MailDelBean mailDel;
                private OutShoppingBean outShopping;
                /**
                 * Set independently of realDeliverAmount. For example, payDeliverAmount 5 and
                 * realDeliverAmount 8 can coexist, and no difference is computed.
                 */
                private int payDeliverAmount;
                private int realDeliverAmount;
                private SelfDelBean selfDel;
                /**
                 * Not summed from SkusBean.weight. It holds only what setTotalWeight stored, or 0
                 * if never set.
                 */
                private int totalWeight;

                public int getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(int discountAmount) {
                    this.discountAmount = discountAmount;
                }

                /**
                 * May return null, and the returned MailDelBean holds no fields even when present.
                 */
                public MailDelBean getMailDel() {
                    return mailDel;
                }

                public void setMailDel(MailDelBean mailDel) {
                    this.mailDel = mailDel;
                }

                /**
                 * May return null; check before reading distances or times.
                 */
                public OutShoppingBean getOutShopping() {
                    return outShopping;
                }

                public void setOutShopping(OutShoppingBean outShopping) {
                    this.outShopping = outShopping;
                }

                public int getPayDeliverAmount() {
                    return payDeliverAmount;
                }

                public void setPayDeliverAmount(int payDeliverAmount) {
                    this.payDeliverAmount = payDeliverAmount;
                }

                public int getRealDeliverAmount() {
                    return realDeliverAmount;
                }

                public void setRealDeliverAmount(int realDeliverAmount) {
                    this.realDeliverAmount = realDeliverAmount;
                }

                /**
                 * May return null; check before reading pickup details.
                 */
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
                 * Has no fields or methods of its own. An instance can only signal presence, which
                 * a caller detects by getMailDel returning non-null.
                 */
                public static class MailDelBean {
                }

                /**
                 * Distances as ints and a time window as unparsed Strings. No conversion or
                 * validation happens here.
                 */
                public static class OutShoppingBean {

                    /**
                     * Kept beside realDelDistance as a separate int; nothing requires one to be at
                     * most the other.
                     */
                    private int directlyLineDistance;
                    /**
                     * End and start of the window are Strings with no ordering check.
                     */
                    private String preDelTimeEnd;
                    private String preDelTimeStart;
                    private int realDelDistance;

                    public int getDirectlyLineDistance() {
                        return directlyLineDistance;
                    }

                    public void setDirectlyLineDistance(int directlyLineDistance) {
                        this.directlyLineDistance = directlyLineDistance;
                    }

                    public String getPreDelTimeEnd() {
                        return preDelTimeEnd;
                    }

                    public void setPreDelTimeEnd(String preDelTimeEnd) {
                        this.preDelTimeEnd = preDelTimeEnd;
                    }

                    public String getPreDelTimeStart() {
                        return preDelTimeStart;
                    }

                    public void setPreDelTimeStart(String preDelTimeStart) {
                        this.preDelTimeStart = preDelTimeStart;
                    }

                    public int getRealDelDistance() {
                        return realDelDistance;
                    }

                    public void setRealDelDistance(int realDelDistance) {
                        this.realDelDistance = realDelDistance;
                    }
                }

                /**
                 * Pickup location and time window, all kept as Strings with no parsing.
                 */
                public static class SelfDelBean {

                    private String pickUpAddress;
                    /**
                     * Coordinates in one String, like StoresBean.longLat. Callers split and parse
                     * it.
                     */
                    private String pickUpLongLat;
                    /**
                     * Paired with prePickUpTimeStart, with no check that the start comes first.
                     */
                    private String prePickUpTimeEnd;
                    private String prePickUpTimeStart;

                    public String getPickUpAddress() {
                        return pickUpAddress;
                    }

                    public void setPickUpAddress(String pickUpAddress) {
                        this.pickUpAddress = pickUpAddress;
                    }

                    public String getPickUpLongLat() {
                        return pickUpLongLat;
                    }

                    public void setPickUpLongLat(String pickUpLongLat) {
                        this.pickUpLongLat = pickUpLongLat;
                    }

                    public String getPrePickUpTimeEnd() {
                        return prePickUpTimeEnd;
                    }

                    public void setPrePickUpTimeEnd(String prePickUpTimeEnd) {
                        this.prePickUpTimeEnd = prePickUpTimeEnd;
                    }

                    public String getPrePickUpTimeStart() {
                        return prePickUpTimeStart;
                    }

                    public void setPrePickUpTimeStart(String prePickUpTimeStart) {
                        this.prePickUpTimeStart = prePickUpTimeStart;
                    }
                }
            }

            /**
             * One product inside StoresBean.products. It carries flags, ids, text and a list of
             * SkusBean. Values are set one at a time with no cross-checks, for example between
             * storeId and the enclosing store's id.
             */
            public static class ProductsBean {

                /**
                 * Int minimum with default 0. Nothing compares it with productNum or with any
                 * SKU's skuNum.
                 */
                private int atLeastBuy;
                private String authDate;
                private String authOperator;
                private String authReason;
                /**
                 * Free-form status String; any text is accepted.
                 */
                private String authStatus;
                private String barCode;
                private int brandId;
                private int collectNumber;
                private String createTime;
                private String description;
                private String detailPic;
                private boolean enabled;
                private String ext;
                /**
                 * The three PtId fields (first, second, third) are independent ints, each 0 when
                 * unset.
                 */
                private int firstPtId;
                private boolean hasBuyOne;
                /**
                 * Held as an int here, while StoresBean and SkusBean use a boolean hasDelete. Code
                 * reading this one must compare numbers rather than test a flag.
                 */
                private int hasDelete;
                private boolean hasLimited;
                private boolean hasSign;
                /**
                 * Int id, 0 when unset. Nothing checks that the productId on each SKU in skus
                 * matches it.
                 */
                private int id;
                private String listingReason;
                private String logo;
                private String logoUrl;
                private String mainPic;
                private String name;
                private String operator;
                /**
                 * Count stored as given; it is not summed from the skuNum values in skus.
                 */
                private int productNum;
                private String productStatus;
                private int secondPtId;
                /**
                 * An int rather than a boolean, so any number can be stored and read back.
                 */
                private int sellOut;
                /**
                 * Two related Strings stored side by side; neither is derived from the other.
                 */
                private String sellTime;
                private String sellTimeCode;
                /**
                 * Ordering key stored as an int. The skus list is not sorted by it here.
                 */
                private int sequence;
                /**
                 * Null until setSkus is called, and it may be empty.
                 */
                private List<SkusBean> skus;
                /**
                 * Not checked against the id of the StoresBean holding this product.
                 */
                private int storeId;
                private int thirdPtId;
                private String type;
                private String updateTime;

                public int getAtLeastBuy() {
                    return atLeastBuy;
                }

                public void setAtLeastBuy(int atLeastBuy) {
                    this.atLeastBuy = atLeastBuy;
                }

                public String getAuthDate() {
                    return authDate;
                }

                public void setAuthDate(String authDate) {
                    this.authDate = authDate;
                }

                public String getAuthOperator() {
                    return authOperator;
                }

                public void setAuthOperator(String authOperator) {
                    this.authOperator = authOperator;
                }

                public String getAuthReason() {
                    return authReason;
                }

                public void setAuthReason(String authReason) {
                    this.authReason = authReason;
                }

                public String getAuthStatus() {
                    return authStatus;
                }

                public void setAuthStatus(String authStatus) {
                    this.authStatus = authStatus;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public int getBrandId() {
                    return brandId;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public int getCollectNumber() {
                    return collectNumber;
                }

                public void setCollectNumber(int collectNumber) {
                    this.collectNumber = collectNumber;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getDetailPic() {
                    return detailPic;
                }

                public void setDetailPic(String detailPic) {
                    this.detailPic = detailPic;
                }

                public boolean isEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean enabled) {
                    this.enabled = enabled;
                }

                public String getExt() {
                    return ext;
                }

                public void setExt(String ext) {
                    this.ext = ext;
                }

                public int getFirstPtId() {
                    return firstPtId;
                }

                public void setFirstPtId(int firstPtId) {
                    this.firstPtId = firstPtId;
                }

                public boolean isHasBuyOne() {
                    return hasBuyOne;
                }

                public void setHasBuyOne(boolean hasBuyOne) {
                    this.hasBuyOne = hasBuyOne;
                }

                /**
                 * Uses the get prefix because the field is an int, unlike the boolean isHasDelete
                 * on the other levels.
                 */
                public int getHasDelete() {
                    return hasDelete;
                }

                public void setHasDelete(int hasDelete) {
                    this.hasDelete = hasDelete;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getListingReason() {
                    return listingReason;
                }

                public void setListingReason(String listingReason) {
                    this.listingReason = listingReason;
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

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }

                public int getProductNum() {
                    return productNum;
                }

                public void setProductNum(int productNum) {
                    this.productNum = productNum;
                }

                public String getProductStatus() {
                    return productStatus;
                }

                public void setProductStatus(String productStatus) {
                    this.productStatus = productStatus;
                }

                public int getSecondPtId() {
                    return secondPtId;
                }

                public void setSecondPtId(int secondPtId) {
                    this.secondPtId = secondPtId;
                }

                /**
                 * Returns the raw int; 0 when unset.
                 */
                public int getSellOut() {
                    return sellOut;
                }

                public void setSellOut(int sellOut) {
                    this.sellOut = sellOut;
                }

                public String getSellTime() {
                    return sellTime;
                }

                public void setSellTime(String sellTime) {
                    this.sellTime = sellTime;
                }

                public String getSellTimeCode() {
                    return sellTimeCode;
                }

                public void setSellTimeCode(String sellTimeCode) {
                    this.sellTimeCode = sellTimeCode;
                }

                public int getSequence() {
                    return sequence;
                }

                public void setSequence(int sequence) {
                    this.sequence = sequence;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public int getThirdPtId() {
                    return thirdPtId;
                }

                public void setThirdPtId(int thirdPtId) {
                    this.thirdPtId = thirdPtId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Returns the stored list itself, so changes through it change this product.
                 */
                public List<SkusBean> getSkus() {
                    return skus;
                }

                /**
                 * Keeps the caller's list without copying it.
                 */
                public void setSkus(List<SkusBean> skus) {
                    this.skus = skus;
                }

                /**
                 * One SKU inside ProductsBean.skus. It holds prices, stock counts, totals and
                 * physical attributes, each set independently. No total is computed from price
                 * times quantity.
                 */
                public static class SkusBean {

                    /**
                     * Int charge, separate from packTotalAmount; neither is derived from the
                     * other.
                     */
                    private int balingCharge;
                    private String barCode;
                    private String createTime;
                    /**
                     * SKU-level amount, not added into StoresBean.disAmount by anything here.
                     */
                    private int disAmount;
                    private boolean enabled;
                    private String ext;
                    /**
                     * Boolean here, unlike the int hasDelete on ProductsBean.
                     */
                    private boolean hasDelete;
                    private boolean hasLimited;
                    private boolean hasSelled;
                    private int id;
                    /**
                     * Stored apart from surplusStock. No subtraction or sum between the two
                     * happens in this class.
                     */
                    private int lockedStock;
                    private String name;
                    private String operator;
                    /**
                     * The three prices (originalPrice, payPrice, sellPrice) are independent ints.
                     * Nothing enforces any ordering between them.
                     */
                    private int originalPrice;
                    /**
                     * Not computed from balingCharge and skuNum. It holds only the value last set.
                     */
                    private int packTotalAmount;
                    /**
                     * Free-form String; no fixed set of values is enforced.
                     */
                    private String packagingType;
                    private int payPrice;
                    /**
                     * Not checked against the id of the ProductsBean whose skus list contains this
                     * SKU.
                     */
                    private int productId;
                    private int sellPrice;
                    /**
                     * Not derived from sellPrice and skuNum. For example, sellPrice 50 and skuNum
                     * 3 do not make this 150 unless a caller sets it.
                     */
                    private int sellTotalAmount;
                    private String skuNoSaleAttr;
                    /**
                     * Quantity as an int, 0 when unset. It is not bounded by surplusStock or by
                     * the product's atLeastBuy.
                     */
                    private int skuNum;
                    private String skuStatus;
                    /**
                     * Repeats a store id at SKU level, with no check against ProductsBean.storeId
                     * or StoresBean.id.
                     */
                    private int storeId;
                    private int surplusStock;
                    /**
                     * A third total beside packTotalAmount and sellTotalAmount. It is not their
                     * sum here.
                     */
                    private int totalAmount;
                    private String updateTime;
                    /**
                     * Kept as a String while weight is an int, so only weight can be used in
                     * arithmetic directly.
                     */
                    private String volume;
                    /**
                     * Not added into DelInfoBean.totalWeight by anything in this class.
                     */
                    private int weight;

                    public int getBalingCharge() {
                        return balingCharge;
                    }

                    public void setBalingCharge(int balingCharge) {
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

                    public int getDisAmount() {
                        return disAmount;
                    }

                    public void setDisAmount(int disAmount) {
                        this.disAmount = disAmount;
                    }

                    /**
                     * False when unset, so a SKU whose enabled value was never filled reads as
                     * disabled.
                     */
                    public boolean isEnabled() {
                        return enabled;
                    }

                    public void setEnabled(boolean enabled) {
                        this.enabled = enabled;
                    }

                    public String getExt() {
                        return ext;
                    }

                    public void setExt(String ext) {
                        this.ext = ext;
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

                    /**
                     * Boolean getter with the is prefix on the field hasSelled.
                     */
                    public boolean isHasSelled() {
                        return hasSelled;
                    }

                    public void setHasSelled(boolean hasSelled) {
                        this.hasSelled = hasSelled;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    /**
                     * Returns the stored count only; no stock arithmetic is done.
                     */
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

                    public int getOriginalPrice() {
                        return originalPrice;
                    }

                    public void setOriginalPrice(int originalPrice) {
                        this.originalPrice = originalPrice;
                    }

                    public int getPackTotalAmount() {
                        return packTotalAmount;
                    }

                    public void setPackTotalAmount(int packTotalAmount) {
                        this.packTotalAmount = packTotalAmount;
                    }

                    public String getPackagingType() {
                        return packagingType;
                    }

                    public void setPackagingType(String packagingType) {
                        this.packagingType = packagingType;
                    }

                    /**
                     * Returns the stored price only; nothing is derived from originalPrice or
                     * sellPrice.
                     */
                    public int getPayPrice() {
                        return payPrice;
                    }

                    public void setPayPrice(int payPrice) {
                        this.payPrice = payPrice;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public int getSellPrice() {
                        return sellPrice;
                    }

                    public void setSellPrice(int sellPrice) {
                        this.sellPrice = sellPrice;
                    }

                    /**
                     * Returns the stored value, not a product of price and quantity.
                     */
                    public int getSellTotalAmount() {
                        return sellTotalAmount;
                    }

                    public void setSellTotalAmount(int sellTotalAmount) {
                        this.sellTotalAmount = sellTotalAmount;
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

                    public String getSkuStatus() {
                        return skuStatus;
                    }

                    public void setSkuStatus(String skuStatus) {
                        this.skuStatus = skuStatus;
                    }

                    public int getStoreId() {
                        return storeId;
                    }

                    public void setStoreId(int storeId) {
                        this.storeId = storeId;
                    }

                    /**
                     * Returns 0 when unset, which cannot be told apart from an explicit zero.
                     */
                    public int getSurplusStock() {
                        return surplusStock;
                    }

                    public void setSurplusStock(int surplusStock) {
                        this.surplusStock = surplusStock;
                    }

                    public int getTotalAmount() {
                        return totalAmount;
                    }

                    public void setTotalAmount(int totalAmount) {
                        this.totalAmount = totalAmount;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public String getVolume() {
                        return volume;
                    }

                    public void setVolume(String volume) {
                        this.volume = volume;
                    }

                    /**
                     * Returns the stored int; no unit conversion happens here.
                     */
                    public int getWeight() {
                        return weight;
                    }

                    /**
                     * Overwrites the weight with any int, including zero or negatives.
                     */
                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }
            }
        }
    }
}

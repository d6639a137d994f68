/*
 * Holds a Gson-mapped response tree: a member address, a delivery-fee result and a product
 * container that nests a store and a list of products, each with a list of SKUs. Gson fills each
 * private field from the JSON key named in its @SerializedName annotation, and callers then read
 * the values through the getters. The setters only replace a field, so code can also build or
 * adjust an instance by hand. No method computes, converts or checks anything. There is no shared
 * state and no required call order.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree and the type handed to the JSON parser. Any of its three child objects is null
 * when its key is missing from the JSON or set to null. Callers must check for null before going
 * deeper, e.g. getProductContainer().getStore().
 */
public class MallConfirmOrderEty implements Serializable {

    /**
     * Gson matches this field by the key "currentMemberAddress", not by the Java name, so renaming
     * the field is harmless but changing the annotation string breaks the mapping.
     */
    @SerializedName("currentMemberAddress")
    private CurrentMemberAddressDTO currentMemberAddress;

    public CurrentMemberAddressDTO getCurrentMemberAddress() {
        return currentMemberAddress;
    }

    /**
     * Swaps the whole address object. The fee and product objects are left as they are, so nothing
     * here recalculates them for the new address.
     */
    public void setCurrentMemberAddress(CurrentMemberAddressDTO currentMemberAddress) {
        this.currentMemberAddress = currentMemberAddress;
    }

    /**
     * The field behind this getter is declared further down. Declaration order does not matter to
     * Gson or to Java, since Gson binds fields by key name.
     */
    public MallDelFeeCalculateDTO getMallDelFeeCalculate() {
        return mallDelFeeCalculate;
    }

    public void setMallDelFeeCalculate(MallDelFeeCalculateDTO mallDelFeeCalculate) {
        this.mallDelFeeCalculate = mallDelFeeCalculate;
    }

    public ProductContainerDTO getProductContainer() {
        return productContainer;
    }

    public void setProductContainer(ProductContainerDTO productContainer) {
        this.productContainer = productContainer;
    }

    /**
     * Declared after the accessors above. Moving it changes neither the JSON mapping nor the
     * behaviour of the getters and setters.
     */
    @SerializedName("mallDelFeeCalculate")
    private MallDelFeeCalculateDTO mallDelFeeCalculate;
    @SerializedName("productContainer")
    private ProductContainerDTO productContainer;

    /**
     * Flat address record, mostly strings plus three booleans. A boolean key that is absent leaves
     * the field false, so a reader cannot tell "false" apart from "not sent".
     */
    public static class CurrentMemberAddressDTO {

        @SerializedName("amrId")
        private String amrId;
        @SerializedName("areaAddress")
        private String areaAddress;
        /**
         * Kept as a String. If the JSON sends a bare number here, Gson stores its literal text, so
         * 5 becomes "5". Nothing in this class validates or parses the value.
         */
        @SerializedName("codeCity")
        private String codeCity;
        @SerializedName("codeDistrict")
        private String codeDistrict;
        @SerializedName("codeProvince")
        private String codeProvince;
        @SerializedName("codeTown")
        private String codeTown;
        /**
         * Timestamp text is stored exactly as received. No date parsing or format check happens in
         * this class.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("detailsAddress")
        private String detailsAddress;
        /**
         * Gson's boolean reader accepts JSON true/false. A quoted string is passed through
         * Boolean.parseBoolean, so "true" gives true and any other text gives false, while a JSON
         * number makes the parse fail.
         */
        @SerializedName("hasDefault")
        private boolean hasDefault;
        @SerializedName("hasDelete")
        private boolean hasDelete;
        @SerializedName("id")
        private String id;
        @SerializedName("label")
        private String label;
        @SerializedName("longLat")
        private String longLat;
        @SerializedName("memberId")
        private String memberId;
        @SerializedName("name")
        private String name;
        @SerializedName("operator")
        private String operator;
        @SerializedName("phone")
        private String phone;
        /**
         * Plain boolean read by the same rules as hasDefault. A missing key leaves false.
         */
        @SerializedName("sex")
        private boolean sex;
        @SerializedName("type")
        private String type;
        @SerializedName("updateTime")
        private String updateTime;

        public String getAmrId() {
            return amrId;
        }

        public void setAmrId(String amrId) {
            this.amrId = amrId;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public void setAreaAddress(String areaAddress) {
            this.areaAddress = areaAddress;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDetailsAddress() {
            return detailsAddress;
        }

        public void setDetailsAddress(String detailsAddress) {
            this.detailsAddress = detailsAddress;
        }

        /**
         * Boolean getters use the "is" prefix, giving names like isHasDefault. Code that looks
         * accessors up by JavaBean naming must use these names rather than getHasDefault.
         */
        public boolean isHasDefault() {
            return hasDefault;
        }

        public void setHasDefault(boolean hasDefault) {
            this.hasDefault = hasDefault;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLongLat() {
            return longLat;
        }

        public void setLongLat(String longLat) {
            this.longLat = longLat;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isSex() {
            return sex;
        }

        public void setSex(boolean sex) {
            this.sex = sex;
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
    }

    /**
     * Delivery-fee data with mixed types. payDeliverAmount is a double, while realDeliverAmount,
     * both distances, both times and totalWeight are Strings. No conversion between them happens
     * here, so comparing the two amounts requires parsing realDeliverAmount first.
     */
    public static class MallDelFeeCalculateDTO {

        @SerializedName("directlyLineDistance")
        private String directlyLineDistance;
        /**
         * Absent or null in the JSON leaves false. A null JSON value never overwrites a primitive
         * field under Gson's reflective mapping.
         */
        @SerializedName("hasOverflow")
        private boolean hasOverflow;
        /**
         * Read as a double, so JSON 8 becomes 8.0. A missing key leaves 0.0, which looks the same
         * as a real zero fee.
         */
        @SerializedName("payDeliverAmount")
        private double payDeliverAmount;
        /**
         * Start and end are kept as independent strings. Nothing checks that preDelTimeStart comes
         * before preDelTimeEnd, or that both are present.
         */
        @SerializedName("preDelTimeEnd")
        private String preDelTimeEnd;
        @SerializedName("preDelTimeStart")
        private String preDelTimeStart;
        @SerializedName("realDelDistance")
        private String realDelDistance;
        /**
         * Text rather than a number. JSON 12.50 is stored as the literal "12.50", which keeps the
         * trailing zero that a double would drop, but callers must parse it before doing
         * arithmetic.
         */
        @SerializedName("realDeliverAmount")
        private String realDeliverAmount;
        /**
         * Stored as text. No code here adds it up from the SKU weight strings, so it is whatever
         * the JSON sent.
         */
        @SerializedName("totalWeight")
        private String totalWeight;

        public String getDirectlyLineDistance() {
            return directlyLineDistance;
        }

        public void setDirectlyLineDistance(String directlyLineDistance) {
            this.directlyLineDistance = directlyLineDistance;
        }

        public boolean isHasOverflow() {
            return hasOverflow;
        }

        public void setHasOverflow(boolean hasOverflow) {
            this.hasOverflow = hasOverflow;
        }

        public double getPayDeliverAmount() {
            return payDeliverAmount;
        }

        public void setPayDeliverAmount(double payDeliverAmount) {
            this.payDeliverAmount = payDeliverAmount;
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

        public String getRealDelDistance() {
            return realDelDistance;
        }

        public void setRealDelDistance(String realDelDistance) {
            this.realDelDistance = realDelDistance;
        }

        public String getRealDeliverAmount() {
            return realDeliverAmount;
        }

        public void setRealDeliverAmount(String realDeliverAmount) {
            this.realDeliverAmount = realDeliverAmount;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }
    }

    /**
     * The four totals are doubles taken straight from the JSON. No method here derives them from
     * the products or SKUs, so they are not checked to match the per-SKU amounts.
     */
    public static class ProductContainerDTO {

        @SerializedName("packingAmountTotal")
        private double packingAmountTotal;
        @SerializedName("payTotalAmount")
        private double payTotalAmount;
        @SerializedName("productAmountTotal")
        private double productAmountTotal;
        @SerializedName("realTotalAmount")
        private double realTotalAmount;
        @SerializedName("store")
        private StoreDTO store;
        /**
         * Null when the key is absent or null, but an empty list when the JSON has []. Code
         * iterating products must handle both cases.
         */
        @SerializedName("products")
        private List<ProductsDTO> products;

        public double getPackingAmountTotal() {
            return packingAmountTotal;
        }

        public void setPackingAmountTotal(double packingAmountTotal) {
            this.packingAmountTotal = packingAmountTotal;
        }

        public double getPayTotalAmount() {
            return payTotalAmount;
        }

        public void setPayTotalAmount(double payTotalAmount) {
            this.payTotalAmount = payTotalAmount;
        }

        public double getProductAmountTotal() {
            return productAmountTotal;
        }

        public void setProductAmountTotal(double productAmountTotal) {
            this.productAmountTotal = productAmountTotal;
        }

        /**
         * Returns the stored list itself rather than a copy. Adding or removing items through the
         * returned list changes this object.
         */
        public List<ProductsDTO> getProducts() {
            return products;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show
         * through getProducts.
         */
        public void setProducts(List<ProductsDTO> products) {
            this.products = products;
        }

        public double getRealTotalAmount() {
            return realTotalAmount;
        }

        public void setRealTotalAmount(double realTotalAmount) {
            this.realTotalAmount = realTotalAmount;
        }

        public StoreDTO getStore() {
            return store;
        }

        public void setStore(StoreDTO store) {
            this.store = store;
        }

        /**
         * Store record separate from CurrentMemberAddressDTO even though several keys overlap.
         * Changing one type's fields or annotations does not affect the other's mapping.
         */
        public static class StoreDTO {

            @SerializedName("areaAddress")
            private String areaAddress;
            @SerializedName("codeCity")
            private String codeCity;
            @SerializedName("codeDistrict")
            private String codeDistrict;
            @SerializedName("codeProvince")
            private String codeProvince;
            @SerializedName("codeTown")
            private String codeTown;
            @SerializedName("detailsAddress")
            private String detailsAddress;
            @SerializedName("id")
            private String id;
            /**
             * The image address is kept as plain text. This class neither loads nor validates it.
             */
            @SerializedName("logoUrl")
            private String logoUrl;
            @SerializedName("name")
            private String name;
            /**
             * Stored as an opaque string, like longLat in the member address. No parsing into
             * numeric coordinates happens here.
             */
            @SerializedName("storeLongLat")
            private String storeLongLat;
            @SerializedName("telephone")
            private String telephone;

            public String getAreaAddress() {
                return areaAddress;
            }

            public void setAreaAddress(String areaAddress) {
                this.areaAddress = areaAddress;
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

            public String getDetailsAddress() {
                return detailsAddress;
            }

            public void setDetailsAddress(String detailsAddress) {
                this.detailsAddress = detailsAddress;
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

            public String getStoreLongLat() {
                return storeLongLat;
            }

            public void setStoreLongLat(String storeLongLat) {
                this.storeLongLat = storeLongLat;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * Implements Serializable on its own, separately from the enclosing ProductContainerDTO.
         */
        public static class ProductsDTO implements Serializable{
            @SerializedName("id")
            private String id;
            @SerializedName("logoUrl")
            private String logoUrl;
            @SerializedName("name")
            private String name;
            /**
             * A primitive int, while skuNum in SkusDTO is a String. JSON 3 reads as 3, a missing
             * key leaves 0, and a fractional value such as 3.5 makes Gson fail the parse.
             */
            @SerializedName("productNum")
            private int productNum;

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

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            /**
             * Returns the live SKU list, null when the key was absent. Changes through the
             * returned list affect this product.
             */
            public List<SkusDTO> getSkus() {
                return skus;
            }

            public void setSkus(List<SkusDTO> skus) {
                this.skus = skus;
            }

            /**
             * Declared after the accessors. Gson still maps it by the "skus" key, so its position
             * in the class is irrelevant.
             */
            @SerializedName("skus")
            private List<SkusDTO> skus;

            /**
             * Every field is a String except hasLimited. Prices, counts and totals therefore
             * arrive as JSON text, e.g. 9.9 becomes "9.9", and must be parsed before any
             * arithmetic.
             */
            public static class SkusDTO {

                @SerializedName("balingCharge")
                private String balingCharge;
                @SerializedName("hasLimited")
                private boolean hasLimited;
                @SerializedName("id")
                private String id;
                @SerializedName("name")
                private String name;
                @SerializedName("originalPrice")
                private String originalPrice;
                @SerializedName("sellPrice")
                private String sellPrice;
                @SerializedName("skuNoSaleAttr")
                private String skuNoSaleAttr;
                /**
                 * Count held as text, unlike the int productNum on the enclosing product. The two
                 * are not compared or summed anywhere in this class.
                 */
                @SerializedName("skuNum")
                private String skuNum;
                /**
                 * This field, skuProductTotalAmount and skuTotalAmount are three separate strings.
                 * Nothing here checks that the overall total equals the other two added together.
                 */
                @SerializedName("skuPackingTotalAmount")
                private String skuPackingTotalAmount;
                @SerializedName("skuProductTotalAmount")
                private String skuProductTotalAmount;
                @SerializedName("skuTotalAmount")
                private String skuTotalAmount;
                /**
                 * Stored as text per SKU. totalWeight in MallDelFeeCalculateDTO is not computed
                 * from these values in this class.
                 */
                @SerializedName("weight")
                private String weight;

                public String getBalingCharge() {
                    return balingCharge;
                }

                public void setBalingCharge(String balingCharge) {
                    this.balingCharge = balingCharge;
                }

                /**
                 * Follows the same "is" naming and the same Gson boolean rules as the address
                 * flags. A missing key leaves false.
                 */
                public boolean isHasLimited() {
                    return hasLimited;
                }

                public void setHasLimited(boolean hasLimited) {
                    this.hasLimited = hasLimited;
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

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getSellPrice() {
                    return sellPrice;
                }

                public void setSellPrice(String sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public String getSkuNoSaleAttr() {
                    return skuNoSaleAttr;
                }

                public void setSkuNoSaleAttr(String skuNoSaleAttr) {
                    this.skuNoSaleAttr = skuNoSaleAttr;
                }

                public String getSkuNum() {
                    return skuNum;
                }

                public void setSkuNum(String skuNum) {
                    this.skuNum = skuNum;
                }

                public String getSkuPackingTotalAmount() {
                    return skuPackingTotalAmount;
                }

                public void setSkuPackingTotalAmount(String skuPackingTotalAmount) {
                    this.skuPackingTotalAmount = skuPackingTotalAmount;
                }

                public String getSkuProductTotalAmount() {
                    return skuProductTotalAmount;
                }

                public void setSkuProductTotalAmount(String skuProductTotalAmount) {
                    this.skuProductTotalAmount = skuProductTotalAmount;
                }

                public String getSkuTotalAmount() {
                    return skuTotalAmount;
                }

                public void setSkuTotalAmount(String skuTotalAmount) {
                    this.skuTotalAmount = skuTotalAmount;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }
            }
        }
    }
}

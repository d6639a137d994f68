/*
 * Holds one page of stores as Gson reads it: an int total and store records, each with its own
 * labels and a short product list. A record nests a StoreLabelMapDTO and a list of ProductListDTO
 * goods; the label map's three lists come from the upper-case JSON keys RED_ACTIVITY, ACTIVITY and
 * STORE_SERVICE. Every nested class implements Serializable, because Java serialization of the
 * page follows the records, the label map and each product. Prices, amounts and ratings stay
 * strings, so any arithmetic starts by parsing them.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of stores with a few of their goods.
 */
public class StorePageEty implements Serializable {
    /**
     * An int, so a missing key reads as 0. It can be compared with the number of records loaded so
     * far.
     */
    @SerializedName("total")
    private int total;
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
     * One store card. All its numbers stay as text except sortValue.
     */
    public static class RecordsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("logoUrl")
        private String logoUrl;
        /**
         * A primitive, so a missing key reads as false.
         */
        @SerializedName("hasBrand")
        private boolean hasBrand;
        /**
         * A double and the only numeric field of the record. A missing key reads as 0.0.
         */
        @SerializedName("sortValue")
        private double sortValue;
        /**
         * Kept as text, and this class attaches no meaning to its values. frAmount beside it is
         * read independently.
         */
        @SerializedName("frStatus")
        private String frStatus;
        @SerializedName("frAmount")
        private String frAmount;
        /**
         * startAmount, avgDeliveryCost and avgDeliveryTime are strings as sent. Parse them before
         * any comparison, because string order is not numeric order: "10" sorts before "9" as
         * text.
         */
        @SerializedName("startAmount")
        private String startAmount;
        @SerializedName("avgDeliveryCost")
        private String avgDeliveryCost;
        @SerializedName("avgDeliveryTime")
        private String avgDeliveryTime;
        /**
         * praise and sale are also text, ready to show but not to sort numerically.
         */
        @SerializedName("praise")
        private String praise;
        @SerializedName("sale")
        private String sale;
        /**
         * Null when the JSON has no storeLabelMap. Check it before reading any of its lists.
         */
        @SerializedName("storeLabelMap")
        private StoreLabelMapDTO storeLabelMap;
        /**
         * The goods shown with the store. It is null when absent, and its length is whatever the
         * JSON holds.
         */
        @SerializedName("productList")
        private List<ProductListDTO> productList;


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

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public boolean isHasBrand() {
            return hasBrand;
        }

        public void setHasBrand(boolean hasBrand) {
            this.hasBrand = hasBrand;
        }

        public double getSortValue() {
            return sortValue;
        }

        public void setSortValue(double sortValue) {
            this.sortValue = sortValue;
        }

        public String getFrStatus() {
            return frStatus;
        }

        public void setFrStatus(String frStatus) {
            this.frStatus = frStatus;
        }

        public String getFrAmount() {
            return frAmount;
        }

        public void setFrAmount(String frAmount) {
            this.frAmount = frAmount;
        }

        public String getStartAmount() {
            return startAmount;
        }

        public void setStartAmount(String startAmount) {
            this.startAmount = startAmount;
        }

        public String getAvgDeliveryCost() {
            return avgDeliveryCost;
        }

        public void setAvgDeliveryCost(String avgDeliveryCost) {
            this.avgDeliveryCost = avgDeliveryCost;
        }

        public String getAvgDeliveryTime() {
            return avgDeliveryTime;
        }

        public void setAvgDeliveryTime(String avgDeliveryTime) {
            this.avgDeliveryTime = avgDeliveryTime;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public StoreLabelMapDTO getStoreLabelMap() {
            return storeLabelMap;
        }

        public void setStoreLabelMap(StoreLabelMapDTO storeLabelMap) {
            this.storeLabelMap = storeLabelMap;
        }

        public List<ProductListDTO> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListDTO> productList) {
            this.productList = productList;
        }

        /**
         * Gathers a store's labels into three lists keyed by fixed upper-case JSON names. Each
         * list is null when its own key is missing, even if the other keys are present.
         */
        public static class StoreLabelMapDTO implements Serializable {
            @SerializedName("RED_ACTIVITY")
            private List<REDACTIVITYDTO> redActivity;
            @SerializedName("ACTIVITY")
            private List<StoreActivity> activity;
            @SerializedName("STORE_SERVICE")
            private List<STORESERVICEDTO> storeService;


            public List<REDACTIVITYDTO> getRedActivity() {
                return redActivity;
            }

            public void setRedActivity(List<REDACTIVITYDTO> redActivity) {
                this.redActivity = redActivity;
            }

            public List<StoreActivity> getActivity() {
                return activity;
            }

            public void setActivity(List<StoreActivity> activity) {
                this.activity = activity;
            }

            public List<STORESERVICEDTO> getStoreService() {
                return storeService;
            }

            public void setStoreService(List<STORESERVICEDTO> storeService) {
                this.storeService = storeService;
            }

            /**
             * The three label classes have the same shape and each holds only a name. Only a
             * list's type tells which key it came from.
             */
            public static class REDACTIVITYDTO implements Serializable {
                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Filled from the plain ACTIVITY key. A missing name reads as null.
             */
            public static class StoreActivity implements Serializable {
                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Filled from STORE_SERVICE, and likewise carries just a name.
             */
            public static class STORESERVICEDTO implements Serializable {
                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One product on the store card, read with its id, name, first main picture and two
         * prices.
         */
        public static class ProductListDTO implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("mainFirstPicUrl")
            private String mainFirstPicUrl;
            /**
             * Both prices are strings, and a missing one is null. To show a discount, parse both
             * and subtract: sellPrice "8.5" against originalPrice "12" gives 3.5 off.
             */
            @SerializedName("sellPrice")
            private String sellPrice;
            @SerializedName("originalPrice")
            private String originalPrice;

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

            public String getMainFirstPicUrl() {
                return mainFirstPicUrl;
            }

            public void setMainFirstPicUrl(String mainFirstPicUrl) {
                this.mainFirstPicUrl = mainFirstPicUrl;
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
        }
    }
}

/*
 * Holds one product's details as Gson reads them from JSON. It keeps identity and store, names and
 * texts, pictures, a discount ratio, a sold-out marker and an activity flag. Three lists follow:
 * parameters as name and description pairs, sellable SKUs with prices, and non-sale attributes as
 * a name with its values. The class is a plain container that stores what the server sends without
 * parsing prices or matching SKUs to attributes. Any missing key leaves its field null, 0 or
 * false.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product's details.
 */
public class GoodsDetailsEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("name")
    private String name;
    @SerializedName("specsName")
    private String specsName;
    @SerializedName("description")
    private String description;
    @SerializedName("productTypeDesc")
    private String productTypeDesc;
    /**
     * mainFirstPicUrl is separate from mainPicList, and nothing here keeps it equal to the list's
     * first element.
     */
    @SerializedName("mainFirstPicUrl")
    private String mainFirstPicUrl;
    /**
     * A double, so an absent key reads as 0.0, which cannot be told apart from a 0 the server
     * actually sent.
     */
    @SerializedName("discountRatio")
    private double discountRatio;
    /**
     * sellOut is a String, not a boolean, so a sold-out test compares text, and a missing key
     * gives null.
     */
    @SerializedName("sellOut")
    private String sellOut;
    /**
     * A product-level flag, kept apart from the hasActivity on each SKU; the two are not
     * synchronized here.
     */
    @SerializedName("hasActivity")
    private boolean hasActivity;
    @SerializedName("mainPicList")
    private List<String> mainPicList;
    @SerializedName("detailPicList")
    private List<String> detailPicList;
    @SerializedName("elementList")
    private List<ParameterBean> elementList;
    /**
     * Sellable variants; each SkuSaleListDTO carries its own id, price strings and activity flag.
     */
    @SerializedName("skuSaleList")
    private List<SkuSaleListDTO> skuSaleList;
    /**
     * Non-sale attribute groups, each a name with its list of values.
     */
    @SerializedName("skuNoSaleList")
    private List<SkuNoSaleList> skuNoSaleList;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecsName() {
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductTypeDesc() {
        return productTypeDesc;
    }

    public void setProductTypeDesc(String productTypeDesc) {
        this.productTypeDesc = productTypeDesc;
    }

    public String getMainFirstPicUrl() {
        return mainFirstPicUrl;
    }

    public void setMainFirstPicUrl(String mainFirstPicUrl) {
        this.mainFirstPicUrl = mainFirstPicUrl;
    }

    public double getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(double discountRatio) {
        this.discountRatio = discountRatio;
    }

    public String getSellOut() {
        return sellOut;
    }

    public void setSellOut(String sellOut) {
        this.sellOut = sellOut;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public List<String> getMainPicList() {
        return mainPicList;
    }

    public void setMainPicList(List<String> mainPicList) {
        this.mainPicList = mainPicList;
    }

    public List<String> getDetailPicList() {
        return detailPicList;
    }

    public void setDetailPicList(List<String> detailPicList) {
        this.detailPicList = detailPicList;
    }

    public List<ParameterBean> getElementList() {
        return elementList;
    }

    public void setElementList(List<ParameterBean> elementList) {
        this.elementList = elementList;
    }

    public List<SkuSaleListDTO> getSkuSaleList() {
        return skuSaleList;
    }

    public void setSkuSaleList(List<SkuSaleListDTO> skuSaleList) {
        this.skuSaleList = skuSaleList;
    }

    public List<SkuNoSaleList> getSkuNoSaleList() {
        return skuNoSaleList;
    }

    public void setSkuNoSaleList(List<SkuNoSaleList> skuNoSaleList) {
        this.skuNoSaleList = skuNoSaleList;
    }

    /**
     * The name and description pair used for the rows of elementList.
     */
    public static class ParameterBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * One attribute group; for example, a name with values ["A", "B"] offers two choices, and
     * values is null if the key is missing.
     */
    public static class SkuNoSaleList implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("values")
        private List<String> values;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }
    }

    /**
     * One sellable SKU as sent by the server; its id, weight and prices are strings, not numbers.
     */
    public static class SkuSaleListDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("weight")
        private String weight;
        /**
         * sellPrice and originalPrice stay text, so showing a saving as their difference needs
         * both parsed first, and a null or malformed value breaks that parse.
         */
        @SerializedName("sellPrice")
        private String sellPrice;
        @SerializedName("originalPrice")
        private String originalPrice;
        @SerializedName("packageTypeDesc")
        private String packageTypeDesc;
        /**
         * A per-SKU activity flag; it is false both when the server sends false and when the key
         * is absent.
         */
        @SerializedName("hasActivity")
        private boolean hasActivity;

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

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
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

        public String getPackageTypeDesc() {
            return packageTypeDesc;
        }

        public void setPackageTypeDesc(String packageTypeDesc) {
            this.packageTypeDesc = packageTypeDesc;
        }

        public boolean isHasActivity() {
            return hasActivity;
        }

        public void setHasActivity(boolean hasActivity) {
            this.hasActivity = hasActivity;
        }
    }
}

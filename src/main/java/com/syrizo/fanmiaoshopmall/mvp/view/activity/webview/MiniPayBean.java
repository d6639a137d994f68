/*
 * Gson-mapped holder for a JSON payment request: the top-level data object carries a delivery
 * type, a price kept as text and a frontendParam object of six strings. Every class is
 * Serializable, so the whole tree can travel in an Intent or Bundle, and each field only stores
 * what it is given.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.webview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The mini-program payment the web page asks for.
 */
public class MiniPayBean implements Serializable {
    /**
     * Filled from the top-level "data" key; stays null if the JSON has no such key.
     */
    @SerializedName("data")
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MiniPayBean instance.
     */
    public static class DataBean implements Serializable {
        @SerializedName("deliveryType")
        private String deliveryType;
        /**
         * Kept as a String, so no number parsing or rounding happens here.
         */
        @SerializedName("priceNum")
        private String priceNum;
        @SerializedName("frontendParam")
        private FrontendParamBean frontendParam;


        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getPriceNum() {
            return priceNum;
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }

        public FrontendParamBean getFrontendParam() {
            return frontendParam;
        }

        public void setFrontendParam(FrontendParamBean frontendParam) {
            this.frontendParam = frontendParam;
        }

        /**
         * Its six values are stored exactly as received; nothing in this class reads or checks
         * them.
         */
        public static class FrontendParamBean implements Serializable {
            @SerializedName("minipath")
            private String minipath;
            @SerializedName("sign")
            private String sign;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("miniuser")
            private String miniuser;
            @SerializedName("package")
            private String packageX;
            @SerializedName("appScheme")
            private String appScheme;

            public String getMinipath() {
                return minipath;
            }

            public void setMinipath(String minipath) {
                this.minipath = minipath;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getMiniuser() {
                return miniuser;
            }

            public void setMiniuser(String miniuser) {
                this.miniuser = miniuser;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getAppScheme() {
                return appScheme;
            }

            public void setAppScheme(String appScheme) {
                this.appScheme = appScheme;
            }
        }
    }
}

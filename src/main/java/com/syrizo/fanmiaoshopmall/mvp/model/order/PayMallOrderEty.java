/*
 * Maps a payment response whose useful values sit two levels down, under appPayVo and then
 * frontendParam, each level its own nested type. Gson fills the tree from JSON. If either wrapper
 * key is missing, its getter returns null, so reading a parameter means checking appPayVo and then
 * frontendParam first. Every nested type is Serializable, which Java serialization of the outer
 * object needs whenever these fields are set.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayMallOrderEty implements Serializable {
    @SerializedName("appPayVo")
    private AppPayVoDTO appPayVo;


    public AppPayVoDTO getAppPayVo() {
        return appPayVo;
    }

    public void setAppPayVo(AppPayVoDTO appPayVo) {
        this.appPayVo = appPayVo;
    }

    /**
     * A wrapper level with one field; it adds nothing beyond holding frontendParam, yet it still
     * has to be null-checked on the way down.
     */
    public static class AppPayVoDTO implements Serializable {
        @SerializedName("frontendParam")
        private FrontendParamDTO frontendParam;


        public FrontendParamDTO getFrontendParam() {
            return frontendParam;
        }

        public void setFrontendParam(FrontendParamDTO frontendParam) {
            this.frontendParam = frontendParam;
        }

        /**
         * Six string parameters kept verbatim from the response; none of them is parsed or
         * validated here.
         */
        public static class FrontendParamDTO implements Serializable {
            @SerializedName("client")
            private String client;
            @SerializedName("minipath")
            private String minipath;
            @SerializedName("sign")
            private String sign;
            /**
             * The amount stays text, so any arithmetic needs an explicit parse by the caller, and
             * that parse fails on a null or malformed value.
             */
            @SerializedName("money")
            private String money;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("miniuser")
            private String miniuser;

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
        }
    }
}

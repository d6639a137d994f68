/*
 * Maps a combined-payment response with the same two-level shape as PayMallOrderEty,
 * appCombinePayVo then frontendParam, but a different set of parameters: appScheme, client,
 * channelEnum and money. Gson builds the nested objects from JSON. A missing wrapper key makes
 * that getter return null, so callers walk the chain with null checks.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayMallOrderResponce implements Serializable {
    @SerializedName("appCombinePayVo")
    private AppCombinePayVoBean appCombinePayVo;


    public AppCombinePayVoBean getAppCombinePayVo() {
        return appCombinePayVo;
    }

    public void setAppCombinePayVo(AppCombinePayVoBean appCombinePayVo) {
        this.appCombinePayVo = appCombinePayVo;
    }

    public static class AppCombinePayVoBean implements Serializable {
        @SerializedName("frontendParam")
        private FrontendParamBean frontendParam;


        public FrontendParamBean getFrontendParam() {
            return frontendParam;
        }

        public void setFrontendParam(FrontendParamBean frontendParam) {
            this.frontendParam = frontendParam;
        }

        public static class FrontendParamBean implements Serializable {
            @SerializedName("appScheme")
            private String appScheme;
            @SerializedName("client")
            private String client;
            /**
             * channelEnum is a plain String, not a Java enum, so any value the server sends is
             * accepted and comparisons must be done on the text.
             */
            @SerializedName("channelEnum")
            private String channelEnum;
            /**
             * money is text as well; parse it before doing any arithmetic.
             */
            @SerializedName("money")
            private String money;

            public String getAppScheme() {
                return appScheme;
            }

            public void setAppScheme(String appScheme) {
                this.appScheme = appScheme;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getChannelEnum() {
                return channelEnum;
            }

            public void setChannelEnum(String channelEnum) {
                this.channelEnum = channelEnum;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

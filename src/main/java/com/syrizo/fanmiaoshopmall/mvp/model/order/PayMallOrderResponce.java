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

            public String getAppScheme() {
                return appScheme;
            }

            public void setAppScheme(String appScheme) {
                this.appScheme = appScheme;
            }
        }
    }
}

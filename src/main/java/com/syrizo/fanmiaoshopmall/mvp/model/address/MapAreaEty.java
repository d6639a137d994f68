package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The AMap reverse-geocode answer (v3/geocode/regeo).
 */
public class MapAreaEty implements Serializable {
    @SerializedName("formatted_address")
    private String formatted_address;
    @SerializedName("addressComponent")
    private AddressComponentBean addressComponent;


    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public AddressComponentBean getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressComponentBean addressComponent) {
        this.addressComponent = addressComponent;
    }

    public static class AddressComponentBean implements Serializable {
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        @SerializedName("township")
        private String township;
        @SerializedName("citycode")
        private String citycode;
        @SerializedName("adcode")
        private String adcode;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTownship() {
            return township;
        }

        public void setTownship(String township) {
            this.township = township;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
    }
}

/*
 * Creates a CityEty fixed to the 热门城市 (hot cities) group label.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.address;

public class HotCity extends  CityEty{

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}

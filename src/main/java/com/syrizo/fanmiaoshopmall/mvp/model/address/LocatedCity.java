/*
 * Creates a CityEty fixed to the 定位城市 (located city) group label.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.address;

public class LocatedCity extends  CityEty {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}

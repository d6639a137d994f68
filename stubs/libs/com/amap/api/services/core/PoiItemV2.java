// Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItemV2): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; a stand-in in this package also replaces the
// served search jar, whose core classes clash with the location jar's.
package com.amap.api.services.core;

/** One place found by a search. The snippet is its street address. */
public class PoiItemV2 {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String provinceCode;
    private final String cityCode;
    private final String adCode;

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet, String provinceName,
                     String cityName, String adName, String provinceCode, String cityCode, String adCode) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** The district's name. */
    public String getAdName() {
        return adName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /** The city's telephone area code. */
    public String getCityCode() {
        return cityCode;
    }

    /** The district's administrative code. */
    public String getAdCode() {
        return adCode;
    }
}

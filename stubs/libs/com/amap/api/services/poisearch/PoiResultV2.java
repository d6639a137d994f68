// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiResultV2): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; a stand-in in this package also replaces the
// served search jar, whose core classes clash with the location jar's.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/** One page of places found for a query. */
public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}

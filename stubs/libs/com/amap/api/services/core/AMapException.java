// Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; a stand-in in this package also replaces the
// served search jar, whose core classes clash with the location jar's.
package com.amap.api.services.core;

/** A search failure; the result codes go to the search listeners. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}

// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeResult): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; a stand-in in this package also replaces the
// served search jar, whose core classes clash with the location jar's.
// The app only names the type in its listeners and starts no geocode search, so none is made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

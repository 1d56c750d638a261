// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery (com.amap.api:search; see GeocodeSearch):
// the point to name. The points here are all in AMap's own coordinates, so the type is not kept.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint mPoint;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
    }
}

// Stand-in for com.amap.api.services.core.LatLonPoint (com.amap.api:search; see PoiSearch for why).
package com.amap.api.services.core;

/**
 * Fixed at construction, unlike AMap's, whose coordinates have setters.
 */
public class LatLonPoint {

    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public String toString() {
        return mLatitude + "," + mLongitude;
    }
}

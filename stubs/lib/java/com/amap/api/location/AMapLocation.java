// Stand-in for com.amap.api.location.AMapLocation (com.amap.api:location, see AMapLocationClient): a
// fix, or an error code (0 means a fix) with its reason.
package com.amap.api.location;

public class AMapLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final int mErrorCode;
    private final String mErrorInfo;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo) {
        mLatitude = latitude;
        mLongitude = longitude;
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }
}

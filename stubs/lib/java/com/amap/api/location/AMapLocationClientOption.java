// Stand-in for com.amap.api.location.AMapLocationClientOption (com.amap.api:location, see
// AMapLocationClient). Every fix here comes from the same setting, so mode and cache change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean mOnceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}

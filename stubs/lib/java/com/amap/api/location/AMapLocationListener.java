// Stand-in for com.amap.api.location.AMapLocationListener (com.amap.api:location, whose client never
// reports a fix under Robolectric: it needs AMap's location service and network).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

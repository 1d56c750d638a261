// Stand-in for com.amap.api.location.AMapLocationClient (com.amap.api:location 3.8.0). The served client
// never reports under Robolectric (its GPS listener is unsupported on SDK 35 and its location service is
// not running), so this one reports the position set in the system property "amap.location"
// ("latitude,longitude"), by default Tianfu Square in Chengdu (the first place of the AMap search
// stand-in's place list). The fix is delivered on the main thread after startLocation: once for a
// once-location option, else every two seconds until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "30.657420,104.065840";
    private static final long INTERVAL_MS = 2000L;
    /** AMap's error code for a bad request parameter. */
    private static final int ERROR_BAD_SETTING = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onLocationChanged(readLocation());
            }
            if (!mOption.isOnceLocation()) {
                mHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        mHandler.removeCallbacks(mReport);
        mListener = null;
    }

    private static AMapLocation readLocation() {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        String[] parts = setting.split(",");
        try {
            if (parts.length == 2) {
                return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), 0, "success");
            }
        } catch (NumberFormatException ignored) {
            // reported below
        }
        return new AMapLocation(0, 0, ERROR_BAD_SETTING, LOCATION_PROPERTY + " is not \"latitude,longitude\": " + setting);
    }
}

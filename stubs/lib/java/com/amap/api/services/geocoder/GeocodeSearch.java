// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (com.amap.api:search 6.9.2). The served one
// asks restapi.amap.com and, with no network to it here, answers error 1804. This one names a point by
// the nearest place of PlaceList (stubs/lib/resources/com/amap/api/services/places.tsv): its city,
// district and township, delivered on the main thread with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {

    private static final int CODE_SUCCESS = 1000;

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceList.Place nearest = null;
        double best = Double.MAX_VALUE;
        for (PlaceList.Place place : PlaceList.places()) {
            double d = PlaceList.distance(query.mPoint, place.point);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        final RegeocodeResult result = nearest == null ? null
                : new RegeocodeResult(new RegeocodeAddress(nearest.city, nearest.district, nearest.township));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRegeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}

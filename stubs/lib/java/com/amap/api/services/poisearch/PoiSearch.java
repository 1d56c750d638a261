// Stand-in for com.amap.api.services.poisearch.PoiSearch (com.amap.api:search 6.9.2). The served search
// asks restapi.amap.com and, with no network to it here, answers error 1804 and no result. This one
// searches the place list of PlaceList (stubs/lib/resources/com/amap/api/services/places.tsv): by
// keyword (in the title or address; empty matches all), type and city, or, with a bound, all places
// within its radius (nearest first when asked). The result arrives on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;

    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    /**
     * The search runs right away on the calling thread, and only the listener call is posted to
     * the main looper; the library does its search off the caller's thread.
     */
    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private PoiResult search() {
        List<PlaceList.Place> found = new ArrayList<>();
        List<String> otherCities = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.places()) {
            if (!mQuery.matchesKeywordAndType(place)) {
                continue;
            }
            if (mBound != null) {
                if (PlaceList.distance(mBound.mCenter, place.point) <= mBound.mRadius) {
                    found.add(place);
                }
            } else if (mQuery.matchesCity(place)) {
                found.add(place);
            } else if (!otherCities.contains(place.city)) {
                otherCities.add(place.city);
            }
        }
        if (mBound != null && mBound.mDistanceSort) {
            final LatLonPoint center = mBound.mCenter;
            Collections.sort(found, new Comparator<PlaceList.Place>() {
                @Override
                public int compare(PlaceList.Place a, PlaceList.Place b) {
                    return Double.compare(PlaceList.distance(center, a.point), PlaceList.distance(center, b.point));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = mQuery.mPageNum * mQuery.mPageSize;
        for (int i = from; i < found.size() && i < from + mQuery.mPageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return new PoiResult(mQuery, page, found.isEmpty() ? otherCities : new ArrayList<String>());
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String mQueryString;
        private final String mKeyword;
        private final List<String> mTypes;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum;

        /** types: "|"-separated place types, empty for all; city: a city name or city code, empty for all. */
        public Query(String keyword, String types, String city) {
            mQueryString = keyword;
            mKeyword = keyword == null ? "" : keyword.trim();
            mTypes = types == null || types.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(types.split("\\|"));
            mCity = city == null ? "" : city.trim();
        }

        public String getQueryString() {
            return mQueryString;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        boolean matchesKeywordAndType(PlaceList.Place place) {
            boolean keyword = mKeyword.isEmpty() || place.title.contains(mKeyword) || place.address.contains(mKeyword);
            return keyword && (mTypes.isEmpty() || mTypes.contains(place.type));
        }

        boolean matchesCity(PlaceList.Place place) {
            return mCity.isEmpty() || mCity.equals(place.cityCode) || place.city.startsWith(mCity);
        }
    }

    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadius;
        private final boolean mDistanceSort;

        /** radiusInMeters around center; isDistanceSort puts the nearest places first. */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            mCenter = center;
            mRadius = radiusInMeters;
            mDistanceSort = isDistanceSort;
        }
    }
}

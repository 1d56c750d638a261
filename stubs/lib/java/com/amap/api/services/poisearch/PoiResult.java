// Stand-in for com.amap.api.services.poisearch.PoiResult (com.amap.api:search; see PoiSearch): one
// page of places found for a query.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final PoiSearch.Query mQuery;
    private final ArrayList<PoiItem> mPois;
    private final List<String> mSuggestionCitys;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, List<String> suggestionCitys) {
        mQuery = query;
        mPois = pois;
        mSuggestionCitys = suggestionCitys;
    }

    /** The query this result answers. */
    public PoiSearch.Query getQuery() {
        return mQuery;
    }

    public ArrayList<PoiItem> getPois() {
        return mPois;
    }

    /** When a search in one city found nothing: the other cities where the keyword is found. */
    public List<String> getSearchSuggestionCitys() {
        return mSuggestionCitys;
    }
}

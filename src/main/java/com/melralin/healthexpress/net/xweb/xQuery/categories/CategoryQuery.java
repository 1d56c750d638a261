/*
 * Queues a GET to the categories endpoint from XWebConfig and returns the queued request. The
 * request sends the given category id together with the address id read from NewAddressDao.
 */
package com.melralin.healthexpress.net.xweb.xQuery.categories;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

public class CategoryQuery {
    private static final String url = XWebConfig.categories;

    public static final String REQUEST_TAG="CategoryQuery";


    public static StringRequest startQuery(String cat_id, Response.Listener<String> callback, Response.ErrorListener errorListener) {

        Map<String, String> maps=new HashMap<String, String>();
        maps.put("cat_id",cat_id);
        maps.put("address_id",NewAddressDao.getAddressId());
        // The caller's errorListener is used as is, so no retry dialog or default logging is added
        // here.
        return BaseQuery.startGetQuery(url, maps, callback, errorListener);
    }
}

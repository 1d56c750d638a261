/*
 * Loads one page of comments for a product by GET to Goods plus "goodsCommentList". It returns the
 * StringRequest from BaseQuery, so the caller holds the request while results arrive on the
 * listeners.
 */
package com.melralin.healthexpress.net.xweb.xQuery.productQuery;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

public class ProductCommentListQuery {
    public static final String REQUEST_TAG = "ProductCommentListQuery";
    private static final String url = XWebConfig.Goods+"goodsCommentList";

    public static StringRequest startQuery(String pid,String page, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("goodsId", pid);
        // The page number is sent exactly as the caller's string, next to the product id under
        // "goodsId".
        maps.put("page", page);
        return BaseQuery.startGetQuery(url,maps,listener,errorListener,REQUEST_TAG);
    }
}

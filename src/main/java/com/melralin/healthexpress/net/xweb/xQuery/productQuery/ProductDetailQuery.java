/*
 * Fetches a product's detail by GET to Goods plus "goodsDetail", with the product id under
 * "goodsId" as the only parameter. The request is tagged REQUEST_TAG, and the result arrives only
 * through the listeners.
 */
package com.melralin.healthexpress.net.xweb.xQuery.productQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailQuery {
    public static final String REQUEST_TAG = "ProductDetailQuery";
    private static final String url = XWebConfig.Goods+"goodsDetail";


    public static void startQuery(String pid, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        Map<String, String> maps = new HashMap<>();
        maps.put("goodsId", pid);
        BaseQuery.startGetQuery(url,maps,listener,errorListener,REQUEST_TAG);
    }
}

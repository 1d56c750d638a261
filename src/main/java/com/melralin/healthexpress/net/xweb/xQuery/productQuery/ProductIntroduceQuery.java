/*
 * Fetches a product's introduction by GET to Goods plus "goodsIntroduce". It sends the current
 * address id, the user id and the product id, tagged with REQUEST_TAG.
 */
package com.melralin.healthexpress.net.xweb.xQuery.productQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.util.UserInfoData;

import java.util.HashMap;
import java.util.Map;

public class ProductIntroduceQuery {
    public static final String REQUEST_TAG = "ProductIntroduceQuery";

    private static final String url = XWebConfig.Goods+"goodsIntroduce";

    public static void startQuery(String pid, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        Map<String, String> maps = new HashMap<>();
        // Keys here are camel-case ("addressId", "userId", "goodsId"), unlike the snake-case keys
        // of the fine-goods queries.
        maps.put("addressId", NewAddressDao.getAddressId());
        // With no logged-in user, the id "0" is sent.
        maps.put("userId",UserInfoData.user_id==null?"0":UserInfoData.user_id);
        maps.put("goodsId", pid);
        BaseQuery.startGetQuery(url,maps,listener,errorListener,REQUEST_TAG);
    }
}

/*
 * Requests the pre-sale goods of the fine-goods area with a GET to fine_goods plus "/pre_sales".
 * The request carries the current address id and the logged-in user id, and the result reaches the
 * caller only through the listeners.
 */
package com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.util.UserInfoData;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求优选专区的预销售商品的接口
 * 
 */
public class ChoicenessPresellPageQuery {
        public static final String REQUEST_TAG = "ChoicenessPresellPageQuery";
	
	private static final String url = XWebConfig.fine_goods + "/pre_sales";
	
	/**
	 * 
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 */
	public static void startQuery (Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("address_id",NewAddressDao.getAddressId());
		// When no user is logged in, UserInfoData.user_id is null and "0" is sent instead, so a
		// guest goes out as user_id=0 and this entry is never null.
		maps.put("user_id",UserInfoData.user_id==null?"0":UserInfoData.user_id);
		BaseQuery.startGetQuery(url, maps, listener, errorListener,REQUEST_TAG);
	}
}

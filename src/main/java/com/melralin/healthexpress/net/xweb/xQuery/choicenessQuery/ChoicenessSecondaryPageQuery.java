/*
 * Fetches one listing page of the fine-goods area by GET to fine_goods plus "/listing". It sends
 * the listing id and the current address id and tags the request with REQUEST_TAG.
 */
package com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询专区（主）列表分页的接口
 * 
 */
public class ChoicenessSecondaryPageQuery {
	
	public static final String REQUEST_TAG = "ChoicenessSecondaryPageQuery";
	
	private static final String url = XWebConfig.fine_goods + "/listing";
	
	/**
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 */
	public static void startQuery (String saleListId,  
			Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		// The caller's saleListId goes out under the key "id", not under its own name.
		maps.put("id", saleListId);
		maps.put("address_id",NewAddressDao.getAddressId());
		
		BaseQuery.startGetQuery(url, maps, listener, errorListener ,REQUEST_TAG);
	}
}

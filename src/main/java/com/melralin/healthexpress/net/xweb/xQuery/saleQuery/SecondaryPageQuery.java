/*
 * Queries one page of a special-selling area by GET to SpecialSelling plus "secondaryPage". It
 * sends the current address id and the caller's list id and tags the request with REQUEST_TAG.
 */
package com.melralin.healthexpress.net.xweb.xQuery.saleQuery;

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
public class SecondaryPageQuery {
	public static final String REQUEST_TAG = "SecondaryPageQuery";
	
	private static final String url = XWebConfig.SpecialSelling + "secondaryPage";
	
	/**
	 * 查询专区（主）列表分页的接口
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 */
	public static void startQuery (String saleListId,  
			Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("addressId",NewAddressDao.getAddressId());
		// saleListId is sent under the key "contentId", not under its own name.
		maps.put("contentId", saleListId);
		
		BaseQuery.startGetQuery(url, maps, listener, errorListener, REQUEST_TAG);
	}
}

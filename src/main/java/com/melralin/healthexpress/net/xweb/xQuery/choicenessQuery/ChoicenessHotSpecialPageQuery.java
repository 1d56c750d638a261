/*
 * Builds the GET request for one album's goods under the fine-goods endpoint. It sends the given
 * id and the current address id to BaseQuery.startGetQuery with this class's tag. The request
 * object that call returns is discarded, so callers hear back only through the two listeners.
 */
package com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询优选主分页左侧导航栏商品的接口
 * 
 */
public class ChoicenessHotSpecialPageQuery {
    public static final String REQUEST_TAG = "ChoicenessHotSpecialPageQuery";
	
	/**
	 * Resolved once when the class loads to XWebConfig.fine_goods followed by "/album_goods".
	 */
	private static final String url = XWebConfig.fine_goods + "/album_goods";
	
	/**
	 * 
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 */
	public static void startQuery (String integerId,  
			Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("id", integerId);
		// The address id is read on every call, so a changed address applies from the next query
		// on.
		maps.put("address_id",NewAddressDao.getAddressId());
		BaseQuery.startGetQuery(url, maps, listener, errorListener , REQUEST_TAG);
	}
}

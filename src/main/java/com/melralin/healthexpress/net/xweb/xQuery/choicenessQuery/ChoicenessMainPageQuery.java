/*
 * Sends the GET for the fine-goods main page, whose only parameter is the current address id. It
 * hands back the StringRequest built by BaseQuery so the caller keeps a handle on the request.
 */
package com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询优选主分页的接口
 * 
 */
public class ChoicenessMainPageQuery {
	public static final String REQUEST_TAG = "ChoicenessMainPageQuery";

	private static final String url = XWebConfig.fine_goods;
	
	/**
	 * 
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 * @return : 返回StringRequest对象
	 */
	public static StringRequest startQuery (Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("address_id",NewAddressDao.getAddressId());
		// Unlike the sibling queries, this uses the overload without a tag, so REQUEST_TAG is not
		// passed with this request.
		return BaseQuery.startGetQuery(url, maps, listener, errorListener);
	}
}

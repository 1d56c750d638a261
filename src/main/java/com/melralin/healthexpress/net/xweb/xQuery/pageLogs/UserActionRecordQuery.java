/*
 * Reports a user click to the page_logs "click" endpoint as a fire-and-forget GET. The page,
 * section and content strings are URL-encoded and combined with the user id in one map. The map is
 * logged, then sent with listeners that ignore both the response and any error.
 */
package com.melralin.healthexpress.net.xweb.xQuery.pageLogs;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.util.UserInfoData;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UserActionRecordQuery{
	private static String url = XWebConfig.page_logs+"click";
		
	/**
	 * 上报用户点击记录
	 */
	public static void startQuery(String page,String section,String content) {
		
		// URLEncoder.encode without a charset uses the platform default encoding; for example,
		// "home page" becomes "home+page".
		String page_u = URLEncoder.encode(page);
		String section_u = URLEncoder.encode(section);
		String content_u = URLEncoder.encode(content);
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("page", page_u==null?"":page_u);
		maps.put("section", section_u==null?"":section_u);
		maps.put("content", content_u==null?"":content_u);
		// A visitor with no user id is reported as "0".
		maps.put("user_id", UserInfoData.user_id==null?"0":UserInfoData.user_id);
		
		// Writes the full parameter map at info level under the tag "page_logs_p" before sending.
		Log.i("page_logs_p", maps.toString());
		// Both handlers are empty: the outcome of the report is neither read nor retried.
		Response.Listener<String> listener = new Response.Listener<String>() {	
			@Override
			public void onResponse(String response) {
				
			}
		};
		
        Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

			}
		};
		
		BaseQuery.startGetQuery(url, maps, listener, errorListener);
	}
}

/*
 * Asks the Alipay endpoint, alipay plus "/get_final_request_pay_string", for the pay string of one
 * order by GET. It sends the order number and amount and tags the request with REQUEST_TAG.
 */
package com.melralin.healthexpress.net.xweb.xQuery.pay;

import com.android.volley.Response;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

public class AliPayQuery {
	public static final String REQUEST_TAG = "AliPayQuery";

	private static final String url = XWebConfig.alipay+"/get_final_request_pay_string";

	public static void startQuery(String total_price,String order_sn,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		Map<String, String> maps = new HashMap<>();
		maps.put("order_sn", order_sn);
		// The caller's total_price is sent under the key "order_amount".
		maps.put("order_amount", total_price);
		BaseQuery.startGetQuery(url,maps,listener,errorListener,REQUEST_TAG);
	}
}

/*
 * Loads the child labels of a special-selling label by GET to SpecialSelling plus
 * "childLabelList". It sends the address id, the label id and the more flag, and chooses one of
 * two request tags from that flag, so a load of more items and a plain load carry different tags.
 * The built StringRequest is returned to the caller.
 */
package com.melralin.healthexpress.net.xweb.xQuery.saleQuery;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.XWebConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 专区分页列表
 * 
 */
public class childeLabelListQuery {
    public static final String REQUEST_TAG_MORE = "childeLabelListQuery_MORE";
    public static final String REQUEST_TAG_NO_MORE = "childeLabelListQuery_NO_MORE";
    /**
     * Flag values for isMore: per the parameter note, "1" marks a pull-up load of more items and
     * "0" a plain load.
     */
    public static String IS_MORE = "1";
    public static String NOT_MORE = "0";
	
	private static final String url = XWebConfig.SpecialSelling + "childLabelList";
	
	/**
	 * @param labelIds : 所需查询的标签(父节点)
	 * @param isMore : 是否属于上拉刷新的查询，决定请求使用的标签
	 * @param listener : 查询成功的回调
	 * @param errorListener : 查询失败的回调
	 */
	public static StringRequest startQuery (String labelIds,String isMore,Response.Listener<String> listener,Response.ErrorListener errorListener) {
		
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("addressId", NewAddressDao.getAddressId());
		maps.put("lableId", labelIds);
		maps.put("isMore", isMore);
		
		// isMore must not be null, since equals is called on it. Any value other than "1", such as
		// "0" or "2", takes the NO_MORE tag.
		if(isMore.equals(IS_MORE)){
			return BaseQuery.startGetQuery(url, maps, listener, errorListener, REQUEST_TAG_MORE);
		}else{
			return BaseQuery.startGetQuery(url, maps, listener, errorListener, REQUEST_TAG_NO_MORE);
		}
	}
}

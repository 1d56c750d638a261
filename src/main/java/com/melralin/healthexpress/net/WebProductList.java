/*
 * Fetches one page of goods for a subject and turns the XML reply into ProductBean objects.
 * getData resets the shared static list, sends the GetGoodsInfo request through post, then runs
 * parseXML, which fills that list as it walks the reply. The list and the bean being built are
 * both static fields. parseXML therefore relies on getData having created the list first, and each
 * getData call replaces the list returned by the previous call.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebProductList {
	/**
	 * Filled by parseXML with finished goods and recreated at the start of every getData call.
	 */
	private static List<ProductBean> list;
	private static ProductBean bean;
	
	/**
	 * Returns whatever parseXML collected. The list is empty when the reply holds no complete
	 * goods element or when parsing fails before the first one.
	 */
	public static List<ProductBean> getData(String subject_id,String start_num){
		list = new ArrayList<ProductBean>();
		String result = post(subject_id, start_num);
		parseXML(result);
		return list;
	}
	
	public static String post(String subject_id,String start_num){
		String method = "GetGoodsInfo";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("subject_id", subject_id));
		params.add(new BasicNameValuePair("start_num", start_num));
		// The page size is fixed here at 10, whatever the caller wants.
		params.add(new BasicNameValuePair("size", "10"));
		return WebApi.webPost(method, params);
	}

	
	public static void parseXML(String str){
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int event_type = parser.getEventType();
			while(event_type != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch(event_type){
				case XmlPullParser.START_TAG:
					// A goods start tag opens a new bean, and the child tags below fill it. Each
					// child is read with nextText, which consumes that element's text.
					if(name.equalsIgnoreCase("goods")){
						bean = new ProductBean();
					}else if(name.equalsIgnoreCase("goods_id")){
						bean.setId(parser.nextText());
					}else if(name.equalsIgnoreCase("goods_img")){
						bean.setImg(parser.nextText());
					}else if(name.equalsIgnoreCase("goods_name")){
						bean.setName(parser.nextText());
					}else if(name.equalsIgnoreCase("img_url")){
						bean.setImg(parser.nextText());
					}else if(name.equalsIgnoreCase("shop_price")){
						bean.setShop_price(parser.nextText());
					}else if(name.equalsIgnoreCase("market_price")){
						bean.setMarket_price(parser.nextText());
					}else if(name.equalsIgnoreCase("goods_flag")){
						bean.setType(parser.nextText());
					}else if(name.equalsIgnoreCase("is_free_shipping")){
						bean.setIs_no_express(parser.nextText());
					}else if(name.equalsIgnoreCase("goods_arrival_time")){
						bean.setA_time(parser.nextText());
					}else if(name.equalsIgnoreCase("flag")){
						bean.setFlag(parser.nextText());
					}else if(name.equalsIgnoreCase("goods_number")){
						bean.setNumber(parser.nextText());
					}else if(name.equalsIgnoreCase("use_coupon")){
						bean.setUse_coupon(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					// Only goods that carried a goods_id are kept. The bean is cleared after
					// adding so the next goods element starts fresh.
					if(name.equalsIgnoreCase("goods")&&bean.getId()!=null){
						list.add(bean);
						bean = null;
					}
					break;
				}
				event_type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
	}
}

/*
 * Requests one page of goods from the GetGoodsInfoList web method and turns the XML reply into
 * ProductBean objects. getData sends its seven string arguments through post, which wraps them as
 * name-value pairs for WebApi.webPost, and then feeds the reply to parseXML. parseXML rebuilds the
 * static list and fills one static bean per goods element. As a side effect it also writes the
 * shop image and shop description into ProductInfoData, so callers read those two values from
 * there rather than from the returned list.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.ProductInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetGoodsInfoList {
    /**
     * Goods element being filled while parseXML walks the reply; created on a goods start tag and
     * set back to null once it has been added to list.
     */
    private static ProductBean bean;
    /**
     * Result of the latest parseXML call; parseXML replaces it with a new list on every call, and
     * getData returns this field.
     */
    private static List<ProductBean> list;

    public static List<ProductBean> getData(String subject_id, String start_num,
                                             String size, String type, String is_mark, String sub_id, String address_id) {
        String result = post(subject_id, start_num, size, type, is_mark, sub_id, address_id);
        // The return value is not used here because parseXML has already stored the same list in
        // the static field returned on the next line.
        parseXML(result);
        return list;
    }

    /**
     * Values are sent exactly as given, in this order, with no checking; start_num and size travel
     * as strings.
     */
    public static String post(String subject_id, String start_num,
                              String size, String type, String is_mark, String sub_id, String address_id) {
        String method = "GetGoodsInfoList";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("subject_id", subject_id));
        params.add(new BasicNameValuePair("start_num", start_num));
        params.add(new BasicNameValuePair("size", size));
        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("is_mark", is_mark));
        params.add(new BasicNameValuePair("sub_id", sub_id));
        params.add(new BasicNameValuePair("address_id", address_id));

        return WebApi.webPost(method, params);
    }

    public static List<ProductBean> parseXML(String result) {
        // A fresh list per call, so goods from an earlier reply never carry over.
        list = new ArrayList<ProductBean>();
        int type;
        String tag;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(result));
            type = xpp.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                // getName is read before the switch; it is null for text and document events, but
                // only tag events reach the equalsIgnoreCase checks.
                tag = xpp.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        // Tags are matched case-insensitively, so SHOP_IMG and shop_img are
                        // handled alike; these two shop values go to ProductInfoData, not to a
                        // bean.
                        if (tag.equalsIgnoreCase("shop_img")) {
                            // nextText returns the element's text and leaves the parser on that
                            // element's end tag, so the next() at the loop's end steps past it and
                            // the END_TAG case never sees field tags.
                            ProductInfoData.shop_img = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("shop_describe")) {
                            ProductInfoData.shop_describe = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("goods")) {
                            bean = new ProductBean();
                        } else if (tag.equalsIgnoreCase("goods_id")) {
                            bean.setId(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_img")) {
                            bean.setImg(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("tag_name")) {
                            bean.setTag_name(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_name")) {
                            bean.setName(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("shop_price")) {
                            bean.setShop_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("market_price")) {
                            bean.setMarket_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_flag")) {
                            // goods_flag is stored through setType and is_free_shipping through
                            // setIs_no_express, so the bean's field names differ from the XML
                            // tags.
                            bean.setType(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("is_free_shipping")) {
                            bean.setIs_no_express(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_arrival_time")) {
                            bean.setA_time(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("flag")) {
                            bean.setFlag(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_number")) {
                            bean.setNumber(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("use_coupon")) {
                            bean.setUse_coupon(xpp.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // A goods element is kept only if getId is not null at its closing tag,
                        // which ties membership in the list to the goods_id value read above.
                        if (tag.equalsIgnoreCase("goods") && bean.getId() != null) {
                            list.add(bean);
                            bean = null;
                        }
                        break;
                }
                type = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // Errors are printed, reported through UploadException and then swallowed, so the
            // caller gets whatever list was built up to the failure, possibly empty.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }
}

/*
 * Asks the GetGoodsNewPrice web method for current prices of the given goods on behalf of the
 * logged-in user, and parses the XML reply into CheckGoodsPriceBean objects. getWeb chains post
 * and parseXML. Here the list and the current bean are locals rather than static fields, so each
 * call returns its own independent result.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CheckGoodsPriceBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.UserInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetGoodsPrice {

    public static List<CheckGoodsPriceBean> getWeb(String goods_ids) {
        String result = post(goods_ids);
        return parseXML(result);
    }

    private static String post(String goods_ids) {
        String method = "GetGoodsNewPrice";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The user id is read from the shared UserInfoData state at call time, so it has to be set
        // before getWeb runs; goods_ids is passed through as a single string.
        params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
        params.add(new BasicNameValuePair("goods_ids", goods_ids));
        return WebApi.webPost(method, params);
    }

    public static List<CheckGoodsPriceBean> parseXML(String xml) {
        List<CheckGoodsPriceBean> list = new ArrayList<CheckGoodsPriceBean>();
        CheckGoodsPriceBean bean = null;
        int type;
        String tag;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xml));
            type = xpp.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                tag = xpp.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        // Each goodsNewPrice element opens a new bean; the child tags that follow
                        // fill it via nextText, which also consumes their end tags.
                        if (tag.equalsIgnoreCase("goodsNewPrice")) {
                            bean = new CheckGoodsPriceBean();
                        } else if (tag.equalsIgnoreCase("goods_id")) {
                            bean.setGoods_id(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("shop_price")) {
                            bean.setShop_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_number")) {
                            bean.setGoods_number(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_alias")) {
                            bean.setGoods_alias(xpp.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Only beans whose goods id is not null are collected; the bean variable
                        // stays as it is until the next goodsNewPrice start tag replaces it.
                        if (tag.equalsIgnoreCase("goodsNewPrice") && bean.getGoods_id() != null) {
                            list.add(bean);
                        }
                        break;
                }
                type = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Parse and read errors are reported and swallowed; the list built so far is returned,
            // and it is empty if the reply could not be read at all.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }
}

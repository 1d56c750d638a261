/*
 * Fetches the seckill goods list from the secKillGoods web method for a given flag, and parses
 * each SecKillGoodsInfo element of the XML reply into a ProductBean. getData passes the flag
 * through post to WebApi.webPost, hands the reply to parseXML and returns its result. parseXML
 * keeps its working list and current bean in static fields. It also writes a rule image URL into
 * ProductInfoData, so that value is refreshed as a side effect of each parse.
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

public class WebGetMiaoShaList {
    /**
     * Bean for the SecKillGoodsInfo element currently open; set to null again after it is added to
     * list.
     */
    private static ProductBean bean;
    /**
     * Replaced with a new list at the start of every parseXML call, and returned from that call.
     */
    private static List<ProductBean> list;

    public static List<ProductBean> getData(String flag) {
        String result = post(flag);
        return parseXML(result);
    }

    public static String post(String flag) {
        String method = "secKillGoods";
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // flag is the only request parameter; no user id is sent for this method.
        params.add(new BasicNameValuePair("flag", flag));

        return WebApi.webPost(method, params);
    }

    public static List<ProductBean> parseXML(String result) {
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
                tag = xpp.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        // Each SecKillGoodsInfo start tag begins a new ProductBean, and the tags
                        // that follow it are read into that bean until its end tag.
                        if (tag.equalsIgnoreCase("SecKillGoodsInfo")) {
                            bean = new ProductBean();
                        } else if (tag.equalsIgnoreCase("goods_id")) {
                            bean.setId(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_img")) {
                            bean.setImg(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_name")) {
                            bean.setName(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("shop_price")) {
                            bean.setShop_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("market_price")) {
                            bean.setMarket_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("discount")) {
                            // discount fills setDiscount; seckillprice and seckilldiscount below
                            // are separate values that go to the flash-price and sg-discount
                            // fields.
                            bean.setDiscount(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_flag")) {
                            bean.setType(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("is_free_shipping")) {
                            bean.setIs_no_express(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_arrival_time")) {
                            bean.setA_time(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("flag")) {
                            bean.setFlag(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_number")) {
                            bean.setNumber(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("seckillprice")) {
                            bean.setFlash_price(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("seckilldiscount")) {
                            bean.setSg_discount(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("sign")) {
                            bean.setSign(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("rule_img_url")) {
                            // rule_img_url is page-level data: wherever it appears, it goes to
                            // ProductInfoData.url_ms and not into the current bean, and a later
                            // occurrence overwrites an earlier one.
                            ProductInfoData.url_ms = xpp.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Goods are added at their closing tag only if getId is not null, so
                        // elements without an id are left out of the returned list.
                        if (tag.equalsIgnoreCase("SecKillGoodsInfo") && bean.getId() != null) {
                            list.add(bean);
                            bean = null;
                        }
                        break;
                }
                type = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // Errors are reported and swallowed; the goods collected before the failure are still
            // returned.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }
}

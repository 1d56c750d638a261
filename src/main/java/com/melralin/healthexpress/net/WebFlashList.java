/*
 * Fetches flash-sale goods from the remote FlashSaleGoods method and turns the XML reply into
 * ProductBean objects. getData sends the flag through post, then parseXML walks the reply with a
 * pull parser. It opens a bean at each FlashSaleGoodsInfo start tag, fills it from the child
 * elements and adds it to the list on the matching end tag. The item being built lives in the
 * static field bean, and the last result is kept in the static field list. Parsing also writes a
 * rule image URL into ProductInfoData.url_tm as a side effect.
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

public class WebFlashList {

    /**
     * Holds the list from the latest getData call. parseXML fills its own local list and never
     * reads this field.
     */
    private static List<ProductBean> list;
    /**
     * Item under construction during parseXML. Because it is static, it is shared by every call
     * and keeps its value between calls.
     */
    private static ProductBean bean;

    /**
     * Sends flag as the request parameter and returns the flash-sale items. parseXML builds a new
     * list, so each call returns a new list.
     */
    public static List<ProductBean> getData(String flag) {
        String s = post(flag);
        list = parseXML(s);
        return list;
    }

    public static String post(String flag) {
        String method = "FlashSaleGoods";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("flag", flag));
        return WebApi.webPost(method, param);
    }

    /**
     * Tag names are compared ignoring case, and tags not listed below fall through without effect,
     * so extra elements in the reply are skipped.
     */
    public static List<ProductBean> parseXML(String str) {
        List<ProductBean> list = new ArrayList<ProductBean>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(str));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equalsIgnoreCase("FlashSaleGoodsInfo")) {
                            // Each FlashSaleGoodsInfo start tag replaces the current bean, so an
                            // earlier item that was never added is dropped.
                            bean = new ProductBean();
                        } else if (tagName.equalsIgnoreCase("goods_id")) {
                            // Every child setter stores the element text as a string unchanged,
                            // and nextText leaves the parser on that child's end tag.
                            bean.setId(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("goods_img")) {
                            bean.setImg(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("goods_name")) {
                            bean.setName(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("shop_price")) {
                            bean.setShop_price(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("market_price")) {
                            bean.setMarket_price(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("discount")) {
                            bean.setDiscount(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("goods_flag")) {
                            bean.setType(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("is_free_shipping")) {
                            bean.setIs_no_express(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("goods_arrival_time")) {
                            bean.setA_time(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("flag")) {
                            bean.setFlag(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("goods_number")) {
                            bean.setNumber(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("flashprice")) {
                            bean.setFlash_price(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("sign")) {
                            bean.setSign(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("flashdiscount")) {
                            bean.setSg_discount(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("use_coupon")) {
                            bean.setUse_coupon(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("rule_img_url")) {
                            // rule_img_url is stored in a global field rather than on the item; if
                            // several appear, the last one read wins.
                            ProductInfoData.url_tm = xmlPullParser.nextText();
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("FlashSaleGoodsInfo")) {
                            // An item is kept only if a goods_id was read. One without an id stays
                            // in bean until the next FlashSaleGoodsInfo start tag replaces it.
                            if (bean.getId() != null) {
                                list.add(bean);
                                // Clearing bean after adding it keeps later child tags from
                                // writing into an item that is already in the list.
                                bean = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();

            }
        } catch (XmlPullParserException e) {
            // On a parse or read error, the items completed so far are still returned, so a
            // cut-off reply yields a partial list rather than none.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }


        return list;

    }

}

/*
 * Loads comments for one goods item from the remote GetGoodsComment method as CommentBean objects.
 * getWeb resets the static list, and post sends goods_id, start_num and size unchanged. parseXML
 * then appends a bean for each GoodsComment element whose content was read. The bean being built
 * and the result list are both static fields shared by every call, so getWeb's reset has to run
 * before parsing.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CommentBean;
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

/**
 * 评论相关
 */

public class WebGetGoodsComment {
    /**
     * Result of the latest getWeb call. It is replaced with a new list at the start of each call
     * and filled by parseXML.
     */
    private static List<CommentBean> list;
    /**
     * Comment under construction. It is set at a GoodsComment start tag and cleared once added.
     */
    private static CommentBean bean;

    public static List<CommentBean> getWeb(String goods_id, String start_num, String size) {
        list = new ArrayList<CommentBean>();
        String s = post(goods_id, start_num, size);
        // parseXML returns nothing and appends to list, so the list created just above is where
        // the results end up.
        parseXML(s);
        return list;
    }

    private static String post(String goods_id, String start_num, String size) {
        String method = "GetGoodsComment";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("goods_id", goods_id));
        param.add(new BasicNameValuePair("start_num", start_num));
        param.add(new BasicNameValuePair("size", size));
        return WebApi.webPost(method, param);
    }

    private static void parseXML(String str) {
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
                        if (tagName.equalsIgnoreCase("GoodsComment")) {
                            // Each GoodsComment start tag begins a new comment, dropping any
                            // earlier one that was not added.
                            bean = new CommentBean();
                        } else if (tagName.equalsIgnoreCase("content")) {
                            bean.setContent(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("times")) {
                            // The times element goes into the date field, mobile_phone into tel
                            // and comment_rank into star, all as plain strings.
                            bean.setDate(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("mobile_phone")) {
                            bean.setTel(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("comment_rank")) {
                            bean.setStar(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("GoodsComment")) {
                            // A comment is kept only if it has content. For example, one with only
                            // times and comment_rank is skipped.
                            if (bean.getContent() != null) {
                                list.add(bean);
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
            // On error, the comments completed so far stay in list, so getWeb returns a partial
            // result.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
    }
}

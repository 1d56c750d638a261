/*
 * Fetches the regions returned by the remote GetDistrictIsAble method and turns them into
 * RegionBean objects. getWeb calls post, which sends the method with no parameters, and passes the
 * reply to the private parseXML. parseXML and the public parseXML2 have the same body. Each
 * creates a bean at every regionIsAble start tag, fills its id and name from the child elements,
 * and adds it at the end tag when an id was read.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.RegionBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetDistrictIsAble {
    /**
     * Returns the regions parsed before any parse error; when the reply holds no regionIsAble
     * elements, the list is empty rather than null.
     */
    public static List<RegionBean> getWeb() {
        String str = post();
        return parseXML(str);

    }

    public static String post() {
        String method = "GetDistrictIsAble";
        // The parameter list stays empty, so the request carries only the method name.
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        return WebApi.webPost(method, param);
    }

    /**
     * Public twin of parseXML with identical steps, so a change to the tags read has to be made in
     * both for them to agree.
     */
    public static List<RegionBean> parseXML2(String str) {
        List<RegionBean> list = new ArrayList<RegionBean>();
        RegionBean bean = null;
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
                        if (tagName.equalsIgnoreCase("regionIsAble")) {
                            // bean is local, so each call starts with no item. Every regionIsAble
                            // start tag replaces it with a fresh one.
                            bean = new RegionBean();
                        } else if (tagName.equalsIgnoreCase("region_id")) {
                            // region_id sets the id, and region_name is stored through setRegion,
                            // both as plain strings.
                            bean.setRegion_id(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("region_name")) {
                            bean.setRegion(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("regionIsAble")) {
                            // Only regions with a region_id are added. The bean reference stays
                            // set after adding until the next regionIsAble start tag replaces it.
                            if (bean.getRegion_id() != null) {
                                list.add(bean);
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }

    /**
     * Used by getWeb. For example,
     * <regionIsAble><region_id>5</region_id><region_name>X</region_name></regionIsAble> gives one
     * RegionBean with id "5" and region "X".
     */
    private static List<RegionBean> parseXML(String str) {
        List<RegionBean> list = new ArrayList<RegionBean>();
        RegionBean bean = null;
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
                        if (tagName.equalsIgnoreCase("regionIsAble")) {
                            bean = new RegionBean();
                        } else if (tagName.equalsIgnoreCase("region_id")) {
                            bean.setRegion_id(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("region_name")) {
                            bean.setRegion(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("regionIsAble")) {
                            if (bean.getRegion_id() != null) {
                                list.add(bean);
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }

        } catch (XmlPullParserException e) {
            // A parse or read error is printed and reported through UploadException, and the
            // regions completed before it are returned.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }
}

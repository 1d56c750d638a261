/*
 * Static holder for a list of TrackBean entries and a destination longitude and latitude; clear()
 * sets all three back to null.
 */
package com.melralin.healthexpress.util;

import com.melralin.healthexpress.bean.TrackBean;

import java.util.List;

public class OrderActionData {

    private OrderActionData(){}

    public static List<TrackBean> list ;
    public static String dest_longitude;


    public static String dest_latitude;

    public static void clear() {
        list = null;
        dest_latitude = null;
        dest_longitude = null;
    }

}

/*
 * Stores one step of a delivery track as four strings, the time, the event text and a
 * longitude/latitude pair, each with a plain getter and setter.
 */
package com.melralin.healthexpress.bean;

/**
 * One step of an order's delivery track (GetOrderAction).
 */
public class TrackBean {
    private String time;
    private String event;
    /**
     * Coordinates are text, not numbers, so any caller placing the step on a map must parse them
     * and handle null.
     */
    private String longitude;
    private String latitude;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

}

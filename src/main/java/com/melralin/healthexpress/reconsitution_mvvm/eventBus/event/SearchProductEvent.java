/*
 * Wraps one final int event code, such as CLOSE_ACTIVITY, set by the constructor.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

public class SearchProductEvent {
    public final int eventCode;
    public static int CLOSE_ACTIVITY = 1;
    public SearchProductEvent(int eventCode) {
        this.eventCode = eventCode;
    }
}

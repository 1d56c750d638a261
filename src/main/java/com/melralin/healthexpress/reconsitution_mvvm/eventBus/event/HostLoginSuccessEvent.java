/*
 * A field-less marker object; its class alone carries the signal.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

public class HostLoginSuccessEvent {

    public HostLoginSuccessEvent() {
    }
}

/*
 * Carries one final order id, set once by the constructor.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

public class OrderCommentedEvent {
    public final int order_id;

    public OrderCommentedEvent(int order_id) {
        this.order_id = order_id;
    }
}

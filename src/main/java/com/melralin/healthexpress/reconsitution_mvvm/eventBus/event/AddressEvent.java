/*
 * Carries an Address together with an int type code, one of the constants below, so a receiver can
 * tell which action produced the event. Both fields are final and set only by the constructor.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

public class AddressEvent {
    public final Address address;
    public final int type;
    public static final int CHOOSED_SEARCH_ADDRESS = 1;
    public static final int DELETE_FROM_HOST_ADDRESS = 2;
    public static final int DELETE_FROM_DEAL_ADDRESS = 3;
    public static final int DELETE_FROM_PERSNAL_ADDRESS = 4;
    public static final int SAVE_FROM_HOST_ADDRESS = 5;
    public static final int SAVE_FROM_DEAL_ADDRESS = 6;
    public static final int SAVE_FROM_PERSONAL = 7;
    public static final int CHOOSED_ADDRESS_FROM_DEAL = 8;

    public AddressEvent(Address address, int type) {
        this.address = address;
        this.type = type;
    }
}

/*
 * Wraps a single Address in the address_info field and offers only get and set access to it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.addressBean;

public class AfterSave {
    private Address address_info;

    public Address getAddress_info() {
        return address_info;
    }

    public void setAddress_info(Address address_info) {
        this.address_info = address_info;
    }
}

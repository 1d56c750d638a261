/*
 * Wraps a list of Address objects in address_infos; the getter returns the stored list itself, not
 * a copy, so changes to it show through.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.addressBean;

import java.util.List;

public class UserAddressList {
    private List<Address> address_infos;

    public List<Address> getAddress_infos() {
        return address_infos;
    }

    public void setAddress_infos(List<Address> address_infos) {
        this.address_infos = address_infos;
    }
}

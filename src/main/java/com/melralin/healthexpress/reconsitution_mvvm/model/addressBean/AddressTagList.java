/*
 * Wraps a list of AddressTag objects in the single field tag_list, with plain get and set access
 * and no other logic.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.addressBean;

import java.util.List;

public class AddressTagList {
    private List<AddressTag> tag_list;

    public List<AddressTag> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<AddressTag> tag_list) {
        this.tag_list = tag_list;
    }
}

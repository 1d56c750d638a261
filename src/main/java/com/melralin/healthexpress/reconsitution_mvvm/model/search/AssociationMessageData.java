/*
 * Holds the search association entries in a single list field. There is a getter but no setter, so
 * the list is filled by code outside the methods here, and it stays null until then.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.search;

import java.util.List;

public class AssociationMessageData {


    /**
     * association_list : [{"association_vice_title":"44444","association_keyValue":"wkwkwkwkwk","association_type":"1","association_title":"实打实的"},{"association_vice_title":"55555","association_keyValue":"wkwkwkwkwk","association_type":"1","association_title":"实打实的"},{"association_vice_title":"77777","association_keyValue":"wkwkwkwkwk","association_type":"1","association_title":"实打实的"},{"association_vice_title":"88888","association_keyValue":"wkwkwkwkwk","association_type":"2","association_title":"实打实的"},{"association_vice_title":"23232","association_keyValue":"关键词","association_type":"1","association_title":"呵呵呵的"},{"association_vice_title":"56546天","association_keyValue":"wkwkwkwkwk","association_type":"1","association_title":"467好快"}]
     */

    private List<AssociationMessageBean> association_list;

    /**
     * Returns the held list itself, so a caller that changes it changes this object's state.
     */
    public List<AssociationMessageBean> getAssociation_list() {
        return association_list;
    }
}

/*
 * Single read-only field; name stays null unless set from outside.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.search;

/**
 * A search suggestion.
 */
public class AssociationMessageBean {
    private String name;

    public String getName() {
        return name;
    }

}

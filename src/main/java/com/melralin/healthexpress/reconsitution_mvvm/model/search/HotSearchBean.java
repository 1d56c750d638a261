package com.melralin.healthexpress.reconsitution_mvvm.model.search;

/**
 * A hot search keyword.
 */
public class HotSearchBean {
    private String name;

    public String getName() {
        return name;
    }

}

package com.melralin.healthexpress.bean.choicenessBean;

/**
 * One module of the choiceness page; type (the module's JSON "type") picks its row layout.
 */
public class ChoicenessType {
    private int type;

    public int getType() {
        return type;
    }

}

package com.melralin.healthexpress.bean;

/**
 * A pay type offered in the pay type chooser; chose marks the chosen one.
 */
public class PayTypeBean {
    private String name;
    private int pay_type;
    private boolean chose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

}

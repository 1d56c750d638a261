package com.melralin.healthexpress.xinterface;

/**
 * A login screen that can switch from password login to SMS-code login.
 */
public interface ChangeToSmsLogin {
    void changeToSmsLogin();
}

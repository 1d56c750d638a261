/*
 * Holds a final int flag, compared against SUCCESS_SETTING, plus a mutable birth string that
 * callers set after construction and may leave null.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

public class BirthdayEvent {
    public static final int SUCCESS_SETTING = 0;
    public final int flag;
    private String birthString;

    public BirthdayEvent(int flag) {
        this.flag = flag;
    }

    public String getBirthString() {
        return birthString;
    }

    public void setBirthString(String birthString) {
        this.birthString = birthString;
    }
}

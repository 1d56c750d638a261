/*
 * Pairs a tag string with its message. The only constructor takes both, so there is no empty form,
 * though either may still be null and both can be replaced later through the setters.
 */
package com.melralin.healthexpress.bean;

public class SendTimeTag {
    private String tag;
    private String tag_msg;

    public SendTimeTag(String tag, String tag_msg) {
        this.tag = tag;
        this.tag_msg = tag_msg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag_msg() {
        return tag_msg;
    }

    public void setTag_msg(String tag_msg) {
        this.tag_msg = tag_msg;
    }
}

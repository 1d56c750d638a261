/*
 * Holds the fields of an update check as a mutable record. is_force_update is a String while
 * is_prompt_update is an int, so callers test one by string comparison and the other by number,
 * where an unset int reads as 0. Nothing here compares newest_version with any other version.
 */
package com.melralin.healthexpress.bean;

/*
* 更新版本需要用到的bean
* */
public class UpdateBean {
    private String newest_version;
    private String is_force_update;
    private String url;
    private String description;
    private int is_prompt_update;

    public String getNewest_version() {
        return newest_version;
    }

    public void setNewest_version(String newest_version) {
        this.newest_version = newest_version;
    }

    public int getIs_prompt_update() {
        return is_prompt_update;
    }

    public void setIs_prompt_update(int is_prompt_update) {
        this.is_prompt_update = is_prompt_update;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(String is_force_update) {
        this.is_force_update = is_force_update;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Holds one delivery address as a Serializable value: its location parts, coordinates, house
 * number, default flag, consignee, phone and a tag. Fields are read and written only through plain
 * getters and setters, with no checks. Identity rests on address_id alone: equals and hashCode
 * both use just that field. So two instances with the same id but different other fields count as
 * equal and hash alike, which matters when addresses sit in sets, maps or list lookups.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.addressBean;

import android.text.TextUtils;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * These three tag ids are string values meant for tag_id, but nothing in this class checks
     * tag_id against them or keeps tag_id and tag_name in step.
     */
    public static final String HOME_TAG_ID = "1";
    public static final String SCHOOL_TAG_ID = "2";
    public static final String COMPANY_TAG_ID = "3";
    private String address_id;// 地址id
    private String user_id;

    private String province;// 省
    private String city;// 市
    private String district;// 区
    private String street;// 街道

    private String property_name;// 小区名称

    /**
     * Coordinates are primitive doubles, so an address that never had them set reads 0.0 for both
     * rather than null.
     */
    private double latitude;// 纬度
    private double longitude;// 经度

    private String addition_info;/* 门牌号 */
    /**
     * Stored as an int, not a boolean; the class gives no meaning to particular values, and an
     * unset field reads 0.
     */
    private int is_default;/* 是否是默认地址 */

    private String consignee;/* 收货人 */
    private String tag_id;/* 标签id */
    private String mobile;/* 收货人手机 */
    private String tag_name;/* 标签名字 */


    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddition_info() {
        return addition_info;
    }

    public void setAddition_info(String addition_info) {
        this.addition_info = addition_info;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    @Override
    public String toString() {
        // Starting from super.toString() puts the class name and the hex form of hashCode() first,
        // and since hashCode is overridden, that hex comes from address_id. Each field then
        // follows as name:value on its own line, with tag_name printed before mobile, and null
        // fields print as the text null.
        StringBuilder stringBuilder = new StringBuilder(super.toString());
        return stringBuilder.append("address_id:" + this.address_id + "\n").
                append("user_id:" + this.user_id + "\n").
                append("province:" + this.province + "\n").
                append("city:" + this.city + "\n").
                append("district:" + this.district + "\n").
                append("street:" + this.street + "\n").
                append("property_name:" + this.property_name + "\n").
                append("latitude:" + this.latitude + "\n").
                append("longitude:" + this.longitude + "\n").
                append("addition_info:" + this.addition_info + "\n").
                append("is_default:" + this.is_default + "\n").
                append("consignee:" + this.consignee + "\n").
                append("tag_id:" + this.tag_id + "\n").
                append("tag_name:" + this.tag_name + "\n").
                append("mobile:" + this.mobile + "\n").toString();
    }

    @Override
    public boolean equals(Object obj) {
        // res stays false unless one of the two id checks below matches, so a null argument or a
        // non-Address returns false.
        boolean res = false;

        if (this == obj) {
            return true;
        }

        if (obj != null && obj instanceof Address) {
            Address compareAddress = (Address) obj;
            String compareAddress_id = compareAddress.getAddress_id();
            // This compares references, so it matches when both ids are null (two addresses
            // without ids are equal) or when both point to the same String instance.
            if (this.address_id == compareAddress_id) {
                res = true;
            }
            // Compares content for ids that are different instances, such as "12" read in twice; a
            // null or empty compared id is skipped here, so it can match only through the
            // reference check above.
            if (!TextUtils.isEmpty(compareAddress_id)&&compareAddress_id.equals(this.address_id)) {
                res = true;
            }

        }

        return res;
    }

    /**
     * Returns the hash of address_id only, to agree with equals. A null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return address_id != null ? address_id.hashCode() : 0;
    }
}

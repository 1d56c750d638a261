// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress (com.amap.api:search; see GeocodeSearch).
package com.amap.api.services.geocoder;

/**
 * Keeps only city, district and township, unlike the library's fuller address.
 */
public class RegeocodeAddress {

    private final String mCity;
    private final String mDistrict;
    private final String mTownship;

    RegeocodeAddress(String city, String district, String township) {
        mCity = city;
        mDistrict = district;
        mTownship = township;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getTownship() {
        return mTownship;
    }

    @Override
    public String toString() {
        return mCity + mDistrict + mTownship;
    }
}

// Part of the AMap search stand-in (com.amap.api:search; see PoiSearch): the place list the searches
// run over, read once from the class path resource /com/amap/api/services/places.tsv
// (stubs/lib/resources), and the distance between two points.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    private static final String RESOURCE = "/com/amap/api/services/places.tsv";
    private static List<Place> sPlaces;

    private PlaceList() {
    }

    public static synchronized List<Place> places() {
        if (sPlaces == null) {
            sPlaces = Collections.unmodifiableList(read());
        }
        return sPlaces;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static List<Place> read() {
        InputStream in = PlaceList.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException(RESOURCE + " is not on the class path");
        }
        List<Place> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                if (f.length != 10) {
                    throw new IllegalStateException(RESOURCE + ": expected 10 columns in: " + line);
                }
                places.add(new Place(f[0], new LatLonPoint(Double.parseDouble(f[1]), Double.parseDouble(f[2])),
                        f[3], f[4], f[5], f[6], f[7], f[8], f[9]));
            }
        } catch (IOException e) {
            throw new IllegalStateException(RESOURCE, e);
        }
        return places;
    }

    public static final class Place {
        public final String title;
        public final LatLonPoint point;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String township;
        public final String address;
        public final String type;

        Place(String title, LatLonPoint point, String province, String city, String cityCode, String district,
              String township, String address, String type) {
            this.title = title;
            this.point = point;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.township = township;
            this.address = address;
            this.type = type;
        }

        public PoiItem toPoiItem() {
            return new PoiItem(title, point, province, city, district, address);
        }
    }
}

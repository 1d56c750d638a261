// Stand-in for com.amap.api.services.geocoder.GeocodeResult (com.amap.api:search; see GeocodeSearch).
// The app runs no forward geocoding, so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

/*
 * Stand-in for Amap search's com.amap.api.services.geocoder.GeocodeResult (online service,
 * unreachable here). The app only receives it in the listener signature; forward geocoding is
 * never requested, so it carries nothing.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

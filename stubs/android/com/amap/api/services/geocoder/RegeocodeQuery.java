/*
 * Stand-in for Amap search's com.amap.api.services.geocoder.RegeocodeQuery (online service,
 * unreachable here). A reverse-geocode request: the point, the search radius in metres and the
 * coordinate type ("autonavi").
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}

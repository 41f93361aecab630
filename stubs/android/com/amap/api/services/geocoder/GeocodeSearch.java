/*
 * Stand-in for Amap search's com.amap.api.services.geocoder.GeocodeSearch (an online service this
 * machine can't reach). Reverse geocoding answers from the place list in core.StubPlaces: the
 * nearest place within the query radius gives its full address ending in the street and the place
 * name; a point farther from every place but within AREA_METRES of one gets only that place's area
 * (province to township); anything else an empty address. Like the SDK, the answer reaches the
 * listener later on the main thread, with code 1000 for success.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubPlaces;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final double AREA_METRES = 3000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, regeocode(query)), 1000);
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        StubPlaces.Place nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (StubPlaces.Place place : StubPlaces.PLACES) {
            double d = StubPlaces.distance(query.getPoint(), place.point);
            if (d < nearestDistance) {
                nearest = place;
                nearestDistance = d;
            }
        }
        if (nearest == null || nearestDistance > AREA_METRES) {
            return new RegeocodeAddress("", "");
        }
        if (nearestDistance <= query.getRadius()) {
            return new RegeocodeAddress(nearest.area() + nearest.address + nearest.name, nearest.township);
        }
        return new RegeocodeAddress(nearest.area(), nearest.township);
    }
}

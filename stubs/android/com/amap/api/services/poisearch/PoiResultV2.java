/*
 * Stand-in for Amap search's com.amap.api.services.poisearch.PoiResultV2 (online service,
 * unreachable here). One page of places found by PoiSearchV2.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(ArrayList<PoiItemV2> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}

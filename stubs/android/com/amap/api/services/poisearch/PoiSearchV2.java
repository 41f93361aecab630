/*
 * Stand-in for Amap search's com.amap.api.services.poisearch.PoiSearchV2 (an online service this
 * machine can't reach). Searches the place list in core.StubPlaces: a keyword matches a place whose
 * name or address contains it; a bound keeps the places within its radius of its centre, nearest
 * first. An empty keyword with no bound is refused with 1901 (invalid parameter). Pages are
 * numbered from 1 (0 counts as 1). Like the SDK, the answer reaches the listener later on the main
 * thread, with code 1000 for success.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr) {
            this.queryString = query;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        SearchBound searchBound = bound;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (keyword.isEmpty() && searchBound == null) {
                listener.onPoiSearched(new PoiResultV2(new ArrayList<>()), 1901);
                return;
            }
            List<StubPlaces.Place> found = new ArrayList<>();
            for (StubPlaces.Place place : StubPlaces.PLACES) {
                boolean matches = keyword.isEmpty() || place.name.contains(keyword) || place.address.contains(keyword);
                boolean inside = searchBound == null
                        || StubPlaces.distance(searchBound.center, place.point) <= searchBound.radiusInMeters;
                if (matches && inside) {
                    found.add(place);
                }
            }
            if (searchBound != null) {
                found.sort(Comparator.comparingDouble(p -> StubPlaces.distance(searchBound.center, p.point)));
            }
            int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
            ArrayList<PoiItemV2> page = new ArrayList<>();
            for (int i = from; i < Math.min(found.size(), from + query.pageSize); i++) {
                StubPlaces.Place place = found.get(i);
                page.add(new PoiItemV2(place.point, place.name, place.address));
            }
            listener.onPoiSearched(new PoiResultV2(page), 1000);
        });
    }
}

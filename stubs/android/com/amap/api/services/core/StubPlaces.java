/*
 * Part of the Amap search stand-in (com.amap.api.services.*; the real service is online and
 * unreachable here): the small list of places that PoiSearchV2 and GeocodeSearch answer from,
 * around Amap's default map centre in Beijing, and the distance between two points.
 */
package com.amap.api.services.core;

import java.util.Arrays;
import java.util.List;

public final class StubPlaces {
    public static final class Place {
        public final String name, province, district, township, address;
        public final LatLonPoint point;

        Place(String name, String province, String district, String township,
              String address, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.district = district;
            this.township = township;
            this.address = address;
            this.point = new LatLonPoint(latitude, longitude);
        }

        /** Province to township, e.g. "北京市东城区东华门街道". */
        public String area() {
            return province + district + township;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("天安门", "北京市", "东城区", "东华门街道", "东长安街", 39.908823, 116.397470),
            new Place("故宫博物院", "北京市", "东城区", "东华门街道", "景山前街4号", 39.916345, 116.397155),
            new Place("中国国家博物馆", "北京市", "东城区", "东华门街道", "东长安街16号", 39.905107, 116.401316),
            new Place("中山公园", "北京市", "东城区", "东华门街道", "中华路4号", 39.911010, 116.392640),
            new Place("人民大会堂", "北京市", "西城区", "西长安街街道", "西长安街", 39.903270, 116.387730),
            new Place("北京饭店", "北京市", "东城区", "东华门街道", "东长安街33号", 39.909690, 116.408240),
            new Place("王府井百货大楼", "北京市", "东城区", "东华门街道", "王府井大街255号", 39.914225, 116.411090),
            new Place("前门大街", "北京市", "东城区", "前门街道", "前门大街", 39.896560, 116.398040)
    );

    private StubPlaces() {
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }
}

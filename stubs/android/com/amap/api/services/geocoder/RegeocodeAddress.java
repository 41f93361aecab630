/*
 * Stand-in for Amap search's com.amap.api.services.geocoder.RegeocodeAddress (online service,
 * unreachable here). The address found for a point: the whole text and its township.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String township;

    RegeocodeAddress(String formatAddress, String township) {
        this.formatAddress = formatAddress;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getTownship() {
        return township;
    }
}

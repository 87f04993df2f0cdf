/*
 * Holds one Android Geocoder reference, set at construction.
 */
package app.device2;

import android.location.Geocoder;

public final class GeocoderHolder {

    public final Geocoder geocoder;

    public GeocoderHolder(Geocoder geocoder) {
        this.geocoder = geocoder;
    }
}

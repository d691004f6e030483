// Stand-in for Google Play services' maps, which need the Google Play services app on a device:
// a plain placeholder map that shows as text its type and the position of its marker.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** Moves the camera to the position and keeps the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}

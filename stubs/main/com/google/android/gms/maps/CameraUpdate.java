// Stand-in for Google Play services' maps, which need the Google Play services app on a device:
// a plain placeholder map that shows as text its type and the position of its marker.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}

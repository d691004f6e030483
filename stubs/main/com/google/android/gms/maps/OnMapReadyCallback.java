// Stand-in for Google Play services' maps, which need the Google Play services app on a device:
// a plain placeholder map that shows as text its type and the position of its marker.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

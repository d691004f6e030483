// Stand-in for Google Play services' fused location provider, which needs the Google Play
// services app on a device: it hands on to the platform LocationManager's GPS provider.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}

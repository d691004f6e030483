// Stand-in for Google Play services' fused location provider, which needs the Google Play
// services app on a device: it hands on to the platform LocationManager's GPS provider.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** The GPS provider is the only one here, so every request gets high accuracy. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    /** How often fixes may come at most: the fastest interval, or the interval when none is set. */
    long getFastestInterval() {
        return fastestInterval > 0 ? fastestInterval : interval;
    }
}

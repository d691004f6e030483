// Stand-in for Google Play services' fused location provider, which needs the Google Play
// services app on a device: it hands on to the platform LocationManager's GPS provider.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** The fixes, oldest first. */
    public List<Location> getLocations() {
        return locations;
    }
}

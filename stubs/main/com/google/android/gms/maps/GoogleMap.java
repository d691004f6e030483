// Stand-in for Google Play services' maps, which need the Google Play services app on a device:
// a plain placeholder map that shows as text its type and the position of its marker.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final String[] TYPE_NAMES = {"none", "normal", "satellite", "terrain", "hybrid"};

    private final TextView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<LatLng> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng cameraPosition = new LatLng(0, 0);
    private OnMapClickListener onMapClickListener;

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    /** A tap on the view is a tap on the map at the camera's position. */
    GoogleMap(TextView view) {
        this.view = view;
        view.setBackgroundColor(Color.rgb(0xE0, 0xF2, 0xF1));
        view.setTextColor(Color.BLACK);
        view.setOnClickListener(v -> {
            if (onMapClickListener != null) {
                onMapClickListener.onMapClick(cameraPosition);
            }
        });
        show();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The placeholder draws no location dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void clear() {
        markers.clear();
        show();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
        show();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.target;
    }

    public void setMapType(int type) {
        mapType = type;
        show();
    }

    /** The placeholder has no zoom. */
    public void setMinZoomPreference(float zoom) {
    }

    /** The placeholder has no zoom. */
    public void setMaxZoomPreference(float zoom) {
    }

    private void show() {
        StringBuilder text = new StringBuilder("Map: ").append(TYPE_NAMES[mapType]);
        for (LatLng marker : markers) {
            text.append(String.format(Locale.ROOT, "\nMarker at %.5f, %.5f", marker.latitude, marker.longitude));
        }
        view.setText(text);
    }
}

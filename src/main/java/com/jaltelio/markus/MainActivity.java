/*
 * Shows a map and six readings (latitude, longitude, altitude, bearing, velocity, accuracy),
 * either for the device's live position or for a saved location passed in through intent extras.
 * Fixes from the fused location provider reach locationCallback. It copies them into the shared
 * fields, formats them by the unit settings in shared preferences, and recentres a single marker
 * once onMapReady has set mMap. A tap on the map opens a menu chosen by live_mode and
 * map_fullscreen, for sharing, saving to LocationDatabase on a background task, opening settings
 * or the location list, or toggling full screen. onStart and onStop bracket the updates, and the
 * permission request, the settings check and their result callbacks decide when updates begin.
 */
package com.jaltelio.markus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.jaltelio.markus.databinding.ActivityMapsBinding;

import java.lang.ref.WeakReference;

public class MainActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    ActivityMapsBinding binding;
    Context context;
    public App myApp;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    SharedPreferences sharedPreferences;
    /**
     * The six value fields below hold whatever is currently shown. The callback writes them, and
     * shareLocation, saveLocation and the list intent read them. They stay 0 until the first
     * location result arrives.
     */
    double latitude;
    double longitude;
    double altitude;
    double bearing;
    /**
     * Metres per second, as Location.getSpeed returns it; it is converted only for display.
     */
    double velocity;
    double accuracy;
    private static final String TAG = "MainActivity";
    /**
     * Matched in onRequestPermissionsResult. It is separate from the 1001 used for the settings
     * resolution, which onActivityResult matches.
     */
    int LOCATION_REQUEST_CODE = 10001;
    /**
     * True means the callback shows device fixes, false means it shows the intent extras. onResume
     * reassigns it from the "live_mode" extra, defaulting to true.
     */
    public boolean live_mode = true;
    /**
     * Set just before SettingsActivity opens, so the next onResume forces live mode and then
     * clears the flag.
     */
    public boolean back_from_settings = false;
    /**
     * Holds the last row built in saveLocation; the same object gets its id back from InsertTask.
     */
    private LocationDB locationDB;
    private LocationDatabase locationDatabase;
    /**
     * Records which layout is active and so which tap menu onMapClick offers.
     */
    public boolean map_fullscreen = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each step below reads something made by a step above it. The database and preferences
        // come first because myApp and later callbacks use them. The binding must be inflated
        // before adjustLayoutToLanguage and adjustLayoutToDisplay touch its views.
        locationDatabase = LocationDatabase.getInstance(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Log.i("langua", "hallo");
        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        myApp = new App(context, sharedPreferences);
        myApp.setLanguage();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for a fix about every 4000 ms and accepts them as often as every 2000 ms, at high
        // accuracy. The settings check in checkSettingsAndStartLocationUpdates is built from this
        // same request.
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(4000);
        locationRequest.setFastestInterval(2000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The layout must hold a SupportMapFragment with id map; the cast and getMapAsync depend
        // on it.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady arrives later, asynchronously. Until then mMap is null and the callback
        // updates only the text views.
        mapFragment.getMapAsync(this);
        adjustLayoutToLanguage();
        adjustLayoutToDisplay();

    }

    /**
     * Registered on the main looper in startLocationUpdates, so it runs on the UI thread and may
     * touch views directly.
     */
    LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if(locationResult == null) {
                return;
            }
            // A result can batch several fixes. Each one is handled in turn, so the views end up
            // showing the last fix.
            for (Location location : locationResult.getLocations()) {
                Log.d(TAG, "onLocationResult: " + location.toString());
                // In stored mode a live fix still drives the refresh, but the values come from the
                // intent. A missing extra reads as 0.
                if(live_mode){
                    binding.mode.setText(getString(R.string.gps_live_data));
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    altitude = location.getAltitude();
                    bearing = location.getBearing();
                    velocity = location.getSpeed();
                    accuracy = location.getAccuracy();
                    } else{
                        binding.mode.setText(getIntent().getStringExtra("Name"));
                        latitude = getIntent().getDoubleExtra("Latitude", 0);
                        longitude = getIntent().getDoubleExtra("Longitude", 0);
                        altitude = getIntent().getDoubleExtra("Altitude", 0);
                        bearing = getIntent().getDoubleExtra("Bearing", 0);
                        velocity = getIntent().getDoubleExtra("Velocity", 0);
                        accuracy = getIntent().getDoubleExtra("Accuracy", 0);
                }
                // Format "1" delegates to myApp. Format "2" gives two decimals, e.g. 48.137154
                // becomes "48.14 °". Any other value leaves the old text in place.
                switch (sharedPreferences.getString("coordinates_format", "1")){
                    case "1":
                        binding.latitudeText.setText(myApp.convertLatitude(latitude));
                        binding.longitudeText.setText((myApp.convertLongitude(longitude)));
                        break;
                    case "2":
                        binding.latitudeText.setText(String.format("%.2f", latitude) + " °");
                        binding.longitudeText.setText(String.format("%.2f", longitude) + " °");
                        break;
                }
                // Metres to feet by 3.28084, e.g. an altitude of 100 m becomes "328.08 ft".
                // Accuracy is converted the same way.
                switch (sharedPreferences.getString("length", "1")){
                    case "1":
                        binding.altitudeText.setText(String.format("%.2f", altitude) + " m");
                        binding.accuracyText.setText(String.format("%.2f", accuracy) + " m");
                        break;
                    case "2":
                        binding.altitudeText.setText(String.format("%.2f", (altitude * 3.28084)) + " ft");
                        binding.accuracyText.setText(String.format("%.2f", (accuracy * 3.28084)) + " ft");
                        break;
                }
                // Speed arrives in m/s. Times 3.6 gives km/h, and times 0.6214 on top gives mph.
                // For example, 10 m/s gives "36.00 km/h" or "22.37 mph". String.format uses the
                // default locale, so the decimal mark may be a comma.
                switch (sharedPreferences.getString("speed", "1")){
                    case "1":
                        binding.velocityText.setText(String.format("%.2f", (velocity * 3.6)) + " km/h");
                        break;
                    case "2":
                        binding.velocityText.setText(String.format("%.2f", (velocity * 3.6 * 0.6214)) + " mph");
                        break;
                }
                binding.bearingText.setText(String.format("%.2f", bearing) + " °");
                Log.d(TAG, "map is ready1: " + location.toString());
                // Skipped until onMapReady has stored the map; the text fields above are updated
                // regardless.
                if (mMap != null){
                    Log.d(TAG, "map is ready2: " + location.toString());
                    LatLng position = new LatLng(latitude, longitude);
                    // Clearing first keeps exactly one marker on the map. moveCamera recentres
                    // without changing the zoom.
                    mMap.clear();
                    mMap.addMarker(new MarkerOptions().position(position));
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(position));
                }
            }
        }
    };


    /**
     * Updates run only while the activity is started and stop again in onStop. Without permission,
     * the request is made here and updates start from onRequestPermissionsResult; with location
     * off, they start from onActivityResult once the user switches it on.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            checkSettingsAndStartLocationUpdates();
        } else{
            askLocationPermission();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates stop whenever the activity is no longer visible. onStart registers the callback
        // again through the same permission and settings path.
        stopLocationUpdates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code passed to startResolutionForResult. If the user declines, nothing
        // starts until the next onStart runs the check again.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            startLocationUpdates();
        }
    }

    /**
     * Asks the SettingsClient whether the device's location settings can satisfy locationRequest.
     * On success updates start at once. On a resolvable failure the system dialog is shown, and
     * its answer returns through onActivityResult.
     */
    private void checkSettingsAndStartLocationUpdates() {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).build();
        SettingsClient client = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> locationSettingsResponseTask = client.checkLocationSettings(request);
        locationSettingsResponseTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                startLocationUpdates();
            }
        });

        locationSettingsResponseTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failures that cannot be resolved end here, so no updates are started for them.
                if(e instanceof ResolvableApiException){
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    try {
                        resolvableApiException.startResolutionForResult(MainActivity.this, 1001);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
            }
        });

    }
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Goes ahead if either fine or coarse location is granted; the lint suppression above
        // relies on this check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        // Passing the main looper makes locationCallback run on the UI thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }
    private void stopLocationUpdates(){
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();
        locationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null){
                    Log.d(TAG, "onSuccess: " + location.toString());
                    Log.d(TAG, "onSuccess: " + location.getLatitude());
                    Log.d(TAG, "onSuccess: " + location.getLongitude());
                }else{
                    Log.d(TAG, "onSuccess: Location was null...");
                }
            }
        });
        locationTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "onFailure: " + e.getLocalizedMessage());
            }
        });
    }
    private void askLocationPermission() {
        // Both branches issue the same request for fine location; the rationale branch only adds a
        // log line. The answer comes to onRequestPermissionsResult under LOCATION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                Log.d(TAG, "askLocationPermission: you should show an alert dialog...");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since only one permission is asked for. An empty array
        // means nothing starts. A denial leaves updates off until the next onStart asks again.
        if(requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSettingsAndStartLocationUpdates();
                }
            }
        }
    }
    private GoogleMap mMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map, which the callback, setMapType and setMapZoomLevel all check for null.
        // Taps are routed to this activity's onMapClick.
        mMap = googleMap;
        mMap.setOnMapClickListener(this);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);
        // The map arrives after onResume, so the saved type is applied here as well.
        setMapType();
        // The my-location layer needs a location permission; without one the method returns with
        // the layer left off.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        // Four menus, one for each combination of live_mode and map_fullscreen. In live mode there
        // are five items and item 4 toggles the screen. In stored mode there are three items:
        // share, back to live data, and the screen toggle.
        if(live_mode && !map_fullscreen){
            new AlertDialog.Builder(this)
                    .setItems(new String[]{getString(R.string.share), getString(R.string.save), getString(R.string.settings_btn), getString(R.string.location_btn), getString(R.string.fullscreen) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case 0:
                                    shareLocation();
                                    break;
                                case 1:
                                    saveLocation();
                                    break;
                                case 2:
                                    // Makes the next onResume switch to live mode, whatever the
                                    // intent says.
                                    back_from_settings = true;
                                    Intent i = new Intent(context, SettingsActivity.class);
                                    startActivity(i);
                                    break;
                                case 3:
                                    // The values now shown go along as extras, under the same keys
                                    // the callback reads in stored mode.
                                    Intent intent = new Intent(context, LocationListActivity.class);
                                    intent.putExtra("Latitude", latitude);
                                    intent.putExtra("Longitude", longitude);
                                    intent.putExtra("Altitude", altitude);
                                    intent.putExtra("Bearing", bearing);
                                    intent.putExtra("Velocity", velocity);
                                    intent.putExtra("Accuracy", accuracy);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    setFullScreen();
                                    map_fullscreen = true;
                                    break;
                            }
                        }
                    })
                    .show();
        }else if (live_mode && map_fullscreen){
            new AlertDialog.Builder(this)
                    .setItems(new String[]{getString(R.string.share), getString(R.string.save), getString(R.string.settings_btn), getString(R.string.location_btn), getString(R.string.show_data) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case 0:
                                    shareLocation();
                                    break;
                                case 1:
                                    saveLocation();
                                    break;
                                case 2:
                                    back_from_settings = true;
                                    Intent i = new Intent(context, SettingsActivity.class);
                                    startActivity(i);
                                    break;
                                case 3:
                                    Intent intent = new Intent(context, LocationListActivity.class);
                                    intent.putExtra("Latitude", latitude);
                                    intent.putExtra("Longitude", longitude);
                                    intent.putExtra("Altitude", altitude);
                                    intent.putExtra("Bearing", bearing);
                                    intent.putExtra("Velocity", velocity);
                                    intent.putExtra("Accuracy", accuracy);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    setNormalScreen();
                                    map_fullscreen = false;
                                    break;
                            }
                        }
                    })
                    .show();
        }else if (!live_mode && !map_fullscreen){
            new AlertDialog.Builder(this)
                    .setItems(new String[]{ getString(R.string.share), getString(R.string.back_to_livedata), getString(R.string.fullscreen) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case 0:
                                    shareLocation();
                                    break;
                                case 1:
                                    // The next location result then shows device data. onResume
                                    // still reassigns live_mode from the intent when the activity
                                    // resumes.
                                    live_mode = true;
                                    break;
                                case 2:
                                    setFullScreen();
                                    map_fullscreen = true;
                                    break;
                            }
                        }
                    })
                    .show();
        }else if (!live_mode && map_fullscreen){
            new AlertDialog.Builder(this)
                    .setItems(new String[]{ getString(R.string.share), getString(R.string.back_to_livedata), getString(R.string.show_data) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case 0:
                                    shareLocation();
                                    break;
                                case 1:
                                    live_mode = true;
                                    break;
                                case 2:
                                    setNormalScreen();
                                    map_fullscreen = false;
                                    break;
                            }
                        }
                    })
                    .show();

        }
    }

    public void setMapType(){
        // "1" to "4" select normal, satellite, terrain and hybrid; the default is "1". Any other
        // value, or a null map, leaves the type unchanged.
        String maptype = sharedPreferences.getString("maptype", "1");
        if (mMap != null) {
            switch (maptype) {
                case ("1"):
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    break;
                case ("2"):
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    break;
                case ("3"):
                    mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    break;
                case ("4"):
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    break;
            }

        }
    }
    public void setMapZoomLevel(){
        // "0" allows zooms 1 to 20. A value "n" from 1 to 20 sets both the minimum and the maximum
        // to n, which pins the camera at that zoom. The default "1" therefore locks zoom 1. Other
        // values change nothing.
        String zoomlevel = sharedPreferences.getString("zoom", "1");
        if (mMap != null) {
            switch (zoomlevel){
                case ("0"):
                    mMap.setMinZoomPreference(1f);
                    mMap.setMaxZoomPreference(20f);
                    break;
                case ("1"):
                    mMap.setMinZoomPreference(1f);
                    mMap.setMaxZoomPreference(1f);
                    break;
                case ("2"):
                    mMap.setMinZoomPreference(2f);
                    mMap.setMaxZoomPreference(2f);
                    break;
                case ("3"):
                    mMap.setMinZoomPreference(3f);
                    mMap.setMaxZoomPreference(3f);
                    break;
                case ("4"):
                    mMap.setMinZoomPreference(4f);
                    mMap.setMaxZoomPreference(4f);
                    break;
                case ("5"):
                    mMap.setMinZoomPreference(5f);
                    mMap.setMaxZoomPreference(5f);
                    break;
                case ("6"):
                    mMap.setMinZoomPreference(6f);
                    mMap.setMaxZoomPreference(6f);
                    break;
                case ("7"):
                    mMap.setMinZoomPreference(7f);
                    mMap.setMaxZoomPreference(7f);
                    break;
                case ("8"):
                    mMap.setMinZoomPreference(8f);
                    mMap.setMaxZoomPreference(8f);
                    break;
                case ("9"):
                    mMap.setMinZoomPreference(9f);
                    mMap.setMaxZoomPreference(9f);
                    break;
                case ("10"):
                    mMap.setMinZoomPreference(10f);
                    mMap.setMaxZoomPreference(10f);
                    break;
                case ("11"):
                    mMap.setMinZoomPreference(11f);
                    mMap.setMaxZoomPreference(11f);
                    break;
                case ("12"):
                    mMap.setMinZoomPreference(12f);
                    mMap.setMaxZoomPreference(12f);
                    break;
                case ("13"):
                    mMap.setMinZoomPreference(13f);
                    mMap.setMaxZoomPreference(13f);
                    break;
                case ("14"):
                    mMap.setMinZoomPreference(14f);
                    mMap.setMaxZoomPreference(14f);
                    break;
                case ("15"):
                    mMap.setMinZoomPreference(15f);
                    mMap.setMaxZoomPreference(15f);
                    break;
                case ("16"):
                    mMap.setMinZoomPreference(16f);
                    mMap.setMaxZoomPreference(16f);
                    break;
                case ("17"):
                    mMap.setMinZoomPreference(17f);
                    mMap.setMaxZoomPreference(17f);
                    break;
                case ("18"):
                    mMap.setMinZoomPreference(18f);
                    mMap.setMaxZoomPreference(18f);
                    break;
                case ("19"):
                    mMap.setMinZoomPreference(19f);
                    mMap.setMaxZoomPreference(19f);
                    break;
                case ("20"):
                    mMap.setMinZoomPreference(20f);
                    mMap.setMaxZoomPreference(20f);
                    break;
                }
            }
        }

    public void adjustLayoutToLanguage(){
        // Reloads the headings from resources. onResume calls it after myApp.setLanguage, so the
        // labels are fetched again afterwards.
        binding.latitudeHead.setText(R.string.latitude);
        binding.longitudeHead.setText(R.string.longitude);
        binding.altitudeHead.setText(R.string.altitude);
        binding.bearingHead.setText(R.string.bearing);
        binding.velocityHead.setText(R.string.velocity);
        binding.accuracyHead.setText(R.string.accuracy);
        }
    private void adjustLayoutToDisplay(){
        // Every heading and value gets 18 sp, whatever the screen width.
        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;
        binding.latitudeHead.setTextSize(18);
        binding.latitudeText.setTextSize(18);
        binding.longitudeHead.setTextSize(18);
        binding.longitudeText.setTextSize(18);
        binding.altitudeHead.setTextSize(18);
        binding.altitudeText.setTextSize(18);
        binding.bearingHead.setTextSize(18);
        binding.bearingText.setTextSize(18);
        binding.velocityHead.setTextSize(18);
        binding.velocityText.setTextSize(18);
        binding.accuracyHead.setTextSize(18);
        binding.accuracyText.setTextSize(18);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the starting intent on each resume, defaulting to true. The settings flag
        // below overrides it once and is then cleared.
        live_mode = getIntent().getBooleanExtra("live_mode", true);
        if (back_from_settings){
            back_from_settings = false;
            live_mode = true;
        }
        Log.v("live_mode", String.valueOf(live_mode));
        myApp.setLanguage();
        adjustLayoutToLanguage();
        adjustLayoutToDisplay();
        // The map type is re-applied on return from settings. It does nothing while mMap is still
        // null; onMapReady applies it then.
        setMapType();
    }

    private void shareLocation(){
        // Plain-text ACTION_SEND shown through a chooser. The body has one labelled line per
        // value, split by newlines.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/*");
        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.mylocation));
        // Coordinates always go through myApp's formatting, whatever coordinates_format says.
        // Altitude, bearing, velocity and accuracy are sent unconverted with two decimals, so
        // speed goes out in m/s and lengths in metres.
        share.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.latitude) + " " + myApp.convertLatitude(latitude) + "\n" +
                        getResources().getString(R.string.longitude) + " " + myApp.convertLongitude(longitude) + "\n" +
                        getResources().getString(R.string.altitude) + " " + String.format("%.2f", altitude) + "\n" +
                        getResources().getString(R.string.bearing) + " " + String.format("%.2f", bearing) + "\n" +
                        getResources().getString(R.string.velocity) + " " + String.format("%.2f", velocity) + "\n" +
                        getResources().getString(R.string.accuracy) + " " + String.format("%.2f", accuracy));
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share) + " via"));
    }

    /**
     * Static, and it keeps the activity only through a WeakReference, so a pending insert does not
     * hold the activity in memory.
     */
    private static class InsertTask extends AsyncTask<Void, Void, Boolean>{

        private WeakReference<MainActivity> activityWeakReference;
        private LocationDB location;

        InsertTask (MainActivity activity, LocationDB location){
            this.activityWeakReference = new WeakReference<>(activity);
            this.location = location;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread. The returned row id is written back into the same
            // LocationDB object. Nothing is saved once the activity is gone.
            if (activityWeakReference.get() == null) {
                return false;
            }
            long result = activityWeakReference.get().locationDatabase.getLocationDao().insertLocation(location);
            location.setLocation_id(result);
            // An insert failure surfaces as an exception, not as false.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // onPostExecute runs on the main thread. The toast appears only if the insert ran and
            // the activity still exists.
            if(success && activityWeakReference.get() != null){
                Toast.makeText(activityWeakReference.get().context, R.string.location_saved, Toast.LENGTH_LONG).show();
            }
        }
    }


    private void saveLocation(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        InputFilter[] fArray = new InputFilter[1];
        // A LengthFilter caps the name at 15 characters, so longer typed or pasted text is cut to
        // its first 15.
        fArray[0] = new InputFilter.LengthFilter(15);

        final EditText edittext = new EditText(this);
        edittext.setFilters(fArray);
        alert.setTitle(R.string.save_btn);
        alert.setMessage(R.string.type_name_here);
        alert.setView(edittext);
        // The positive button carries the cancel label and only dismisses; saving is wired to the
        // negative button.
        alert.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.setNegativeButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty name is accepted. The values are taken from the fields at the moment of
                // the click, not when the dialog opened.
                String name = edittext.getText().toString();
                // Kept in the field, then handed to InsertTask, which writes the new row id back
                // into it.
                locationDB = new LocationDB(name, latitude, longitude, altitude, bearing, velocity, accuracy);
                new InsertTask(MainActivity.this, locationDB).execute();
            }
        });
        alert.show();
        }


    public void setFullScreen(){
        // Collapses the info panel to zero height and stretches the map frame to fill its parent.
        // Both views must sit in a LinearLayout for these params to apply.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        binding.infodisplay.setLayoutParams(params);
        LinearLayout.LayoutParams mapparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.mapframe.setLayoutParams(mapparam);
    }
    public void setNormalScreen(){
        // Gives the info panel its wrapped height back. The map frame keeps the MATCH_PARENT
        // params that setFullScreen set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.infodisplay.setLayoutParams(params);
    }
}

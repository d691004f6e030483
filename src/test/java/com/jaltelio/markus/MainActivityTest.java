/*
 * Robolectric tests of the map screen, plus the helpers the other test classes import. start
 * builds MainActivity, answers its permission request and idles the looper. fix advances the clock
 * and posts a GPS Location to the shadow LocationManager, so it reaches any listener the screen
 * registered. tapMap and choose drive the map's tap menu, and text and panel read the shown
 * values. Preferences are written before a screen starts or restarts, so it sees them when it
 * reads its settings.
 */
package com.jaltelio.markus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application of the current test; Robolectric makes a new one for each test.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setPreference(String key, String value) {
        // commit writes synchronously, so the value is stored before the next line starts an
        // activity.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(key, value).commit();
    }

    /** Starts the map screen and answers its permission request as the user would. */
    static ActivityController<MainActivity> start(Intent intent, boolean grant) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Reads the request the screen made during setup, so it can be answered with the same
        // request code and permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        if (grant) {
            // Granting in the shadow application makes later permission checks pass; on a denial
            // nothing is granted, so the checks keep failing.
            shadowOf(app()).grantPermissions(asked.requestedPermissions);
        }
        // Robolectric shows no permission dialog, so the result is delivered by calling the
        // callback directly.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs any work posted to the main looper in reaction to the result.
        idle(Duration.ZERO);
        return controller;
    }

    static MainActivity startLive() {
        return start(new Intent(app(), MainActivity.class), true).get();
    }

    /** A GPS fix as the device reports it, a few seconds after the one before. */
    static void fix(double latitude, double longitude, double altitude, float bearing, float speed, float accuracy) {
        // Four seconds of main-looper time pass first, so a minimum time between updates on the
        // listener cannot hold back a fix that follows the previous one closely.
        idle(Duration.ofSeconds(4));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setBearing(bearing);
        location.setSpeed(speed);
        location.setAccuracy(accuracy);
        // The wall-clock time and the elapsed-realtime stamp make the fix a complete location; the
        // elapsed time comes from Robolectric's clock, which idle has just advanced.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        // idleFor advances the paused main looper's clock by the duration and runs every task due
        // by then; Duration.ZERO runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The seven fields in a fixed order: mode or name, latitude, longitude, altitude, bearing,
     * speed and accuracy.
     */
    static String[] panel(MainActivity activity) {
        return new String[]{text(activity, R.id.mode), text(activity, R.id.latitude_text),
                text(activity, R.id.longitude_text), text(activity, R.id.altitude_text),
                text(activity, R.id.bearing_text), text(activity, R.id.velocity_text),
                text(activity, R.id.accuracy_text)};
    }

    /** Taps the map and returns the menu it opens. */
    static ListView tapMap(MainActivity activity) {
        activity.findViewById(R.id.map).performClick();
        idle(Duration.ZERO);
        // The menu is the list of the latest AlertDialog, which the tap is expected to have shown.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    static void choose(ListView menu, int item) {
        // Clicks the entry at that index as a user tap would, then runs whatever the choice posted
        // to the looper.
        shadowOf(menu).performItemClick(item);
        idle(Duration.ZERO);
    }

    @Test
    public void twoFixesFillThePanelWithTheSecondAndTheMapShowsOneMarker() {
        MainActivity activity = startLive();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        fix(48.14, 11.58, 530, 95, 12, 4);
        // Only the second fix shows. 12 m/s is 43.20 km/h, and 48.14 is 48° 8' 24.00" because 0.14
        // degrees is 504 seconds.
        assertArrayEquals(new String[]{"GPS live data", "48° 8' 24.00\" N", "11° 34' 48.00\" E", "530.00 m",
                "95.00 °", "43.20 km/h", "4.00 m"}, panel(activity));
        // The map text lists a single marker, at the newest fix, with five decimals.
        assertEquals("Map: normal\nMarker at 48.14000, 11.58000", text(activity, R.id.map));
    }

    @Test
    public void feetMilesAndDecimalDegreesFromSettings() {
        setPreference("length", "2");
        setPreference("speed", "2");
        // The value "2" for coordinates_format gives decimal degrees with two decimals; the 2 m
        // accuracy shows as 6.56 ft.
        setPreference("coordinates_format", "2");
        MainActivity activity = startLive();
        fix(-33.8688, 151.2093, 100, 0, 10, 2);
        assertArrayEquals(new String[]{"GPS live data", "-33.87 °", "151.21 °", "328.08 ft", "0.00 °",
                "22.37 mph", "6.56 ft"}, panel(activity));
    }

    @Test
    public void deniedPermissionStartsNoUpdatesAndStopEndsThem() {
        // With permission denied, a fix must leave the latitude empty and the map without a
        // marker.
        MainActivity denied = start(new Intent(app(), MainActivity.class), false).get();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        assertEquals("", text(denied, R.id.latitude_text));
        assertEquals("Map: normal", text(denied, R.id.map));

        ActivityController<MainActivity> granted = start(new Intent(app(), MainActivity.class), true);
        // After pause and stop, a fix must no longer reach the panel, which checks that updates
        // end on stop.
        granted.pause().stop();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        assertEquals("", text(granted.get(), R.id.latitude_text));
    }

    @Test
    public void gpsOffOpensTheLocationSourceSettings() throws Exception {
        // With GPS off the screen must ask for a resolution with request code 1001; sending it
        // must open the location source settings.
        shadowOf(app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = startLive();
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(1001, resolution.requestCode);
        resolution.send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    public void locationSwitchedOnInTheResolutionStartsUpdatesWithoutARestart() {
        LocationManager locationManager = app().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<MainActivity> controller = start(new Intent(app(), MainActivity.class), true);
        controller.pause();
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The result arrives while the activity is paused, as it would on returning from settings,
        // with GPS already on. After resume a fix must reach the panel without recreating the
        // activity.
        shadowOf(controller.get()).callOnActivityResult(1001, Activity.RESULT_OK, null);
        controller.resume();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        assertEquals("48° 8' 13.92\" N", text(controller.get(), R.id.latitude_text));
    }

    @Test
    public void shareSendsTheSixValuesThroughTheChooser() {
        MainActivity activity = startLive();
        fix(48.1372, 11.5755, 520.5, 90, 10, 5);
        ListView menu = tapMap(activity);
        // Live mode offers five menu entries, and index 0 is share.
        assertEquals(5, menu.getCount());
        choose(menu, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text uses degree-minute-second coordinates and two-decimal raw values with no
        // units, so 520.5 gives 520.50.
        assertEquals("Latitude: 48° 8' 13.92\" N\nLongitude: 11° 34' 31.80\" E\nAltitude: 520.50\n"
                + "Bearing: 90.00\nSpeed: 10.00\nAccuracy: 5.00", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mapTypeChosenInSettingsReachesTheMapOnReturn() {
        ActivityController<MainActivity> controller = start(new Intent(app(), MainActivity.class), true);
        // Entry 2 must start SettingsActivity.
        choose(tapMap(controller.get()), 2);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        // maptype "2" must read as satellite after the restart; the next test expects "3" to read
        // as terrain.
        setPreference("maptype", "2");
        controller.restart().start().resume();
        idle(Duration.ZERO);
        assertEquals("Map: satellite", text(controller.get(), R.id.map));
    }

    @Test
    public void mapTypeSavedBeforeLaunchShowsAtOnce() {
        setPreference("maptype", "3");
        assertEquals("Map: terrain", text(startLive(), R.id.map));
    }

    @Test
    public void fullscreenHidesThePanelAndShowDataBringsItBack() {
        MainActivity activity = startLive();
        choose(tapMap(activity), 4);
        // Fullscreen shows as a height of 0 on the info panel. Entry 4 then reads show_data and
        // restores WRAP_CONTENT.
        assertEquals(0, activity.findViewById(R.id.infodisplay).getLayoutParams().height);
        ListView menu = tapMap(activity);
        assertEquals(activity.getString(R.string.show_data), menu.getItemAtPosition(4));
        choose(menu, 4);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.findViewById(R.id.infodisplay).getLayoutParams().height);
    }

    @Test
    public void storedModeMenuGoesFullscreenAndBackToLiveData() {
        // With live_mode false and these extras the screen opens in stored mode, and the fix below
        // must not replace the stored values.
        Intent stored = new Intent(app(), MainActivity.class)
                .putExtra("live_mode", false).putExtra("Name", "Harbour")
                .putExtra("Latitude", 53.5).putExtra("Longitude", 9.75).putExtra("Altitude", 3.0)
                .putExtra("Bearing", 10.0).putExtra("Velocity", 0.0).putExtra("Accuracy", 7.0);
        MainActivity activity = start(stored, true).get();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        assertArrayEquals(new String[]{"Harbour", "53° 30' 0.00\" N", "9° 45' 0.00\" E", "3.00 m", "10.00 °",
                "0.00 km/h", "7.00 m"}, panel(activity));
        assertEquals("Map: normal\nMarker at 53.50000, 9.75000", text(activity, R.id.map));

        ListView menu = tapMap(activity);
        // Stored mode has three entries, so the fullscreen toggle is at index 2 here instead of 4.
        assertEquals(3, menu.getCount());
        choose(menu, 2);
        assertEquals(0, activity.findViewById(R.id.infodisplay).getLayoutParams().height);
        menu = tapMap(activity);
        assertEquals(activity.getString(R.string.show_data), menu.getItemAtPosition(2));
        choose(menu, 2);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.findViewById(R.id.infodisplay).getLayoutParams().height);

        // Entry 1 switches back to live data, so the next fix shows under the GPS mode title.
        choose(tapMap(activity), 1);
        fix(48.14, 11.58, 530, 95, 12, 4);
        assertEquals("GPS live data", text(activity, R.id.mode));
        assertEquals("48° 8' 24.00\" N", text(activity, R.id.latitude_text));
    }

    /**
     * Joining the arrays makes a failure message show both full panels as strings.
     */
    private static void assertArrayEquals(String[] expected, String[] actual) {
        assertEquals(String.join(" | ", expected), String.join(" | ", actual));
    }
}

/*
 * Tests saving, listing, deleting and reopening stored locations through the map and list screens,
 * against the Room database. Each test starts from a dropped shared instance and runs AsyncTask
 * work inline. Rows are then reached either through the DAO or by laying out the RecyclerView and
 * clicking its rows and dialogs. Helpers from MainActivityTest start the map, feed GPS fixes and
 * pick menu entries.
 */
package com.jaltelio.markus;

import static com.jaltelio.markus.MainActivityTest.app;
import static com.jaltelio.markus.MainActivityTest.choose;
import static com.jaltelio.markus.MainActivityTest.fix;
import static com.jaltelio.markus.MainActivityTest.idle;
import static com.jaltelio.markus.MainActivityTest.panel;
import static com.jaltelio.markus.MainActivityTest.setPreference;
import static com.jaltelio.markus.MainActivityTest.start;
import static com.jaltelio.markus.MainActivityTest.startLive;
import static com.jaltelio.markus.MainActivityTest.tapMap;
import static com.jaltelio.markus.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Before
    public void freshDatabase() {
        // the shared instance outlives each test's application
        LocationDatabase.getInstance(app()).cleanup();
        // Any AsyncTask started during a test runs its background work at once on the calling
        // thread, so its results are in place when the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static List<LocationDB> rows() {
        return LocationDatabase.getInstance(app()).getLocationDao().getLocations();
    }

    /**
     * Inserts a row with longitude 11.5755, bearing 90 and accuracy 5 fixed, and copies the
     * generated id back so the object matches the stored row.
     */
    private static LocationDB save(String name, double latitude, double altitude, double velocity) {
        LocationDB location = new LocationDB(name, latitude, 11.5755, altitude, 90, velocity, 5);
        location.setLocation_id(LocationDatabase.getInstance(app()).getLocationDao().insertLocation(location));
        return location;
    }

    /**
     * Idling with zero duration runs what the screen posted while starting, so the rows and the
     * count toast are present.
     */
    private static LocationListActivity openList() {
        LocationListActivity list = Robolectric.setupActivity(LocationListActivity.class);
        idle(Duration.ZERO);
        return list;
    }

    /** Lays the list out, as the screen would after a change, and returns the row's view. */
    private static View itemView(LocationListActivity list, int position) {
        RecyclerView view = list.findViewById(R.id.recycler_view);
        // RecyclerView creates view holders only during layout; without this measure and layout
        // pass, no holder exists for the position.
        view.measure(0, 0);
        view.layout(0, 0, 480, 2000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(LocationListActivity list, int position, int id) {
        return ((TextView) itemView(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Clicking a row opens its item dialog. In the tests below, index 0 shows the row on the map,
     * 1 deletes it and 2 deletes all rows.
     */
    private static void itemMenu(LocationListActivity list, int position, int item) {
        itemView(list, position).performClick();
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), item);
    }

    @Test
    public void saveStoresTheShownValuesUnderTheTypedNameCutTo15Characters() {
        MainActivity activity = startLive();
        fix(48.1372, 11.5755, 520, 90, 10, 5);
        // Menu entry 1 on the map opens the save dialog; its text field is the first child of the
        // AlertDialog's custom panel.
        choose(tapMap(activity), 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog).setText("Olympic Park Munich");
        // The negative button is the one that saves here, as the row count and toast below show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);

        List<LocationDB> rows = rows();
        assertEquals(1, rows.size());
        LocationDB saved = rows.get(0);
        // The typed name has 19 characters and only the first 15 are stored.
        assertEquals("Olympic Park Mu", saved.getName());
        // Bearing, speed and accuracy go in as floats, but 90, 10 and 5 are exact in float, so the
        // stored doubles print as 90.0, 10.0 and 5.0.
        assertEquals("48.1372 11.5755 520.0 90.0 10.0 5.0", saved.getLatitude() + " " + saved.getLongitude() + " "
                + saved.getAltitude() + " " + saved.getBearing() + " " + saved.getVelocity() + " " + saved.getAccuracy());
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast());
    }

    private static EditText findEditText(AlertDialog dialog) {
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    @Test
    public void theListShowsEverySavedLocationInTheChosenUnits() {
        // The value "2" for length and speed selects feet and miles per hour: 100 m is 328.08 ft,
        // and 10 m/s is 22.37 mph.
        setPreference("length", "2");
        setPreference("speed", "2");
        LocationDB home = save("Home", 48.1372, 100, 10);
        save("Work", -33.8688, 20, 0);
        LocationListActivity list = openList();
        assertEquals("2 locations in list", ShadowToast.getTextOfLatestToast());
        // Row headings number the rows from 0 by their position in the list.
        assertEquals("My location#0", row(list, 0, R.id.item_head));
        assertEquals(home.getDate().toString(), row(list, 0, R.id.date_text2));
        assertEquals("Home", row(list, 0, R.id.name_text2));
        assertEquals("48° 8' 13.92\" N", row(list, 0, R.id.latitude_text2));
        assertEquals("328.08 ft", row(list, 0, R.id.altitude_text2));
        assertEquals("22.37 mph", row(list, 0, R.id.velocity_text2));
        assertEquals("My location#1", row(list, 1, R.id.item_head));
        assertEquals("33° 52' 7.68\" S", row(list, 1, R.id.latitude_text2));
    }

    @Test
    public void deleteRemovesOneRowAndDeleteAllEmptiesTableAndList() {
        save("Home", 48.1372, 100, 10);
        save("Work", -33.8688, 20, 0);
        save("Gym", 52.52, 34, 0);
        LocationListActivity list = openList();
        RecyclerView view = list.findViewById(R.id.recycler_view);

        // Deleting the first row, Home, must leave Work and Gym in both the adapter and the table.
        itemMenu(list, 0, 1);
        assertEquals(2, view.getAdapter().getItemCount());
        assertEquals("Work Gym", rows().get(0).getName() + " " + rows().get(1).getName());

        itemMenu(list, 0, 2);
        assertEquals(0, view.getAdapter().getItemCount());
        assertEquals(0, rows().size());
    }

    @Test
    public void showOnMapOpensTheMapInStoredModeWithThatLocation() {
        save("Home", 48.1372, 100, 10);
        save("Work", -33.8688, 20, 2.5);
        LocationListActivity list = openList();
        itemMenu(list, 1, 0);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The map is started for a result with request code 100, so the list can take back a
        // changed location.
        assertEquals(100, started.requestCode);

        MainActivity map = start(started.intent, true).get();
        fix(1, 2, 3, 4, 5, 6);
        // The later fix must not replace the stored Work values. 2.5 m/s shows as 9.00 km/h (2.5
        // times 3.6), and the longitude fixed in save shows as 11° 34' 31.80" E.
        assertEquals("Work | 33° 52' 7.68\" S | 11° 34' 31.80\" E | 20.00 m | 90.00 ° | 9.00 km/h | 5.00 m",
                String.join(" | ", panel(map)));
        assertEquals("Map: normal\nMarker at -33.86880, 11.57550", text(map, R.id.map));

        LocationDB moved = new LocationDB("Office", 52.52, 13.405, 34, 0, 0, 3);
        // Result code 2 with a LocationDB extra must replace the row that was opened, here
        // position 1, with the returned location.
        shadowOf(list).receiveResult(started.intent, 2, new Intent().putExtra("location", moved));
        assertEquals("Office", row(list, 1, R.id.name_text2));
    }
}

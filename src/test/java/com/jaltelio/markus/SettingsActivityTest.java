/*
 * Checks the five list preferences of the settings screen. Each summary must show the chosen
 * entry, and picking the second entry in its dialog must store "2" and update the summary.
 */
package com.jaltelio.markus;

import static com.jaltelio.markus.MainActivityTest.setPreference;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Ordered as the rows of the settings list, since the loop clicks row i for KEYS[i].
     */
    private static final String[] KEYS = {"language", "maptype", "coordinates_format", "length", "speed"};

    @Test
    public void eachListShowsItsChosenEntryAndAChoiceUpdatesSummaryAndValue() {
        // Only language is preset, to "3", which must show as French; the other keys are unset, so
        // their summaries must show the first entry.
        setPreference("language", "3");
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("Français", ((ListPreference) activity.findPreference("language")).getSummary());
        for (int row = 0; row < KEYS.length; row++) {
            ListPreference list = (ListPreference) activity.findPreference(KEYS[row]);
            if (row > 0) {
                assertEquals(list.getEntries()[0], list.getSummary());
            }
            // Clicking a row opens its choice dialog, where index 1 picks the second entry, whose
            // value is "2".
            shadowOf(activity.getListView()).performItemClick(row);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(dialog.getListView()).performItemClick(1);
            // ListPreference posts the dismiss to the dialog's window, which Robolectric doesn't run
            dialog.dismiss();
            // Idling runs the preference-change handling posted to the main looper before the
            // summary is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(list.getEntries()[1], list.getSummary());
            assertEquals("2", PreferenceManager.getDefaultSharedPreferences(activity).getString(KEYS[row], null));
        }
    }
}

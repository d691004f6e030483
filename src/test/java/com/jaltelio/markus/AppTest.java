/*
 * Checks App in two ways. The language preference must switch the map screen's headings and menu
 * from German to English across a stop and restart. The coordinate strings must carry the
 * hemisphere letter, with rounding that carries into the next unit.
 */
package com.jaltelio.markus;

import static com.jaltelio.markus.MainActivityTest.choose;
import static com.jaltelio.markus.MainActivityTest.setPreference;
import static com.jaltelio.markus.MainActivityTest.start;
import static com.jaltelio.markus.MainActivityTest.tapMap;
import static com.jaltelio.markus.MainActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void germanHeadingsAndMenuThenEnglishAgain() {
        setPreference("language", "2");
        ActivityController<MainActivity> controller = start(new Intent(MainActivityTest.app(), MainActivity.class), true);
        MainActivity activity = controller.get();
        assertEquals("Breite:", text(activity, R.id.latitude_head));
        assertEquals("Genauigkeit:", text(activity, R.id.accuracy_head));
        ListView menu = tapMap(activity);
        assertEquals("Teilen", menu.getItemAtPosition(0));
        assertEquals("Gespeicherte Orte", menu.getItemAtPosition(3));
        choose(menu, 2);

        // The preference changes while the activity is stopped, so the English strings checked
        // below can only come from the restart.
        controller.pause().stop();
        setPreference("language", "1");
        controller.restart().start().resume();
        assertEquals("Latitude:", text(activity, R.id.latitude_head));
        assertEquals("Share", tapMap(activity).getItemAtPosition(0));
    }

    @Test
    public void coordinatesCarryTheHemisphereLetterInsteadOfTheSign() {
        App app = new App();
        assertEquals("48° 8' 13.92\" N", app.convertLatitude(48.1372));
        assertEquals("33° 52' 7.68\" S", app.convertLatitude(-33.8688));
        assertEquals("151° 12' 33.48\" E", app.convertLongitude(151.2093));
        assertEquals("0° 7' 39.36\" W", app.convertLongitude(-0.1276));
    }

    @Test
    public void secondsThatRoundUpToSixtyCarryIntoMinutesAndDegrees() {
        App app = new App();
        // 10.9999999 times 360000 is 3,959,999.964 hundredths of a second, which rounds to
        // 3,960,000, exactly 11 degrees, so minutes and seconds are both zero.
        assertEquals("11° 0' 0.00\" N", app.convertLatitude(10.9999999));
        // 12.516666666 times 360000 is about 4,505,999.9998 and rounds to 4,506,000: 12 degrees,
        // with 186,000 hundredths left, which is 31 minutes and no seconds.
        assertEquals("12° 31' 0.00\" W", app.convertLongitude(-12.516666666));
    }
}

package com.jaltelio.markus;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Helper the screens share: applies the language chosen in settings and writes coordinates as
 * degrees, minutes and seconds.
 */
public class App {
    /** Locale of each value of the "language" preference, "1" to "6". */
    private static final String[] LANGUAGES = {"en", "de", "fr", "es", "it", "pt"};

    private Context context;
    private SharedPreferences sharedPreferences;

    public App(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /** Only for the coordinate conversions, which need no context. */
    public App() {
    }

    /**
     * Sets the locale of the chosen language on the context's resources, so that strings loaded
     * afterwards come in that language.
     */
    public void setLanguage() {
        int language = Integer.parseInt(sharedPreferences.getString("language", "1"));
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(LANGUAGES[language - 1]));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public String convertLatitude(double latitude) {
        return toDegreesMinutesSeconds(latitude) + (latitude < 0 ? "S" : "N");
    }

    public String convertLongitude(double longitude) {
        return toDegreesMinutesSeconds(longitude) + (longitude < 0 ? "W" : "E");
    }

    /**
     * 48.1372 gives 48° 8' 13.92" and a space. Counting in hundredths of a second before
     * splitting lets seconds that round up to 60 carry into the minutes, and so on.
     */
    private String toDegreesMinutesSeconds(double value) {
        long hundredths = Math.round(Math.abs(value) * 360000);
        long degrees = hundredths / 360000;
        long minutes = hundredths % 360000 / 6000;
        double seconds = hundredths % 6000 / 100.0;
        return degrees + "° " + minutes + "' " + String.format("%.2f", seconds) + "\" ";
    }
}

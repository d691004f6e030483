/*
 * Shows the app's settings from an XML preference resource and keeps each list preference's
 * summary showing its chosen entry. load_settings handles five keys (language, maptype,
 * coordinates_format, length, speed) with the same pattern. It first sets the summary from the
 * stored value, then attaches a listener that updates the summary when the user picks another
 * value. The list adapter reads the same keys to choose formats and units.
 */
package com.jaltelio.markus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingsActivity extends PreferenceActivity {

    Context context;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // The resource must be added before load_settings, because findPreference returns null for
        // keys that are not yet loaded.
        addPreferencesFromResource(R.xml.sync_preferences);
        load_settings();
    }

    //Einstellungen aus settings xml hinterlegen
    private void load_settings() {
        //Sprache
        final ListPreference language_lp = (ListPreference) findPreference("language");
        // Every branch does the same thing. getEntry gives the label of the stored value, so for a
        // value outside "1" to "6" the summary stays as the XML left it.
        String lang = sharedPreferences.getString("language","1");
        if(lang.equals("1")){
            language_lp.setSummary(language_lp.getEntry());
        } else
        if(lang.equals("2")){
            language_lp.setSummary(language_lp.getEntry());
        } else
        if(lang.equals("3")){
            language_lp.setSummary(language_lp.getEntry());
        } else
        if(lang.equals("4")){
            language_lp.setSummary(language_lp.getEntry());
        } else
        if(lang.equals("5")){
            language_lp.setSummary(language_lp.getEntry());
        } else
        if(lang.equals("6")){
            language_lp.setSummary(language_lp.getEntry());
        }
        // The listener runs before the new value is stored, so the summary is looked up from the
        // new value o and not from getEntry, which still reports the old one. For example, picking
        // "2" uses findIndexOfValue("2") to get an index and shows the entry at that index.
        // Returning true lets the change be saved.
        language_lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                String stringValue = (String) o;
                if (preference.getKey().equals("language")) {
                    language_lp.setSummary(language_lp.getEntries()[language_lp.findIndexOfValue(stringValue)]);
                }
                return true;
            }
        });

        //Kartentyp
        final ListPreference maptype_lp = (ListPreference) findPreference("maptype");
        // Same pattern as language, with stored values "1" to "4".
        String mt = sharedPreferences.getString("maptype","1");
        if(mt.equals("1")){
            maptype_lp.setSummary(maptype_lp.getEntry());
        } else
        if(mt.equals("2")){
            maptype_lp.setSummary(maptype_lp.getEntry());
        } else
        if(mt.equals("3")){
            maptype_lp.setSummary(maptype_lp.getEntry());
        } else
        if(mt.equals("4")){
            maptype_lp.setSummary(maptype_lp.getEntry());
        }
        maptype_lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                String stringValue = (String) o;
                if (preference.getKey().equals("maptype")) {
                    maptype_lp.setSummary(maptype_lp.getEntries()[maptype_lp.findIndexOfValue(stringValue)]);
                }
                return true;
            }
        });

        //Format d Koordinaten
        final ListPreference coord_lp = (ListPreference) findPreference("coordinates_format");
        // Only "1" and "2" are handled, matching the two formats the list adapter prints.
        String coord_f = sharedPreferences.getString("coordinates_format","1");
        if(coord_f.equals("1")){
            coord_lp.setSummary(coord_lp.getEntry());
        } else
        if(coord_f.equals("2")){
            coord_lp.setSummary(coord_lp.getEntry());
        }
        coord_lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                String stringValue = (String) o;
                if (preference.getKey().equals("coordinates_format")) {
                    coord_lp.setSummary(coord_lp.getEntries()[coord_lp.findIndexOfValue(stringValue)]);
                }
                return true;
            }
        });

        //Einheit Höhe
        final ListPreference length_lp = (ListPreference) findPreference("length");
        // "1" means meters and "2" means feet, as the adapter reads them for altitude and
        // accuracy.
        String length = sharedPreferences.getString("length","1");
        if(length.equals("1")){
            length_lp.setSummary(length_lp.getEntry());
        } else
        if(length.equals("2")){
            length_lp.setSummary(length_lp.getEntry());
        }
        length_lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                String stringValue = (String) o;
                if (preference.getKey().equals("length")) {
                    length_lp.setSummary(length_lp.getEntries()[length_lp.findIndexOfValue(stringValue)]);
                }
                return true;
            }
        });

        //Einheit Geschwindigkeit
        final ListPreference speed_lp = (ListPreference) findPreference("speed");
        // "1" means km/h and "2" means mph, as the adapter reads them for velocity.
        String speed = sharedPreferences.getString("speed","1");
        if(speed.equals("1")){
            speed_lp.setSummary(speed_lp.getEntry());
        } else
        if(speed.equals("2")){
            speed_lp.setSummary(speed_lp.getEntry());
        }
        speed_lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                String stringValue = (String) o;
                if (preference.getKey().equals("speed")) {
                    speed_lp.setSummary(speed_lp.getEntries()[speed_lp.findIndexOfValue(stringValue)]);
                }
                return true;
            }
        });
    }
}

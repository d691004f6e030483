/*
 * Shows saved locations from the location database in a list and lets the user open one on the
 * map, delete one, or delete all. onCreate builds the adapter over an empty list, then
 * RetrieveTask fills that same list off the main thread and tells the adapter to redraw. A tap
 * reaches onLocationItemClick through the adapter's callback. The tapped index is kept in pos so
 * that a result coming back from MainActivity can insert or replace the entry at that index.
 */
package com.jaltelio.markus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltelio.markus.databinding.LocationListLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Every update here calls notifyDataSetChanged rather than a finer-grained notify method, and this
 * annotation silences the lint check for that.
 */
@SuppressLint("NotifyDataSetChanged")
public class LocationListActivity extends AppCompatActivity implements LocationListAdapter.OnLocationItemClick{

    private LocationListLayoutBinding binding;
    /**
     * Shared with the adapter by reference. It must be changed in place (clear, addAll, remove,
     * set) and never reassigned, or the adapter keeps showing the old list.
     */
    private List<LocationDB> locationList;
    private LocationListAdapter locationListAdapter;
    private LocationDatabase locationDatabase;

    public App myApp;
    SharedPreferences sharedPreferences;

    /**
     * Index of the row last opened on the map. onActivityResult writes the returned location back
     * at this index.
     */
    private int pos;
    Context context;

    Double latitude,longitude,altitude,bearing,velocity,accuracy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        myApp = new App(this, sharedPreferences);
        myApp.setLanguage();

        binding = LocationListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initializeViews must run before displayList, because the task's onPostExecute writes
        // into locationList and locationListAdapter, which would still be null otherwise.
        initializeViews();
        displayList();

        // Each extra falls back to 0 when the starting intent does not carry it.
        latitude =  getIntent().getDoubleExtra("Latitude", 0);
        longitude = getIntent().getDoubleExtra("Longitude", 0);
        altitude = getIntent().getDoubleExtra("Altitude", 0);
        bearing= getIntent().getDoubleExtra("Bearing", 0);
        velocity= getIntent().getDoubleExtra("Velocity", 0);
        accuracy = getIntent().getDoubleExtra("Accuracy", 0);
    }

    @Override
    public void onLocationItemClick(int pos) {
        // The dialog items map to which = 0 (show on map), 1 (delete this row) and 2 (delete all),
        // in the order of the array.
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.map), getString(R.string.delete), getString(R.string.delete_all)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:             //Anzeigen auf der Karte
                                LocationListActivity.this.pos = pos;
                                final Intent intent = new Intent(context, MainActivity.class);
                                // Opens MainActivity with the tapped row's stored values and
                                // live_mode false. Request code 100 is matched in
                                // onActivityResult.
                                intent.putExtra("live_mode", false);
                                intent.putExtra("Name", locationList.get(pos).getName());
                                intent.putExtra("Latitude", locationList.get(pos).getLatitude());
                                intent.putExtra("Longitude", locationList.get(pos).getLongitude());
                                intent.putExtra("Altitude", locationList.get(pos).getAltitude());
                                intent.putExtra("Bearing", locationList.get(pos).getBearing());
                                intent.putExtra("Velocity", locationList.get(pos).getVelocity());
                                intent.putExtra("Accuracy", locationList.get(pos).getAccuracy());
                                startActivityForResult(intent, 100);
                                break;
                            case 1:             //ausgewähltes löschen
                                // The row is removed from the database first and then from the
                                // in-memory list, so both keep the same order. These database
                                // calls run on the main thread.
                                locationDatabase.getLocationDao().deleteLocations(locationList.get(pos));
                                locationList.remove(pos);
                                locationListAdapter.notifyDataSetChanged();
                                break;
                            case 2:             //alles löschen
                                // clearAllTables empties every table of the database, not only the
                                // location rows.
                                locationDatabase.clearAllTables();
                                locationList.clear();
                                locationListAdapter.notifyDataSetChanged();
                        }
                    }
                }).show();
    }

    /**
     * Gets the database instance, then loads the rows through RetrieveTask.
     */
    private void displayList() {
        locationDatabase = LocationDatabase.getInstance(this);
        RetrieveTask task = new RetrieveTask(this);
        task.execute();
    }

    /**
     * Holds the activity only weakly, so a pending query does not keep a destroyed activity alive.
     * Each step checks the reference and does nothing once it is cleared.
     */
    private static class RetrieveTask extends AsyncTask<Void, Void, List<LocationDB>>{

        private WeakReference<LocationListActivity> activityReference;
        RetrieveTask(LocationListActivity context){
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected List<LocationDB> doInBackground(Void... voids) {
            if(activityReference.get() !=null){
                // Runs on a background thread and returns null if the activity is already gone.
                return activityReference.get().locationDatabase.getLocationDao().getLocations();
            }else{
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<LocationDB> locations) {

            // A null or empty result, or an activity that is gone, leaves the list untouched and
            // shows no toast.
            if(locations !=null && locations.size()>0 && activityReference.get() != null){
                activityReference.get().locationList.clear();
                activityReference.get().locationList.addAll(locations);
                activityReference.get().locationListAdapter.notifyDataSetChanged();
                int lsize = activityReference.get().locationListAdapter.getItemCount();
                if (lsize == 0)
                    Toast.makeText(activityReference.get().context, "List ist leer", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(activityReference.get().context, String.valueOf(lsize)+" locations in list", Toast.LENGTH_LONG).show();
            }

        }
    }

    private void initializeViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        locationList = new ArrayList<>();
        // The adapter gets locationList itself, so later changes to the list show after a notify
        // call.
        locationListAdapter = new LocationListAdapter(locationList, this);
        binding .recyclerView.setAdapter(locationListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 inserts the returned location at pos and shifts later rows down. Code 2
        // replaces the row at pos, and other codes change nothing. For example, with rows [A,B,C]
        // and pos 1, code 1 gives [A,X,B,C] and code 2 gives [A,X,C].
        if(requestCode == 100){
            if(resultCode >0){
                switch (resultCode){
                    case 1:
                        locationList.add(pos, (LocationDB)(data.getSerializableExtra("location")));
                        break;
                    case 2:
                        locationList.set(pos, (LocationDB)(data.getSerializableExtra("location")));
                        break;
                }
            }
        }
        locationListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the database before the activity goes away.
        locationDatabase.cleanup();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        myApp.setLanguage();
        // Redraws every row on return, so changed unit or format settings show in the list.
        locationListAdapter.notifyDataSetChanged();
    }
}

package com.jaltelio.markus;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {LocationDB.class}, version = 1, exportSchema = false)
public abstract class LocationDatabase extends RoomDatabase {
    private static final String DB_NAME = "locations.db";
    private static LocationDatabase instance;

    public abstract LocationDao getLocationDao();

    /**
     * The one shared instance, built on first use. Main-thread queries are allowed, since the
     * list screen deletes on the main thread.
     */
    public static synchronized LocationDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), LocationDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** Drops the shared instance, so that the next getInstance builds it afresh. */
    public void cleanup() {
        instance = null;
    }
}

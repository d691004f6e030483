/*
 * Room data-access interface for the location table: insert one row, delete one row by its primary
 * key, and read every row.
 */
package com.jaltelio.markus;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocationDao {
    /** Returns the new row's id. */
    @Insert
    long insertLocation(LocationDB location);

    @Delete
    void deleteLocations(LocationDB location);

    @Query("SELECT * FROM location")
    List<LocationDB> getLocations();
}

/*
 * Room entity for one saved location, which the DAO inserts, deletes and lists. The constructor
 * stamps the current time, and the nested converter stores that date as a nullable millisecond
 * count. Being Serializable, an instance can go into an Intent extra.
 */
package com.jaltelio.markus;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.Date;

/**
 * A saved location: the values shown when it was saved, in the units Location uses (degrees,
 * metres, m/s), and the date it was made.
 */
@Entity(tableName = "location")
@TypeConverters(LocationDB.DateConverter.class)
public class LocationDB implements Serializable {

    /**
     * Left at 0 by the constructor; with autoGenerate, Room assigns the next id on insert and
     * returns it rather than writing it here.
     */
    @PrimaryKey(autoGenerate = true)
    private long location_id;
    private String name;
    private double latitude;
    private double longitude;
    private double altitude;
    private double bearing;
    private double velocity;
    private double accuracy;
    /**
     * Set at construction; Room replaces it through setDate when loading, so a loaded row keeps
     * the time it was saved.
     */
    private Date date;

    public LocationDB(String name, double latitude, double longitude, double altitude,
                      double bearing, double velocity, double accuracy) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.bearing = bearing;
        this.velocity = velocity;
        this.accuracy = accuracy;
        this.date = new Date();
    }

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getBearing() {
        return bearing;
    }

    public double getVelocity() {
        return velocity;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public Date getDate() {
        return date;
    }

    /** For Room, which reads the stored date back through it. */
    public void setDate(Date date) {
        this.date = date;
    }

    /** Stores the date as milliseconds since 1970. */
    public static class DateConverter {
        @TypeConverter
        public static Long toMillis(Date date) {
            // Null maps to null in both directions, so a missing date survives a round trip.
            return date == null ? null : date.getTime();
        }

        @TypeConverter
        public static Date toDate(Long millis) {
            return millis == null ? null : new Date(millis);
        }
    }
}

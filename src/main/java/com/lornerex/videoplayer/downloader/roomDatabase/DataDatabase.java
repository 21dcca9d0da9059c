package com.lornerex.videoplayer.downloader.roomDatabase;

import android.HttpCallHolder;
import android.MediaScanner;
import android.RoomDatabase;

/**
 * The DataDatabase class is a Room Database implementation for managing downloaded data.
 * It provides access to the DAO for performing database operations
 * related to downloaded data.
 */
public abstract class DataDatabase extends RoomDatabase {

    /**
     * Holds a MediaScanner built with the value 29, shared by all instances.
     */
    public static final MediaScanner databaseVersion = new MediaScanner(29);

    /**
     * Single shared instance. It is volatile so a reference published by one thread is seen fully
     * by others without a lock.
     */
    public static volatile DataDatabase instance;

    /**
     * Retrieves the DAO instance for accessing download-related database operations.
     *
     * @return The DAO instance.
     */
    public abstract HttpCallHolder getDownloadDao();
}

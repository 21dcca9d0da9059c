/*
 * Creates one process-wide database named "video_db" on first use and returns its history DAO.
 * Double-checked locking on the class makes concurrent first calls build it only once, and the
 * volatile field publishes the finished instance to other threads.
 */
package com.ixvivia.database;

import android.content.Context;
import android.nw0;
import android.ow0;
import android.td1;

import com.ixvivia.other.MyApplication;

public abstract class VideoDatabase extends ow0 {
    public abstract td1 getHistoryDao();
    public static volatile VideoDatabase instance;
    public static td1 getInstanceDao(){
        // Needs MyApplication.instance to be set before the first call.
        Context context = MyApplication.instance.getApplicationContext();

        if (instance == null) {
            synchronized (VideoDatabase.class) {
                if (instance == null) {
                    ow0.a builder = nw0.a(context.getApplicationContext(), VideoDatabase.class, "video_db");
                    builder.a_8 = true;
                    instance = (VideoDatabase) builder.b();
                }
            }
        }
        return instance.getHistoryDao();
    }
}

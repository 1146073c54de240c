/*
 * A Room database with a single DAO, kept as one process-wide instance. getInstance builds it
 * lazily with double-checked locking, and Room supplies the concrete MetricsDatabase_Impl.
 */
package com.motorola.metricsV2.database;

import android.content.Context;

import androidx.room.Room;

import dao.MetricType;

import room.RoomDatabase;

public abstract class MetricsDatabase extends RoomDatabase {
    /**
     * Volatile, so the unlocked read in getInstance sees either null or a fully built database.
     */
    private static volatile MetricsDatabase instance;

    public abstract MetricType metricsDao();

    /**
     * The one metrics database the app shares, file metrics_database; Room builds
     * MetricsDatabase_Impl.
     */
    public static MetricsDatabase getInstance(Context context) {
        MetricsDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (MetricsDatabase.class) {
            if (instance == null) {
                // Builds with the application context, so the cached database does not keep the
                // caller's context alive.
                instance = Room.databaseBuilder(context.getApplicationContext(), MetricsDatabase.class, "metrics_database").build();
            }
            return instance;
        }
    }
}

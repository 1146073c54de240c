/*
 * Room's concrete implementation of MetricsDatabase for schema version 1, which holds the single
 * metrics table. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates the table and records the identity hash in room_master_table. Open events store the
 * database handle and start invalidation tracking for the metrics table. metricsDao lazily creates
 * one MetricTypeImpl per database, and clearAllTables empties the table inside a transaction.
 */
package com.motorola.metricsV2.database;

import dao.MetricType;
import dao.MetricTypeImpl;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomOpenHelper;

import util.DBUtil;
import util.TableInfo;

import sqlite.SupportSQLiteOpenHelper;

import db.SupportSQLiteDatabase;

import runtime.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricsDatabase_Impl extends MetricsDatabase {
    /**
     * Created on first metricsDao call; volatile so the unlocked check there sees a fully
     * constructed DAO.
     */
    public volatile MetricTypeImpl metricsDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or view links, only the metrics table, so observers are notified when
        // it changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "metrics");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate for schema version 1; the two hash strings are compared against the identity
        // hash stored in the database file when it is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column order and constraints here must match the columns checked in
                // onValidateSchema, or validation fails on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`tag` TEXT NOT NULL, `event` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `metricTimestamp` INTEGER NOT NULL, `metricTimezone` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one identity row, at the fixed id 42, no matter
                // how many times creation runs.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd353fa75d69f71624f4fd130fc710442')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Dropping only removes the metrics table; the stored rows are lost.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `metrics`");
                List list = MetricsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = MetricsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is saved before the tracker is initialised because invalidation
                // tracking runs its statements on this database.
                MetricsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MetricsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = MetricsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs before any migration so sync triggers are removed before the schema
                // changes.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Describes the expected metrics table: every column NOT NULL, id as the first and
                // only primary-key column (position 1), and the others 0 with no defaults.
                HashMap hashMap = new HashMap(6);
                hashMap.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
                hashMap.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("metricTimestamp", new TableInfo.Column("metricTimestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("metricTimezone", new TableInfo.Column("metricTimezone", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("metrics", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "metrics");
                // A mismatch returns false with the expected and found table descriptions, which
                // RoomOpenHelper reports as an invalid schema.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "metrics(com.motorola.metricsV2.entity.MetricsEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d353fa75d69f71624f4fd130fc710442", "51be07485592b59b00ee03000d2ffd38");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes roomOpenHelper as the open-helper callback, so create, open and upgrade events
        // from SQLite reach the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No automatic migrations exist; each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(MetricType.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since the delete runs synchronously.
        assertNotMainThread();
        beginTransaction();
        try {
            // Deletes rows but keeps the table; endTransaction in finally rolls back if the delete
            // throws before setTransactionSuccessful.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `metrics`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override // com.motorola.metricsV2.database.MetricsDatabase
    public final MetricType metricsDao() {
        MetricTypeImpl metricTypeImpl;
        // Double-checked locking on this instance ensures concurrent first calls share one
        // MetricTypeImpl.
        if (this.metricsDaoImpl != null) {
            return this.metricsDaoImpl;
        }
        synchronized (this) {
            if (this.metricsDaoImpl == null) {
                this.metricsDaoImpl = new MetricTypeImpl(this);
            }
            metricTypeImpl = this.metricsDaoImpl;
        }
        return metricTypeImpl;
    }
}

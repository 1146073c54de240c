package com.motorola.metricsV2.database;

import dao.MetricType;

import room.RoomDatabase;

/**
 * MetricsDatabase_Impl supplies the implementation of metricsDao().
 */
public abstract class MetricsDatabase extends RoomDatabase {
    public abstract MetricType metricsDao();
}

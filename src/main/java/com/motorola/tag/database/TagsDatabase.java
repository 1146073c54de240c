package com.motorola.tag.database;

import L1.n_2;

import android.content.Context;

import androidx.room.Room;

import app.tags.TagsDao;

/**
 * Declares tagDao as its only accessor.
 */
public abstract class TagsDatabase extends n_2 {
  public static volatile TagsDatabase instance;
  public static final TagsDatabase.Companion Companion = new TagsDatabase.Companion();

  public abstract TagsDao tagDao();

  public static final class Companion {
    /**
     * The one database the app shares, file tags_database. Room builds TagsDatabase_Impl, whose
     * migration list steps an older file up to version 7.
     */
    public static TagsDatabase getInstance(Context context) {
      TagsDatabase database = instance;
      if (database != null) {
        return database;
      }
      synchronized (Companion.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(context.getApplicationContext(), TagsDatabase.class, "tags_database")
              // the state listeners run on the main thread, and the background-scan worker stores from one
              .allowMainThreadQueries().build();
        }
        return instance;
      }
    }
  }
}

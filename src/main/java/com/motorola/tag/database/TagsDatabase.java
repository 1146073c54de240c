package com.motorola.tag.database;

import L1.n_2;

import app.tags.TagsDao;

/**
 * Declares tagDao as its only accessor.
 */
public abstract class TagsDatabase extends n_2 {
  public static volatile TagsDatabase instance;
  public static final TagsDatabase.Companion Companion = new TagsDatabase.Companion();

  public abstract TagsDao tagDao();

  public static final class Companion {

  }
}

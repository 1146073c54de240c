/*
 * Supplies TagsDatabase with its concrete schema handling through overrides of the base class. The
 * open callback creates both tables at version 7, can drop them, and stores the identity hash. On
 * open, it checks each live table column by column against the expected shape. A migration chain
 * covers versions 1 to 7, clearAllTables empties both tables in one transaction, and tagDao hands
 * out a single TagDao per database.
 */
package com.motorola.tag.database;

import L1.e_2;
import L1.k_2;
import L1.n_2;
import L1.o_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.tags.MigrationBatteryColumns;
import app.tags.MigrationRingVolumeColumn;
import app.tags.MigrationCreateTagMetricsTable;
import app.tags.MigrationCameraFeatureColumn;
import app.tags.MigrationPhoneRingtoneColumn;
import app.tags.MigrationTagRingtoneAndMetricsColumns;
import app.tags.TagDao;
import app.tags.TagsDao;

public final class TagsDatabase_Impl extends TagsDatabase {
  /**
   * volatile lets the unlocked first read in tagDao see an instance fully built by another thread.
   */
  public volatile TagDao _tagDao;

  @Override
  public final k_2 d() {
    HashMap _columnsTagsTag = new HashMap<>(0);
    HashMap _foreignKeysTag = new HashMap<>(0);
    return new k_2(this, _columnsTagsTag, _foreignKeysTag, "tags_table", "tags_metrics");
  }

  @Override
  public final P1.c_2 e(final e_2 config) {
    // Version 7 equals the end version of the last migration, 6 to 7.
    o_2 _openCallback = new o_2(config, new o_2.a_2(7) {
      @Override
      public final void a(Q1.c_2 db) {
        // These CREATE statements describe version 7 directly; any column or default changed here
        // must also change the expected maps in f, or validation on open fails.
        db.o("CREATE TABLE IF NOT EXISTS `tags_table` (`ble_address` TEXT NOT NULL, `model_id` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, `colour_code` TEXT NOT NULL, `serial_no` TEXT NOT NULL, `ring_phone` INTEGER NOT NULL, `is_moto_tag` INTEGER NOT NULL, `battery_value` INTEGER NOT NULL DEFAULT 0, `last_battery_update_time` INTEGER NOT NULL DEFAULT 0, `ring_volume_level` TEXT NOT NULL DEFAULT 'MEDIUM', `camera_feature` INTEGER NOT NULL DEFAULT false, `phone_ringtone` TEXT NOT NULL DEFAULT 'DEFAULT', `tag_ringtone` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`ble_address`))");
        db.o("CREATE TABLE IF NOT EXISTS `tags_metrics` (`ble_address` TEXT NOT NULL, `connection_count` INTEGER NOT NULL, `play_sound_count` INTEGER NOT NULL, `fmd_launch_count` INTEGER NOT NULL, `ring_phone_count` INTEGER NOT NULL, `camera_button_count` INTEGER NOT NULL DEFAULT 0, `single_press_notification_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`ble_address`))");
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, the same string passed as the first hash after this
        // callback.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3003fdd9458a05b3db67c34d0d906cc5')");
      }

      @Override
      public final void b(Q1.c_2 db) {
        // Dropping both tables removes every tag and metrics row.
        db.o("DROP TABLE IF EXISTS `tags_table`");
        db.o("DROP TABLE IF EXISTS `tags_metrics`");
        List callbacks = TagsDatabase_Impl.this.g;
        if (callbacks != null) {
          Iterator iterator = callbacks.iterator();

          while (iterator.hasNext()) {
            n_2.b_2 callback = (n_2.b_2) iterator.next();
            callback.getClass();
          }
        }

      }

      @Override
      public final void c(Q1.c_2 db) {
        List callbacks = TagsDatabase_Impl.this.g;
        if (callbacks != null) {
          Iterator iterator = callbacks.iterator();

          while (iterator.hasNext()) {
            n_2.b_2 callback = (n_2.b_2) iterator.next();
            callback.getClass();
          }
        }

      }

      @Override
      public final void d(Q1.c_2 db) {
        // Stores db in field a before k(db) runs and before each registered callback receives it
        // through a(db).
        TagsDatabase_Impl.this.a = db;
        TagsDatabase_Impl.this.k(db);
        List callbacks = TagsDatabase_Impl.this.g;
        if (callbacks != null) {
          Iterator iterator = callbacks.iterator();

          while (iterator.hasNext()) {
            n_2.b_2 callback = (n_2.b_2) iterator.next();
            callback.a(db);
          }
        }

      }

      @Override
      public final void e(Q1.c_2 db) {
        N1.b_2.a(db);
      }

      // Builds the expected 13-column shape of tags_table and compares it with what N1.c_2.a reads
      // from db. It stops at the first mismatch with a false result whose message shows Expected
      // and Found. tags_metrics is checked only when tags_table matches, and a null message with
      // true means both tables match.
      @Override
      public final o_2.b_2 f(Q1.c_2 db) {
        HashMap _columnsTagsTag = new HashMap(13);
        // The fourth argument is 1 only for ble_address, the PRIMARY KEY column in the SQL; the
        // fifth is the default exactly as written there, e.g. "'MEDIUM'" with its quotes, or null
        // where no default exists.
        _columnsTagsTag.put("ble_address", new N1.c_2.a_2("ble_address", "TEXT", true, 1, (String)null, 1));
        _columnsTagsTag.put("model_id", new N1.c_2.a_2("model_id", "TEXT", true, 0, (String)null, 1));
        _columnsTagsTag.put("firmware_version", new N1.c_2.a_2("firmware_version", "TEXT", true, 0, (String)null, 1));
        _columnsTagsTag.put("colour_code", new N1.c_2.a_2("colour_code", "TEXT", true, 0, (String)null, 1));
        _columnsTagsTag.put("serial_no", new N1.c_2.a_2("serial_no", "TEXT", true, 0, (String)null, 1));
        _columnsTagsTag.put("ring_phone", new N1.c_2.a_2("ring_phone", "INTEGER", true, 0, (String)null, 1));
        _columnsTagsTag.put("is_moto_tag", new N1.c_2.a_2("is_moto_tag", "INTEGER", true, 0, (String)null, 1));
        _columnsTagsTag.put("battery_value", new N1.c_2.a_2("battery_value", "INTEGER", true, 0, "0", 1));
        _columnsTagsTag.put("last_battery_update_time", new N1.c_2.a_2("last_battery_update_time", "INTEGER", true, 0, "0", 1));
        _columnsTagsTag.put("ring_volume_level", new N1.c_2.a_2("ring_volume_level", "TEXT", true, 0, "'MEDIUM'", 1));
        _columnsTagsTag.put("camera_feature", new N1.c_2.a_2("camera_feature", "INTEGER", true, 0, "false", 1));
        _columnsTagsTag.put("phone_ringtone", new N1.c_2.a_2("phone_ringtone", "TEXT", true, 0, "'DEFAULT'", 1));
        _columnsTagsTag.put("tag_ringtone", new N1.c_2.a_2("tag_ringtone", "INTEGER", true, 0, "0", 1));
        HashSet _foreignKeysTag = new HashSet(0);
        HashSet _indicesTag = new HashSet(0);
        N1.c_2 _infoTag = new N1.c_2("tags_table", _columnsTagsTag, _foreignKeysTag, _indicesTag);
        N1.c_2 _existingTag = N1.c_2.a(db, "tags_table");
        if (!_infoTag.equals(_existingTag)) {
          return new o_2.b_2("tags_table(com.motorola.tag.database.TagsEntity).\n Expected:\n" + _infoTag + "\n Found:\n" + _existingTag, false);
        } else {
          // The same check runs for the 7 tags_metrics columns; the two count columns declared
          // DEFAULT 0 in the SQL carry "0" here.
          HashMap _columnsTagMetrics = new HashMap(7);
          _columnsTagMetrics.put("ble_address", new N1.c_2.a_2("ble_address", "TEXT", true, 1, (String)null, 1));
          _columnsTagMetrics.put("connection_count", new N1.c_2.a_2("connection_count", "INTEGER", true, 0, (String)null, 1));
          _columnsTagMetrics.put("play_sound_count", new N1.c_2.a_2("play_sound_count", "INTEGER", true, 0, (String)null, 1));
          _columnsTagMetrics.put("fmd_launch_count", new N1.c_2.a_2("fmd_launch_count", "INTEGER", true, 0, (String)null, 1));
          _columnsTagMetrics.put("ring_phone_count", new N1.c_2.a_2("ring_phone_count", "INTEGER", true, 0, (String)null, 1));
          _columnsTagMetrics.put("camera_button_count", new N1.c_2.a_2("camera_button_count", "INTEGER", true, 0, "0", 1));
          _columnsTagMetrics.put("single_press_notification_count", new N1.c_2.a_2("single_press_notification_count", "INTEGER", true, 0, "0", 1));
          HashSet _foreignKeysTagMetrics = new HashSet(0);
          HashSet _indicesTagMetrics = new HashSet(0);
          N1.c_2 _infoTagMetrics = new N1.c_2("tags_metrics", _columnsTagMetrics, _foreignKeysTagMetrics, _indicesTagMetrics);
          N1.c_2 _existingTagMetrics = N1.c_2.a(db, "tags_metrics");
          if (!_infoTagMetrics.equals(_existingTagMetrics)) {
            return new o_2.b_2("tags_metrics(com.motorola.tag.database.TagMetrics).\n Expected:\n" + _infoTagMetrics + "\n Found:\n" + _existingTagMetrics, false);
          } else {
            return new o_2.b_2((String)null, true);
          }
        }
      }
    }, "3003fdd9458a05b3db67c34d0d906cc5", "3c30fb8dd09218a76676f4e4d7359478");
    Context context = config.a;
    Intrinsics.checkNotNullParameter(context, "context");
    P1.c_2.b_2 openHelperConfig = new P1.c_2.b_2(context, config.b, _openCallback, false, false);
    // The callback, the context and config.b go into one config object that is handed to
    // config.c.c, whose result is returned.
    return config.c.c(openHelperConfig);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // Each migration steps one version, 1 to 2 through 6 to 7, so the chain has no gap between any
    // older version and 7.
    ArrayList migrations = new ArrayList();
    migrations.add(new MigrationBatteryColumns(1, 2));
    migrations.add(new MigrationRingVolumeColumn(2, 3));
    migrations.add(new MigrationCreateTagMetricsTable(3, 4));
    migrations.add(new MigrationCameraFeatureColumn(4, 5));
    migrations.add(new MigrationPhoneRingtoneColumn(5, 6));
    migrations.add(new MigrationTagRingtoneAndMetricsColumns(6, 7));
    return migrations;
  }

  @Override
  public final Set<Class<Object>> h() {
    // No auto-migration spec classes are declared.
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    HashMap _typeConvertersMap = new HashMap<>();
    // TagsDao is listed with an empty list, so it is given no type converters.
    _typeConvertersMap.put(TagsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final void clearAllTables() {
    // Both deletes run inside one transaction. If a DELETE throws, endTransaction in finally
    // closes it without setTransactionSuccessful, so either both tables are emptied or neither is;
    // the tables themselves remain.
    assertNotMainThread();
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `tags_table`");
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `tags_metrics`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final TagsDao tagDao() {
    // This is the lock-free fast path once the DAO exists; the synchronized block rechecks, so two
    // first callers still share one TagDao.
    if (this._tagDao != null) {
      return this._tagDao;
    }
    TagDao tagDao;
    synchronized (this) {
      if (this._tagDao == null) {
        this._tagDao = new TagDao(this);
      }
      tagDao = this._tagDao;
    }
    return tagDao;
  }
}

/*
 * Reads and writes two SQLite tables through the shared __db: tags_table, with tag rows matched by
 * ble_address, and tags_metrics, with integer counts per ble_address. The constructor builds the
 * fixed statement holders and two L1.h_2 pairs, each joining an INSERT and an UPDATE L1.g_2, and
 * later calls reuse them. A single-statement write takes a statement with a(), binds values by ?
 * position, runs w() between __db.c() and __db.j(), and returns the statement with d(). A read
 * builds a p_2 query per call, finds column indexes by name, maps rows into TagsEntity or
 * TagMetrics and closes the cursor. Methods taking a Continuation wrap their work in a Callable
 * and hand it to W3.b_2.
 */
package app.tags;

import L1.p_2;
import N1.a_2;
import N1.b_2;
import callables.TagsWithMetricsCallable;
import app.pool.VolumePriorityConverter;
import volume.VolumePriority;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor, so between calls an instance keeps nothing
 * but those reused holders and adapters.
 */
public final class TagDao extends TagsDao {
    /**
     * Each method either calls __db.b() before touching a statement or cursor, or passes __db to
     * W3.b_2 along with its work.
     */
    public final L1.n_2 __db;
    /**
     * Used by both insertTag and updateTag; its INSERT side lists all 13 tags_table columns, and
     * its UPDATE side matches rows on ble_address.
     */
    public final L1.h_2 __upsertionAdapterOfTagsEntity;
    /**
     * Joins MetricsInsertAdapter and MetricsUpdateAdapter, both built over the same seven
     * tags_metrics columns.
     */
    public final L1.h_2 __upsertionAdapterOfTagMetrics;
    public final VolumePriorityConverter converters = new VolumePriorityConverter();
    /**
     * The holders below are created once in the constructor; a method that uses one takes a
     * statement with a() and hands it back with d() in a finally block.
     */
    public final SetCydaVexQuery setCydaVexQuery;
    /**
     * One ? mark, the ble_address of the tag row to delete.
     */
    public final DeleteTagQuery __preparedStmtOfDeleteTag;
    /**
     * Holds the statement that empties tags_metrics; it has no ? marks to bind.
     */
    public final DeleteAllMetricsQuery deleteAllMetricsQuery;
    public final SetRingVolumeQuery setRingVolumeQuery;

    public final SetCameraFeatureQuery setCameraFeatureQuery;
    public final SetPhoneRingtoneQuery setPhoneRingtoneQuery;
    public final SetTagRingtoneQuery setTagRingtoneQuery;
    public final SetBatteryQuery setBatteryQuery;
    /**
     * Built as an anonymous holder in the constructor; it sets is_moto_tag at position 1 for the
     * ble_address at position 2.
     */
    public final L1.r_2 setMotoTagQuery;
    /**
     * Empties tags_table only; deleteAllTags uses it, and tags_metrics keeps its rows.
     */
    public final L1.r_2 deleteAllTagsQuery;

    /**
     * Deletes the tags_table rows for one address and leaves tags_metrics untouched. The statement
     * is taken and bound before the try, then w() runs between __db.c() and __db.j(). __db.o() is
     * reached only when w() returns normally, and d(_stmt) runs even when c(), w() or j() throws.
     */
    @Override
    public void deleteTag(final String address) {
        __db.b();
        final P1.f_2 _stmt = __preparedStmtOfDeleteTag.a();
        _stmt.r(1, address);
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
            } finally {
                __db.j();
            }
        } finally {
            __preparedStmtOfDeleteTag.d(_stmt);
        }
    }

    /**
     * Passes a DeleteAllMetricsCallable built with this DAO, the shared __db and the wrapped
     * continuation to W3.b_2.v, and returns whatever that call returns.
     */
    @Override
    public Object deleteAllMetrics(final Continuation<? super r6.l_2> $completion) {
        return W3.b_2.v(__db, new DeleteAllMetricsCallable(this), v6.d_2.wrap($completion));
    }

    @Override
    public Object getAllTagsWithMetrics(final Continuation<? super List<TagMetricsEntity>> $completion) {
        // LEFT JOIN with USING (ble_address) keeps every tags_table row. A tag with no metrics row
        // still appears, with NULL in the six count columns, while a metrics row whose address has
        // no tag is dropped. If two metrics rows shared one address, that tag would appear twice.
        // is_moto_tag and ring_volume_level are not selected.
        final String _sql = "SELECT ble_address, model_id, firmware_version, colour_code, serial_no, ring_phone, battery_value, last_battery_update_time, connection_count, play_sound_count, fmd_launch_count, ring_phone_count, camera_button_count, single_press_notification_count, camera_feature, phone_ringtone, tag_ringtone   FROM tags_table a LEFT JOIN tags_metrics USING (ble_address)";
        // The 0 matches the query having no ? marks; getTagMetrics passes 1 for its single mark.
        final p_2 _statement = p_2.h(0, _sql);
        // A new CancellationSignal is made on each call and handed to W3.b_2.u together with the
        // query's callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The statement goes to TagsWithMetricsCallable, and this method does not call
        // _statement.i() itself, unlike the synchronous reads below.
        return W3.b_2.u(__db, _cancellationSignal, new TagsWithMetricsCallable(2, this, _statement), v6.d_2.wrap($completion));
    }

    /**
     * Passes an InsertTagMetricsCallable holding this DAO and tagMetrics to W3.b_2.v with the
     * wrapped continuation.
     */
    @Override
    public Object insertTagMetrics(final TagMetrics tagMetrics,
            final Continuation<? super r6.l_2> $completion) {
        return W3.b_2.v(__db, new InsertTagMetricsCallable(this, tagMetrics), v6.d_2.wrap($completion));
    }

    /**
     * The int tagRingtone is bound at position 1 and address at position 2, following the ? order
     * in SetTagRingtoneQuery. All work happens inside call(), so no statement is taken or bound
     * until call() runs.
     */
    @Override
    public Object setTagRingtone(final int tagRingtone, final String address,
            final Continuation<? super r6.l_2> $completion) {
        return W3.b_2.v(__db, new Callable<r6.l_2>() {
            @Override
            public r6.l_2 call() throws Exception {
                final P1.f_2 _stmt = setTagRingtoneQuery.a();
                _stmt.f0(1, tagRingtone);
                if (address == null) {
                    _stmt.F(2);
                } else {
                    _stmt.r(2, address);
                }
                try {
                    __db.c();
                    try {
                        _stmt.w();
                        __db.o();
                        // Returning from inside the try still runs __db.j() and then
                        // setTagRingtoneQuery.d(_stmt) before the value leaves call().
                        return r6.l_2.a;
                    } finally {
                        __db.j();
                    }
                } finally {
                    setTagRingtoneQuery.d(_stmt);
                }
            }
        }, v6.d_2.wrap($completion));
    }

    /**
     * Same steps as insertTag: the entity goes to __upsertionAdapterOfTagsEntity.j between
     * __db.c() and __db.j(), and __db.o() is skipped if that call throws.
     */
    @Override
    public void updateTag(final TagsEntity tagsEntity) {
        __db.b();
        __db.c();
        try {
            __upsertionAdapterOfTagsEntity.j(tagsEntity);
            __db.o();
        } finally {
            __db.j();
        }
    }

    /**
     * Returns tags whose camera_feature is exactly 1, which is what setCameraFeature and the
     * entity adapters write for true. A query with no matches gives an empty list, never null.
     */
    @Override
    public ArrayList<TagsEntity> getCameraFeatureTags() {
        final String _sql = "SELECT * FROM tags_table WHERE camera_feature = 1";
        final p_2 _statement = p_2.h(0, _sql);
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            // Indexes are resolved by column name once before the loop, so the mapping does not
            // depend on the column order that SELECT * returns.
            final int _cursorIndexOfAddress = a_2.b(_cursor, "ble_address");
            final int _cursorIndexOfModelId = a_2.b(_cursor, "model_id");
            final int _cursorIndexOfFirmwareVersion = a_2.b(_cursor, "firmware_version");
            final int _cursorIndexOfColourCode = a_2.b(_cursor, "colour_code");
            final int _cursorIndexOfSerialNo = a_2.b(_cursor, "serial_no");
            final int _cursorIndexOfCydaVex = a_2.b(_cursor, "ring_phone");
            final int _cursorIndexOfIsMotoTag = a_2.b(_cursor, "is_moto_tag");
            final int _cursorIndexOfLastBatteryLevel = a_2.b(_cursor, "battery_value");
            final int _cursorIndexOfLastBatteryUpdateTime = a_2.b(_cursor,
                    "last_battery_update_time");
            final int _cursorIndexOfRingVolumeLevel = a_2.b(_cursor, "ring_volume_level");
            final int _cursorIndexOfCameraFeature = a_2.b(_cursor, "camera_feature");
            final int _cursorIndexOfPhoneRingtone = a_2.b(_cursor, "phone_ringtone");
            final int _cursorIndexOfTagRingtone = a_2.b(_cursor, "tag_ringtone");
            // Sized to the row count so the list does not need to grow while it fills.
            final ArrayList<TagsEntity> _result = new ArrayList<TagsEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (_cursor.moveToNext()) {
                final TagsEntity _item;
                final String _tmpAddress;
                // Text columns are checked with isNull first, so a NULL becomes a Java null
                // instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final String _tmpColourCode;
                if (_cursor.isNull(_cursorIndexOfColourCode)) {
                    _tmpColourCode = null;
                } else {
                    _tmpColourCode = _cursor.getString(_cursorIndexOfColourCode);
                }
                final String _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                }
                // Flags are stored as integers, and any nonzero value reads as true: 1 gives true,
                // 0 gives false, and 2 would also give true.
                final boolean _tmpCydaVex;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCydaVex);
                _tmpCydaVex = _tmp != 0;
                final boolean _tmpIsMotoTag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMotoTag);
                _tmpIsMotoTag = _tmp_1 != 0;
                final int _tmpLastBatteryLevel;
                // Battery level and update time are read with getInt and getLong, without an
                // isNull check.
                _tmpLastBatteryLevel = _cursor.getInt(_cursorIndexOfLastBatteryLevel);
                final long _tmpLastBatteryUpdateTime;
                _tmpLastBatteryUpdateTime = _cursor.getLong(_cursorIndexOfLastBatteryUpdateTime);
                final VolumePriority _tmpRingVolumeLevel;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRingVolumeLevel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRingVolumeLevel);
                }
                // valueOf converts back the text that setRingVolumeLevel and the entity adapters
                // store via name(), so the two must stay in step; renaming a VolumePriority
                // constant leaves older rows holding the old text.
                _tmpRingVolumeLevel = VolumePriority.valueOf(_tmp_2);
                final boolean _tmpCameraFeature;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCameraFeature);
                _tmpCameraFeature = _tmp_3 != 0;
                final String _tmpPhoneRingtone;
                if (_cursor.isNull(_cursorIndexOfPhoneRingtone)) {
                    _tmpPhoneRingtone = null;
                } else {
                    _tmpPhoneRingtone = _cursor.getString(_cursorIndexOfPhoneRingtone);
                }
                final int _tmpTagRingtone;
                _tmpTagRingtone = _cursor.getInt(_cursorIndexOfTagRingtone);
                // Arguments follow the order of TagsEntity's constructor. The first five are
                // Strings and the sixth and seventh are booleans, so swapping two neighbours would
                // still compile but fill the wrong fields.
                _item = new TagsEntity(_tmpAddress,_tmpModelId,_tmpFirmwareVersion,_tmpColourCode,_tmpSerialNo,_tmpCydaVex,_tmpIsMotoTag,_tmpLastBatteryLevel,_tmpLastBatteryUpdateTime,_tmpRingVolumeLevel,_tmpCameraFeature,_tmpPhoneRingtone,_tmpTagRingtone);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the mapping finishes or throws, so the cursor is closed and
            // _statement.i() is called in both cases.
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Same column mapping as getCameraFeatureTags but with no WHERE clause, so every tags_table
     * row is returned; an empty table gives an empty list.
     */
    @Override
    public ArrayList<TagsEntity> getAllTags() {
        final String _sql = "SELECT * FROM tags_table";
        final p_2 _statement = p_2.h(0, _sql);
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfAddress = a_2.b(_cursor, "ble_address");
            final int _cursorIndexOfModelId = a_2.b(_cursor, "model_id");
            final int _cursorIndexOfFirmwareVersion = a_2.b(_cursor, "firmware_version");
            final int _cursorIndexOfColourCode = a_2.b(_cursor, "colour_code");
            final int _cursorIndexOfSerialNo = a_2.b(_cursor, "serial_no");
            final int _cursorIndexOfCydaVex = a_2.b(_cursor, "ring_phone");
            final int _cursorIndexOfIsMotoTag = a_2.b(_cursor, "is_moto_tag");
            final int _cursorIndexOfLastBatteryLevel = a_2.b(_cursor, "battery_value");
            final int _cursorIndexOfLastBatteryUpdateTime = a_2.b(_cursor,
                    "last_battery_update_time");
            final int _cursorIndexOfRingVolumeLevel = a_2.b(_cursor, "ring_volume_level");
            final int _cursorIndexOfCameraFeature = a_2.b(_cursor, "camera_feature");
            final int _cursorIndexOfPhoneRingtone = a_2.b(_cursor, "phone_ringtone");
            final int _cursorIndexOfTagRingtone = a_2.b(_cursor, "tag_ringtone");
            final ArrayList<TagsEntity> _result = new ArrayList<TagsEntity>(_cursor.getCount());
            // One TagsEntity is added per row in cursor order; no ORDER BY is given, so that order
            // is whatever SQLite returns.
            while (_cursor.moveToNext()) {
                final TagsEntity _item;
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final String _tmpColourCode;
                if (_cursor.isNull(_cursorIndexOfColourCode)) {
                    _tmpColourCode = null;
                } else {
                    _tmpColourCode = _cursor.getString(_cursorIndexOfColourCode);
                }
                final String _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                }
                final boolean _tmpCydaVex;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCydaVex);
                _tmpCydaVex = _tmp != 0;
                final boolean _tmpIsMotoTag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMotoTag);
                _tmpIsMotoTag = _tmp_1 != 0;
                final int _tmpLastBatteryLevel;
                _tmpLastBatteryLevel = _cursor.getInt(_cursorIndexOfLastBatteryLevel);
                final long _tmpLastBatteryUpdateTime;
                _tmpLastBatteryUpdateTime = _cursor.getLong(_cursorIndexOfLastBatteryUpdateTime);
                final VolumePriority _tmpRingVolumeLevel;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRingVolumeLevel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRingVolumeLevel);
                }
                _tmpRingVolumeLevel = VolumePriority.valueOf(_tmp_2);
                final boolean _tmpCameraFeature;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCameraFeature);
                _tmpCameraFeature = _tmp_3 != 0;
                final String _tmpPhoneRingtone;
                if (_cursor.isNull(_cursorIndexOfPhoneRingtone)) {
                    _tmpPhoneRingtone = null;
                } else {
                    _tmpPhoneRingtone = _cursor.getString(_cursorIndexOfPhoneRingtone);
                }
                final int _tmpTagRingtone;
                _tmpTagRingtone = _cursor.getInt(_cursorIndexOfTagRingtone);
                _item = new TagsEntity(_tmpAddress,_tmpModelId,_tmpFirmwareVersion,_tmpColourCode,_tmpSerialNo,_tmpCydaVex,_tmpIsMotoTag,_tmpLastBatteryLevel,_tmpLastBatteryUpdateTime,_tmpRingVolumeLevel,_tmpCameraFeature,_tmpPhoneRingtone,_tmpTagRingtone);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Only rows that store exactly 1 match. setCydaVex stores true as 1.
     */
    @Override
    public ArrayList<TagsEntity> getCydaVexTags() {
        // ring_phone is the column behind the cydaVex field. A row holding 2 would read as true in
        // getAllTags through the != 0 mapping, yet this filter leaves it out.
        final String _sql = "SELECT * FROM tags_table WHERE ring_phone = 1";
        final p_2 _statement = p_2.h(0, _sql);
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfAddress = a_2.b(_cursor, "ble_address");
            final int _cursorIndexOfModelId = a_2.b(_cursor, "model_id");
            final int _cursorIndexOfFirmwareVersion = a_2.b(_cursor, "firmware_version");
            final int _cursorIndexOfColourCode = a_2.b(_cursor, "colour_code");
            final int _cursorIndexOfSerialNo = a_2.b(_cursor, "serial_no");
            final int _cursorIndexOfCydaVex = a_2.b(_cursor, "ring_phone");
            final int _cursorIndexOfIsMotoTag = a_2.b(_cursor, "is_moto_tag");
            final int _cursorIndexOfLastBatteryLevel = a_2.b(_cursor, "battery_value");
            final int _cursorIndexOfLastBatteryUpdateTime = a_2.b(_cursor,"last_battery_update_time");
            final int _cursorIndexOfRingVolumeLevel = a_2.b(_cursor, "ring_volume_level");
            final int _cursorIndexOfCameraFeature = a_2.b(_cursor, "camera_feature");
            final int _cursorIndexOfPhoneRingtone = a_2.b(_cursor, "phone_ringtone");
            final int _cursorIndexOfTagRingtone = a_2.b(_cursor, "tag_ringtone");
            final ArrayList<TagsEntity> _result = new ArrayList<TagsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TagsEntity _item;
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final String _tmpColourCode;
                if (_cursor.isNull(_cursorIndexOfColourCode)) {
                    _tmpColourCode = null;
                } else {
                    _tmpColourCode = _cursor.getString(_cursorIndexOfColourCode);
                }
                final String _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                }
                final boolean _tmpCydaVex;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCydaVex);
                // Because the filter admits only 1, this is true for every tag returned here.
                _tmpCydaVex = _tmp != 0;
                final boolean _tmpIsMotoTag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMotoTag);
                _tmpIsMotoTag = _tmp_1 != 0;
                final int _tmpLastBatteryLevel;
                _tmpLastBatteryLevel = _cursor.getInt(_cursorIndexOfLastBatteryLevel);
                final long _tmpLastBatteryUpdateTime;
                _tmpLastBatteryUpdateTime = _cursor.getLong(_cursorIndexOfLastBatteryUpdateTime);
                final VolumePriority _tmpRingVolumeLevel;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRingVolumeLevel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRingVolumeLevel);
                }
                _tmpRingVolumeLevel = VolumePriority.valueOf(_tmp_2);
                final boolean _tmpCameraFeature;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCameraFeature);
                _tmpCameraFeature = _tmp_3 != 0;
                final String _tmpPhoneRingtone;
                if (_cursor.isNull(_cursorIndexOfPhoneRingtone)) {
                    _tmpPhoneRingtone = null;
                } else {
                    _tmpPhoneRingtone = _cursor.getString(_cursorIndexOfPhoneRingtone);
                }
                final int _tmpTagRingtone;
                _tmpTagRingtone = _cursor.getInt(_cursorIndexOfTagRingtone);
                _item = new TagsEntity(_tmpAddress,_tmpModelId,_tmpFirmwareVersion,_tmpColourCode,_tmpSerialNo,_tmpCydaVex,_tmpIsMotoTag,_tmpLastBatteryLevel,_tmpLastBatteryUpdateTime,_tmpRingVolumeLevel,_tmpCameraFeature,_tmpPhoneRingtone,_tmpTagRingtone);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Binds address at position 1, taking F(1) when it is null and r(1, address) otherwise, then
     * hands the statement to GetTagMetricsCallable through W3.b_2.u. Unlike the synchronous reads,
     * it neither calls __db.b() nor calls _statement.i() here.
     */
    @Override
    public Object getTagMetrics(final String address,
            final Continuation<? super TagMetrics> $completion) {
        // SQLite table names are not case-sensitive, so TAGS_METRICS names the same table as
        // tags_metrics elsewhere in this class.
        final String _sql = "SELECT * FROM TAGS_METRICS WHERE ble_address = ?";
        // The 1 matches the single ? mark.
        final p_2 _statement = p_2.h(1, _sql);
        if (address == null) {
            _statement.F(1);
        } else {
            _statement.r(1, address);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return W3.b_2.u(__db, _cancellationSignal, new GetTagMetricsCallable(this, _statement), v6.d_2.wrap($completion));
    }

    /**
     * Returns null when no tags_table row has this address; otherwise it converts the first row's
     * text through VolumePriority.valueOf.
     */
    @Override
    public VolumePriority getRingVolumeLevel(final String address) {
        final String _sql = "SELECT ring_volume_level FROM tags_table WHERE ble_address =?";
        final p_2 _statement = p_2.h(1, _sql);
        if (address == null) {
            _statement.F(1);
        } else {
            _statement.r(1, address);
        }
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final VolumePriority _result;
            if (_cursor.moveToFirst()) {
                final String _tmp;
                // Index 0 is ring_volume_level, the only selected column, so no lookup by name is
                // needed.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = VolumePriority.valueOf(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Maps the first row whose ble_address equals tagAddress, in the same way as getAllTags;
     * further matches are ignored, and no match gives null.
     */
    @Override
    public TagsEntity getTagByAddress(final String tagAddress) {
        final String _sql = "SELECT * FROM tags_table WHERE ble_address =?";
        final p_2 _statement = p_2.h(1, _sql);
        if (tagAddress == null) {
            _statement.F(1);
        } else {
            _statement.r(1, tagAddress);
        }
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfAddress = a_2.b(_cursor, "ble_address");
            final int _cursorIndexOfModelId = a_2.b(_cursor, "model_id");
            final int _cursorIndexOfFirmwareVersion = a_2.b(_cursor, "firmware_version");
            final int _cursorIndexOfColourCode = a_2.b(_cursor, "colour_code");
            final int _cursorIndexOfSerialNo = a_2.b(_cursor, "serial_no");
            final int _cursorIndexOfCydaVex = a_2.b(_cursor, "ring_phone");
            final int _cursorIndexOfIsMotoTag = a_2.b(_cursor, "is_moto_tag");
            final int _cursorIndexOfLastBatteryLevel = a_2.b(_cursor, "battery_value");
            final int _cursorIndexOfLastBatteryUpdateTime = a_2.b(_cursor, "last_battery_update_time");
            final int _cursorIndexOfRingVolumeLevel = a_2.b(_cursor, "ring_volume_level");
            final int _cursorIndexOfCameraFeature = a_2.b(_cursor, "camera_feature");
            final int _cursorIndexOfPhoneRingtone = a_2.b(_cursor, "phone_ringtone");
            final int _cursorIndexOfTagRingtone = a_2.b(_cursor, "tag_ringtone");
            final TagsEntity _result;
            // moveToFirst is false on an empty result, which sends control to the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpModelId;
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                }
                final String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                final String _tmpColourCode;
                if (_cursor.isNull(_cursorIndexOfColourCode)) {
                    _tmpColourCode = null;
                } else {
                    _tmpColourCode = _cursor.getString(_cursorIndexOfColourCode);
                }
                final String _tmpSerialNo;
                if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                    _tmpSerialNo = null;
                } else {
                    _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                }
                final boolean _tmpCydaVex;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCydaVex);
                _tmpCydaVex = _tmp != 0;
                final boolean _tmpIsMotoTag;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMotoTag);
                _tmpIsMotoTag = _tmp_1 != 0;
                final int _tmpLastBatteryLevel;
                _tmpLastBatteryLevel = _cursor.getInt(_cursorIndexOfLastBatteryLevel);
                final long _tmpLastBatteryUpdateTime;
                _tmpLastBatteryUpdateTime = _cursor.getLong(_cursorIndexOfLastBatteryUpdateTime);
                final VolumePriority _tmpRingVolumeLevel;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRingVolumeLevel)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRingVolumeLevel);
                }
                _tmpRingVolumeLevel = VolumePriority.valueOf(_tmp_2);
                final boolean _tmpCameraFeature;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCameraFeature);
                _tmpCameraFeature = _tmp_3 != 0;
                final String _tmpPhoneRingtone;
                if (_cursor.isNull(_cursorIndexOfPhoneRingtone)) {
                    _tmpPhoneRingtone = null;
                } else {
                    _tmpPhoneRingtone = _cursor.getString(_cursorIndexOfPhoneRingtone);
                }
                final int _tmpTagRingtone;
                _tmpTagRingtone = _cursor.getInt(_cursorIndexOfTagRingtone);
                _result = new TagsEntity(_tmpAddress,_tmpModelId,_tmpFirmwareVersion,_tmpColourCode,_tmpSerialNo,_tmpCydaVex,_tmpIsMotoTag,_tmpLastBatteryLevel,_tmpLastBatteryUpdateTime,_tmpRingVolumeLevel,_tmpCameraFeature,_tmpPhoneRingtone,_tmpTagRingtone);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Stores true as 1 and false as 0, which is the exact value getCydaVexTags filters on.
     */
    @Override
    public void setCydaVex(final String address, final boolean cydaVex) {
        __db.b();
        final P1.f_2 _stmt = setCydaVexQuery.a();
        // Position 1 is ring_phone and position 2 is the ble_address key, following the ? order in
        // SetCydaVexQuery.
        _stmt.f0(1, cydaVex ? 1 : 0);
        if (address == null) {
            _stmt.F(2);
        } else {
            _stmt.r(2, address);
        }
        // d(_stmt) in the outer finally hands the statement back even if __db.c() or w() throws,
        // and __db.o() runs only after w() succeeds.
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
            } finally {
                __db.j();
            }
        } finally {
            setCydaVexQuery.d(_stmt);
        }
    }

    /**
     * Binds the level text at position 1 and the address at position 2, following
     * SetRingVolumeQuery. getRingVolumeLevel and the tag readers pass the text written here to
     * VolumePriority.valueOf.
     */
    @Override
    public void setRingVolumeLevel(final String address, final VolumePriority volumePriority) {
        __db.b();
        final P1.f_2 _stmt = setRingVolumeQuery.a();
        // The volume level is stored as the enum constant's name
        final String _tmp = volumePriority.name();
        if (_tmp == null) {
            _stmt.F(1);
        } else {
            _stmt.r(1, _tmp);
        }
        if (address == null) {
            _stmt.F(2);
        } else {
            _stmt.r(2, address);
        }
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
            } finally {
                __db.j();
            }
        } finally {
            setRingVolumeQuery.d(_stmt);
        }
    }

    /**
     * Writes 1 for true and 0 for false at position 1, so a tag set to true is then picked up by
     * the camera_feature = 1 filter in getCameraFeatureTags. The address goes to position 2.
     */
    @Override
    public void setCameraFeature(final String address, final boolean cameraFeature) {
        __db.b();
        final P1.f_2 _stmt = setCameraFeatureQuery.a();
        _stmt.f0(1, cameraFeature ? 1 : 0);
        if (address == null) {
            _stmt.F(2);
        } else {
            _stmt.r(2, address);
        }
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
            } finally {
                __db.j();
            }
        } finally {
            setCameraFeatureQuery.d(_stmt);
        }
    }

    /**
     * Parameters arrive as (address, phoneRingtone) but bind the other way round: phoneRingtone at
     * position 1 and address at position 2, following SetPhoneRingtoneQuery. Either may be null,
     * and a null one goes through F at its position.
     */
    @Override
    public Object setPhoneRingtone(final String address, final String phoneRingtone,
            final Continuation<? super r6.l_2> $completion) {
        return W3.b_2.v(__db, new Callable<r6.l_2>() {
            @Override
            public r6.l_2 call() throws Exception {
                final P1.f_2 _stmt = setPhoneRingtoneQuery.a();
                if (phoneRingtone == null) {
                    _stmt.F(1);
                } else {
                    _stmt.r(1, phoneRingtone);
                }
                if (address == null) {
                    _stmt.F(2);
                } else {
                    _stmt.r(2, address);
                }
                try {
                    __db.c();
                    try {
                        _stmt.w();
                        __db.o();
                        return r6.l_2.a;
                    } finally {
                        __db.j();
                    }
                } finally {
                    setPhoneRingtoneQuery.d(_stmt);
                }
            }
        }, v6.d_2.wrap($completion));
    }

    /**
     * Upserts like updateTag, so storing a tag that is already there replaces its row.
     */
    @Override
    public void insertTag(final TagsEntity entity) {
        // No statement holder is involved, so the finally block holds only __db.j(); __db.o() is
        // skipped if j(entity) throws.
        __db.b();
        __db.c();
        try {
            __upsertionAdapterOfTagsEntity.j(entity);
            __db.o();
        } finally {
            __db.j();
        }
    }

    /**
     * Stamps last_battery_update_time with the time of the write.
     */
    @Override
    public Object updateBatteryLevel(final int batteryLevel, final String address,
            final Continuation<? super r6.l_2> $completion) {
        // Parameter order is (batteryLevel, address), and the address binds last, at position 3.
        return W3.b_2.v(__db, new Callable<r6.l_2>() {
            @Override
            public r6.l_2 call() throws Exception {
                final P1.f_2 _stmt = setBatteryQuery.a();
                // Positions follow the ? marks in SetBatteryQuery: battery_value,
                // last_battery_update_time, then the ble_address key.
                _stmt.f0(1, batteryLevel);
                // The time is read when call() runs, not when updateBatteryLevel is invoked, and
                // it is bound as a long count of milliseconds since the epoch.
                _stmt.f0(2, System.currentTimeMillis());
                if (address == null) {
                    _stmt.F(3);
                } else {
                    _stmt.r(3, address);
                }
                try {
                    __db.c();
                    try {
                        _stmt.w();
                        __db.o();
                        return r6.l_2.a;
                    } finally {
                        __db.j();
                    }
                } finally {
                    setBatteryQuery.d(_stmt);
                }
            }
        }, v6.d_2.wrap($completion));
    }

    /**
     * Every tags_metrics row, in the same mapping as GetTagMetricsCallable.
     */
    @Override
    public ArrayList<TagMetrics> getAllTagMetrics() {
        // Returns every tags_metrics row as a TagMetrics, or an empty list for an empty table.
        final String _sql = "SELECT * FROM tags_metrics";
        final p_2 _statement = p_2.h(0, _sql);
        __db.b();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfAddress = a_2.b(_cursor, "ble_address");
            final int _cursorIndexOfConnectionCount = a_2.b(_cursor, "connection_count");
            final int _cursorIndexOfPlaySoundCount = a_2.b(_cursor, "play_sound_count");
            final int _cursorIndexOfFmdLaunchCount = a_2.b(_cursor, "fmd_launch_count");
            final int _cursorIndexOfCydaVexCount = a_2.b(_cursor, "ring_phone_count");
            final int _cursorIndexOfCameraButtonCount = a_2.b(_cursor, "camera_button_count");
            final int _cursorIndexOfSinglePressNotificationCount = a_2.b(_cursor,
                    "single_press_notification_count");
            final ArrayList<TagMetrics> _result = new ArrayList<TagMetrics>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // No isNull checks here: the address comes straight from getString and the counts
                // from getInt. The fifth argument is ring_phone_count, the same column
                // MetricsInsertAdapter fills from cydaVexCount, so the argument order follows the
                // adapters' column order.
                _result.add(new TagMetrics(_cursor.getString(_cursorIndexOfAddress),
                        _cursor.getInt(_cursorIndexOfConnectionCount),
                        _cursor.getInt(_cursorIndexOfPlaySoundCount),
                        _cursor.getInt(_cursorIndexOfFmdLaunchCount),
                        _cursor.getInt(_cursorIndexOfCydaVexCount),
                        _cursor.getInt(_cursorIndexOfCameraButtonCount),
                        _cursor.getInt(_cursorIndexOfSinglePressNotificationCount)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    /**
     * Stores true as 1 and false as 0, like setCydaVex.
     */
    @Override
    public void setMotoTag(final String address, final boolean isMotoTag) {
        // Writes 1 or 0 to is_moto_tag at position 1 and the address to position 2; the readers
        // turn any nonzero value back into isMotoTag true.
        __db.b();
        final P1.f_2 _stmt = setMotoTagQuery.a();
        _stmt.f0(1, isMotoTag ? 1 : 0);
        if (address == null) {
            _stmt.F(2);
        } else {
            _stmt.r(2, address);
        }
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
            } finally {
                __db.j();
            }
        } finally {
            setMotoTagQuery.d(_stmt);
        }
    }

    /**
     * Empties tags_table. Rows in tags_metrics are left alone.
     */
    @Override
    public Object deleteAllTags(final Continuation<? super r6.l_2> $completion) {
        // Runs the prepared DELETE inside call() with the same c(), o(), j() and d() steps as the
        // other suspending writes, giving r6.l_2.a once o() has run.
        return W3.b_2.v(__db, new Callable<r6.l_2>() {
            @Override
            public r6.l_2 call() throws Exception {
                final P1.f_2 _stmt = deleteAllTagsQuery.a();
                try {
                    __db.c();
                    try {
                        _stmt.w();
                        __db.o();
                        return r6.l_2.a;
                    } finally {
                        __db.j();
                    }
                } finally {
                    deleteAllTagsQuery.d(_stmt);
                }
            }
        }, v6.d_2.wrap($completion));
    }

    /**
     * Assigns every final field, and all holders and both adapter pairs receive this same __db.
     */
    public TagDao(final L1.n_2 __db) {
        this.__db = __db;
        // The INSERT side: e() binds the entity's 13 fields to positions 1 to 13 in the order of
        // the column list, with a null String going through F at its position.
        this.__upsertionAdapterOfTagsEntity = new L1.h_2(new L1.g_2(__db, 1) {
            @Override
            public String c() {
                return "INSERT INTO `tags_table` (`ble_address`,`model_id`,`firmware_version`,`colour_code`,`serial_no`,`ring_phone`,`is_moto_tag`,`battery_value`,`last_battery_update_time`,`ring_volume_level`,`camera_feature`,`phone_ringtone`,`tag_ringtone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(P1.f_2 statement, Object value) {
                final TagsEntity entity = (TagsEntity) value;
                if (entity.address == null) {
                    statement.F(1);
                } else {
                    statement.r(1, entity.address);
                }
                if (entity.modelId == null) {
                    statement.F(2);
                } else {
                    statement.r(2, entity.modelId);
                }
                if (entity.firmwareVersion == null) {
                    statement.F(3);
                } else {
                    statement.r(3, entity.firmwareVersion);
                }
                if (entity.colourCode == null) {
                    statement.F(4);
                } else {
                    statement.r(4, entity.colourCode);
                }
                if (entity.serialNo == null) {
                    statement.F(5);
                } else {
                    statement.r(5, entity.serialNo);
                }
                // Booleans become 1 or 0, so the = 1 filters in getCameraFeatureTags and
                // getCydaVexTags match the true values.
                final int _tmp = entity.cydaVex ? 1 : 0;
                statement.f0(6, _tmp);
                final int _tmp_1 = entity.isMotoTag ? 1 : 0;
                statement.f0(7, _tmp_1);
                // Position 8 gets the int battery level and position 9 the long update time,
                // matching the getInt and getLong reads.
                statement.f0(8, entity.lastBatteryLevel);
                statement.f0(9, entity.lastBatteryUpdateTime);
                // ringVolumeLevel is written as its name() text, which the readers convert back
                // with VolumePriority.valueOf.
                final String _tmp_2 = entity.ringVolumeLevel.name();
                if (_tmp_2 == null) {
                    statement.F(10);
                } else {
                    statement.r(10, _tmp_2);
                }
                final int _tmp_3 = entity.cameraFeature ? 1 : 0;
                statement.f0(11, _tmp_3);
                if (entity.phoneRingtone == null) {
                    statement.F(12);
                } else {
                    statement.r(12, entity.phoneRingtone);
                }
                statement.f0(13, entity.tagRingtone);
            }
        }, new L1.g_2(__db, 0) {
            @Override
            public String c() {
                // The UPDATE side: positions 1 to 13 are bound exactly as in the INSERT side, and
                // position 14 is the WHERE key.
                return "UPDATE `tags_table` SET `ble_address` = ?,`model_id` = ?,`firmware_version` = ?,`colour_code` = ?,`serial_no` = ?,`ring_phone` = ?,`is_moto_tag` = ?,`battery_value` = ?,`last_battery_update_time` = ?,`ring_volume_level` = ?,`camera_feature` = ?,`phone_ringtone` = ?,`tag_ringtone` = ? WHERE `ble_address` = ?";
            }

            @Override
            public void e(P1.f_2 statement, Object value) {
                final TagsEntity entity = (TagsEntity) value;
                if (entity.address == null) {
                    statement.F(1);
                } else {
                    statement.r(1, entity.address);
                }
                if (entity.modelId == null) {
                    statement.F(2);
                } else {
                    statement.r(2, entity.modelId);
                }
                if (entity.firmwareVersion == null) {
                    statement.F(3);
                } else {
                    statement.r(3, entity.firmwareVersion);
                }
                if (entity.colourCode == null) {
                    statement.F(4);
                } else {
                    statement.r(4, entity.colourCode);
                }
                if (entity.serialNo == null) {
                    statement.F(5);
                } else {
                    statement.r(5, entity.serialNo);
                }
                final int _tmp = entity.cydaVex ? 1 : 0;
                statement.f0(6, _tmp);
                final int _tmp_1 = entity.isMotoTag ? 1 : 0;
                statement.f0(7, _tmp_1);
                statement.f0(8, entity.lastBatteryLevel);
                statement.f0(9, entity.lastBatteryUpdateTime);
                final String _tmp_2 = entity.ringVolumeLevel.name();
                if (_tmp_2 == null) {
                    statement.F(10);
                } else {
                    statement.r(10, _tmp_2);
                }
                final int _tmp_3 = entity.cameraFeature ? 1 : 0;
                statement.f0(11, _tmp_3);
                if (entity.phoneRingtone == null) {
                    statement.F(12);
                } else {
                    statement.r(12, entity.phoneRingtone);
                }
                statement.f0(13, entity.tagRingtone);
                // Position 14 repeats the address, so for a tag at address A the statement sets
                // ble_address to A where ble_address is A, and the key stays unchanged.
                if (entity.address == null) {
                    statement.F(14);
                } else {
                    statement.r(14, entity.address);
                }
            }
        });
        // The same insert and update pairing for tags_metrics, built from the standalone adapter
        // classes.
        this.__upsertionAdapterOfTagMetrics = new L1.h_2(new MetricsInsertAdapter(__db), new MetricsUpdateAdapter(__db));
        // Built but not kept: the model id statement is not used by this DAO
        new SetModelIdQuery(__db);
        // Each holder supplies only its SQL text through c(); the methods above do the binding.
        this.setCydaVexQuery = new SetCydaVexQuery(__db);
        this.__preparedStmtOfDeleteTag = new DeleteTagQuery(__db);
        this.deleteAllMetricsQuery = new DeleteAllMetricsQuery(__db);
        this.setBatteryQuery = new SetBatteryQuery(__db);
        this.setRingVolumeQuery = new SetRingVolumeQuery(__db);
        this.setCameraFeatureQuery = new SetCameraFeatureQuery(__db);
        this.setPhoneRingtoneQuery = new SetPhoneRingtoneQuery(__db);
        this.setTagRingtoneQuery = new SetTagRingtoneQuery(__db);
        // Anonymous holder for the is_moto_tag update that setMotoTag uses.
        this.setMotoTagQuery = new L1.r_2(__db) {
            @Override
            public String c() {
                return "UPDATE tags_table SET is_moto_tag =? WHERE ble_address =?";
            }
        };
        // Anonymous holder for emptying tags_table, used by deleteAllTags.
        this.deleteAllTagsQuery = new L1.r_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM tags_table";
            }
        };
    }
}

/*
 * Runs the prepared join on the DAO's database and reads each column position once by name. It
 * then walks the cursor, building one entity per row in query order. The cursor is closed and the
 * statement's i() is called in every case, including when a row throws.
 */
package callables;

import L1.p_2;

import android.database.Cursor;

import app.tags.TagDao;
import app.tags.TagMetricsEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps the rows of TagDao.getAllTagsWithMetrics (tags_table LEFT JOIN tags_metrics) to
 * TagMetricsEntity. A tag with no metrics row has NULL counters, which read as 0.
 */
public final class TagsWithMetricsCallable implements Callable {

    public final TagDao database;
    public final p_2 statement;

    // kind is the index of the merged callable; only the join (2) is made.
    public TagsWithMetricsCallable(int kind, TagDao tagDao, p_2 statement) {
        this.database = tagDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        p_2 sqlQuery = this.statement;
        Cursor cursor = N1.b_2.b(this.database.__db, sqlQuery, false);
        try {
            // Indices are resolved by name once. The row loop then reads only by position, so the
            // column order of the SELECT does not matter.
            int addressIndex = N1.a_2.b(cursor, "ble_address");
            int modelIdIndex = N1.a_2.b(cursor, "model_id");
            int firmwareVersionIndex = N1.a_2.b(cursor, "firmware_version");
            int colourCodeIndex = N1.a_2.b(cursor, "colour_code");
            int serialNoIndex = N1.a_2.b(cursor, "serial_no");
            int cydaVexIndex = N1.a_2.b(cursor, "ring_phone");
            int batteryIndex = N1.a_2.b(cursor, "battery_value");
            int batteryTimeIndex = N1.a_2.b(cursor, "last_battery_update_time");
            int connectionCountIndex = N1.a_2.b(cursor, "connection_count");
            int playSoundCountIndex = N1.a_2.b(cursor, "play_sound_count");
            int fmdLaunchCountIndex = N1.a_2.b(cursor, "fmd_launch_count");
            int cydaVexCountIndex = N1.a_2.b(cursor, "ring_phone_count");
            int cameraButtonCountIndex = N1.a_2.b(cursor, "camera_button_count");
            int singlePressNotificationCountIndex = N1.a_2.b(cursor, "single_press_notification_count");
            // The column holds an integer, and any non-zero value becomes true in the loop. For
            // example, 1 gives true and 0 gives false.
            int cameraFeatureIndex = N1.a_2.b(cursor, "camera_feature");
            int phoneRingtoneIndex = N1.a_2.b(cursor, "phone_ringtone");
            int tagRingtoneIndex = N1.a_2.b(cursor, "tag_ringtone");
            // The capacity is the row count, so the list never grows while filling. An empty
            // result returns an empty list, not null.
            ArrayList<TagMetricsEntity> result = new ArrayList<TagMetricsEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order must match TagMetricsEntity's constructor. ring_phone and
                // tag_ringtone are read as ints, and last_battery_update_time as a long.
                result.add(new TagMetricsEntity(cursor.getString(addressIndex), cursor.getString(modelIdIndex),
                        cursor.getString(firmwareVersionIndex), cursor.getString(colourCodeIndex),
                        cursor.getString(serialNoIndex), cursor.getInt(cydaVexIndex), cursor.getInt(batteryIndex),
                        cursor.getLong(batteryTimeIndex), cursor.getInt(connectionCountIndex),
                        cursor.getInt(playSoundCountIndex), cursor.getInt(fmdLaunchCountIndex),
                        cursor.getInt(cydaVexCountIndex), cursor.getInt(cameraButtonCountIndex),
                        cursor.getInt(singlePressNotificationCountIndex), cursor.getInt(cameraFeatureIndex) != 0,
                        cursor.getString(phoneRingtoneIndex), cursor.getInt(tagRingtoneIndex)));
            }
            return result;
        } finally {
            // Closing first and then calling i() runs on both success and exception, so the cursor
            // never outlives the call.
            cursor.close();
            sqlQuery.i();
        }
    }
}

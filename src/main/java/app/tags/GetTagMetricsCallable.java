/*
 * Runs the query held in statement against TagDao's __db and turns at most one result row into a
 * TagMetrics. Column positions are looked up by name first, and then only the first row is read.
 * An empty result yields null. The cursor is closed and the statement's i() is called in a finally
 * on every path, including when reading throws.
 */
package app.tags;

import L1.p_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class GetTagMetricsCallable implements Callable {

    public final TagDao database;
    public final p_2 statement;

    public GetTagMetricsCallable(TagDao tagDao, p_2 statement) {
        this.database = tagDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        String string;
        TagMetrics tagMetrics;
        L1.n_2 __db = this.database.__db;
        p_2 sqlQuery = this.statement;
        Cursor cursor = N1.b_2.b(__db, sqlQuery, false);
        try {
            int addressIndex = N1.a_2.b(cursor, "ble_address");
            int connectionCountIndex = N1.a_2.b(cursor, "connection_count");
            int playSoundCountIndex = N1.a_2.b(cursor, "play_sound_count");
            int fmdLaunchCountIndex = N1.a_2.b(cursor, "fmd_launch_count");
            // The ring_phone_count column is stored into TagMetrics.cydaVexCount.
            int cydaVexCountIndex = N1.a_2.b(cursor, "ring_phone_count");
            int cameraButtonCountIndex = N1.a_2.b(cursor, "camera_button_count");
            // camera_button_count and single_press_notification_count are added to tags_metrics by
            // MigrationTagRingtoneAndMetricsColumns, not by the migration that creates the table.
            int singlePressNotificationCountIndex = N1.a_2.b(cursor, "single_press_notification_count");
            if (cursor.moveToFirst()) {
                // ble_address is declared NOT NULL in tags_metrics, yet a null value is still read
                // here as null rather than as a string.
                if (cursor.isNull(addressIndex)) {
                    string = null;
                } else {
                    string = cursor.getString(addressIndex);
                }
                tagMetrics = new TagMetrics(string, cursor.getInt(connectionCountIndex), cursor.getInt(playSoundCountIndex), cursor.getInt(fmdLaunchCountIndex), cursor.getInt(cydaVexCountIndex), cursor.getInt(cameraButtonCountIndex), cursor.getInt(singlePressNotificationCountIndex));
            } else {
                tagMetrics = null;
            }
            return tagMetrics;
        } finally {
            cursor.close();
            sqlQuery.i();
        }
    }
}

/*
 * Turns a TagMetrics object into an UPDATE of the tags_metrics row with the same ble_address:
 * positions 1 to 7 are bound as in MetricsInsertAdapter, and position 8 is the WHERE key.
 */
package app.tags;

public final class MetricsUpdateAdapter extends L1.g_2 {
    public MetricsUpdateAdapter(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE `tags_metrics` SET `ble_address` = ?,`connection_count` = ?,`play_sound_count` = ?,`fmd_launch_count` = ?,`ring_phone_count` = ?,`camera_button_count` = ?,`single_press_notification_count` = ? WHERE `ble_address` = ?";
    }

    @Override
    public void e(P1.f_2 statement, Object o) {
        final TagMetrics value = (TagMetrics) o;
        if (value.address == null) {
            statement.F(1);
        } else {
            statement.r(1, value.address);
        }
        statement.f0(2, value.connectionCount);
        statement.f0(3, value.playSoundCount);
        statement.f0(4, value.fmdLaunchCount);
        statement.f0(5, value.cydaVexCount);
        statement.f0(6, value.cameraButtonCount);
        statement.f0(7, value.singlePressNotificationCount);
        // Position 8 repeats the address, so for address A the statement writes A back on the row
        // matched by A, and the key stays as it was.
        if (value.address == null) {
            statement.F(8);
        } else {
            statement.r(8, value.address);
        }
    }
}

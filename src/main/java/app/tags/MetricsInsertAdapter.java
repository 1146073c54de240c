/*
 * Turns a TagMetrics object into a row insert for tags_metrics: c() gives the seven-column INSERT,
 * and e() casts the object and binds its fields to ? positions 1 to 7 in column order.
 */
package app.tags;

public final class MetricsInsertAdapter extends L1.g_2 {
    public MetricsInsertAdapter(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "INSERT INTO `tags_metrics` (`ble_address`,`connection_count`,`play_sound_count`,`fmd_launch_count`,`ring_phone_count`,`camera_button_count`,`single_press_notification_count`) VALUES (?,?,?,?,?,?,?)";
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
        // Position 5 is ring_phone_count, filled from cydaVexCount.
        statement.f0(5, value.cydaVexCount);
        statement.f0(6, value.cameraButtonCount);
        statement.f0(7, value.singlePressNotificationCount);
    }
}

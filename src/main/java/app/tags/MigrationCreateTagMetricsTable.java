/*
 * Creates tags_metrics if it is absent, keyed by ble_address, with four NOT NULL counter columns.
 * MigrationTagRingtoneAndMetricsColumns later adds the other two counters.
 */
package app.tags;

public final class MigrationCreateTagMetricsTable extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("CREATE TABLE IF NOT EXISTS `tags_metrics` (`ble_address` TEXT NOT NULL, `connection_count` INTEGER NOT NULL, `play_sound_count` INTEGER NOT NULL, `fmd_launch_count` INTEGER NOT NULL, `ring_phone_count` INTEGER NOT NULL, PRIMARY KEY(`ble_address`))");
    }

    public MigrationCreateTagMetricsTable(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

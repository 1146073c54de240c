/*
 * Adds battery_value and last_battery_update_time to tags_table, both NOT NULL with default 0, so
 * existing rows get 0 in each.
 */
package app.tags;

public final class MigrationBatteryColumns extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("ALTER TABLE `tags_table` ADD COLUMN `battery_value` INTEGER NOT NULL DEFAULT 0");
        db.o("ALTER TABLE `tags_table` ADD COLUMN `last_battery_update_time` INTEGER NOT NULL DEFAULT 0");
    }

    public MigrationBatteryColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

/*
 * Changes two tables in one step: it adds tag_ringtone to tags_table and the camera_button_count
 * and single_press_notification_count counters to tags_metrics. All three default to 0.
 */
package app.tags;

public final class MigrationTagRingtoneAndMetricsColumns extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("ALTER TABLE `tags_table` ADD COLUMN `tag_ringtone` INTEGER NOT NULL DEFAULT 0");
        db.o("ALTER TABLE `tags_metrics` ADD COLUMN `camera_button_count` INTEGER NOT NULL DEFAULT 0");
        db.o("ALTER TABLE `tags_metrics` ADD COLUMN `single_press_notification_count` INTEGER NOT NULL DEFAULT 0");
    }

    public MigrationTagRingtoneAndMetricsColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

/*
 * Adds phone_ringtone to tags_table with default 'DEFAULT', the same string the masked TagsEntity
 * constructor substitutes.
 */
package app.tags;

public final class MigrationPhoneRingtoneColumn extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("ALTER TABLE `tags_table` ADD COLUMN `phone_ringtone` TEXT NOT NULL DEFAULT 'DEFAULT'");
    }

    public MigrationPhoneRingtoneColumn(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

/*
 * Adds ring_volume_level to tags_table as text defaulting to 'MEDIUM', which matches the masked
 * TagsEntity default VolumePriority.MEDIUM.
 */
package app.tags;

public final class MigrationRingVolumeColumn extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("ALTER TABLE `tags_table` ADD COLUMN `ring_volume_level` TEXT NOT NULL DEFAULT 'MEDIUM'");
    }

    public MigrationRingVolumeColumn(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

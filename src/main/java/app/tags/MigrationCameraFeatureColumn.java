/*
 * Adds the NOT NULL camera_feature column to tags_table, and existing rows take the default false,
 * which matches TagsEntity's masked default.
 */
package app.tags;

public final class MigrationCameraFeatureColumn extends M1.a_2 {
    @Override
    public final void a(Q1.c_2 db) {
        db.o("ALTER TABLE `tags_table` ADD COLUMN `camera_feature` INTEGER NOT NULL DEFAULT false");
    }

    public MigrationCameraFeatureColumn(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

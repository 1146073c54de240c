// Adapter: room.RoomOpenHelper is androidx.room.RoomOpenHelper (room-runtime); its Delegate takes db.SupportSQLiteDatabase.
package room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    /**
     * In Room, onPreMigrate has an empty default body, but here its overload is abstract, so every
     * subclass must write it. onPostMigrate has no overload here, so Room's own default runs.
     */
    public abstract static class Delegate extends androidx.room.RoomOpenHelper.Delegate {
        public Delegate(int version) {
            super(version);
        }

        public abstract void createAllTables(db.SupportSQLiteDatabase database);

        public abstract void dropAllTables(db.SupportSQLiteDatabase database);

        public abstract void onCreate(db.SupportSQLiteDatabase database);

        public abstract void onOpen(db.SupportSQLiteDatabase database);

        public abstract void onPreMigrate(db.SupportSQLiteDatabase database);

        public abstract ValidationResult onValidateSchema(db.SupportSQLiteDatabase database);

        @Override
        public void createAllTables(SupportSQLiteDatabase database) {
            createAllTables(db.SupportSQLiteDatabase.wrap(database));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase database) {
            dropAllTables(db.SupportSQLiteDatabase.wrap(database));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase database) {
            onCreate(db.SupportSQLiteDatabase.wrap(database));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase database) {
            onOpen(db.SupportSQLiteDatabase.wrap(database));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase database) {
            onPreMigrate(db.SupportSQLiteDatabase.wrap(database));
        }

        @Override
        public ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            return onValidateSchema(db.SupportSQLiteDatabase.wrap(database));
        }
    }
}

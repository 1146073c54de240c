// Adapter: room.RoomDatabase is androidx.room.RoomDatabase (room-runtime 2.6.1); createOpenHelper takes the app's
// room.DatabaseConfiguration and hands on to the real hook.
package room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    public abstract sqlite.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfiguration(configuration));
    }
}

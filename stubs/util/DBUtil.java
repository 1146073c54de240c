// Adapter: util.DBUtil is androidx.room.util.DBUtil (room-runtime); hands on to it.
package util;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(database);
    }
}

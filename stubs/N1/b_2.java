// Adapter: N1.b_2 is androidx.room.util.DBUtil (room-runtime): a is dropFtsSyncTriggers, b is query.
package N1;

import android.database.Cursor;
import androidx.room.util.DBUtil;

public final class b_2 {
    private b_2() {
    }

    public static void a(Q1.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }

    public static Cursor b(L1.n_2 database, L1.p_2 query, boolean maybeCopy) {
        return DBUtil.query(database, query.real, maybeCopy, null);
    }
}

// Adapter: L1.p_2 is androidx.room.RoomSQLiteQuery (room-runtime): h(argCount, sql) is acquire(sql, argCount), F bindNull,
// r bindString, i() release.
package L1;

import androidx.room.RoomSQLiteQuery;

public final class p_2 {
    public final RoomSQLiteQuery real;

    private p_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static p_2 h(int argCount, String sql) {
        return new p_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void F(int index) {
        real.bindNull(index);
    }

    public void r(int index, String value) {
        real.bindString(index, value);
    }

    public void i() {
        real.release();
    }
}

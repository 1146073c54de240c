// Adapter: Q1.c_2 is androidx.sqlite.db.SupportSQLiteDatabase (sqlite); o(sql) is execSQL.
package Q1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase real;

    public c_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void o(String sql) {
        real.execSQL(sql);
    }
}

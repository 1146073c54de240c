// Adapter: P1.f_2 is androidx.sqlite.db.SupportSQLiteStatement (sqlite): r bindString, f0 bindLong, F bindNull,
// w executeUpdateDelete.
package P1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement real;

    public f_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void r(int index, String value) {
        real.bindString(index, value);
    }

    public void f0(int index, long value) {
        real.bindLong(index, value);
    }

    public void F(int index) {
        real.bindNull(index);
    }

    public int w() {
        return real.executeUpdateDelete();
    }
}

// Adapter: L1.r_2 is androidx.room.SharedSQLiteStatement (room-runtime); c() is createQuery, a() acquire, d(statement) release.
package L1;

import androidx.room.SharedSQLiteStatement;

public abstract class r_2 extends SharedSQLiteStatement {
    public r_2(n_2 database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public P1.f_2 a() {
        return new P1.f_2(acquire());
    }

    public void d(P1.f_2 statement) {
        release(statement.real);
    }
}

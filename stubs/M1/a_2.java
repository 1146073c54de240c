// Adapter: M1.a_2 is androidx.room.migration.Migration (room-common); a(db) is migrate.
package M1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(Q1.c_2 db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        a(new Q1.c_2(db));
    }
}

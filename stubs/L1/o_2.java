// Adapter: L1.o_2 is androidx.room.RoomOpenHelper (room-runtime); a_2 is its Delegate, b_2 its ValidationResult (message, valid).
package L1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class o_2 extends RoomOpenHelper {
    public o_2(e_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    /** Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate, f onValidateSchema. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(Q1.c_2 db);

        public abstract void b(Q1.c_2 db);

        public abstract void c(Q1.c_2 db);

        public abstract void d(Q1.c_2 db);

        public abstract void e(Q1.c_2 db);

        public abstract b_2 f(Q1.c_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new Q1.c_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new Q1.c_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new Q1.c_2(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new Q1.c_2(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            e(new Q1.c_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return f(new Q1.c_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        /**
         * Takes the message first and the flag second, the reverse of ValidationResult's own
         * constructor, and passes them to it in the library's order.
         */
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}

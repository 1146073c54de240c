// Adapter: L1.n_2 is androidx.room.RoomDatabase (room-runtime 2.6.1); the generated hooks under their R8 names hand on to it.
package L1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class n_2 extends androidx.room.RoomDatabase {
    /** mDatabase as the app sees it; k(db) sets both. */
    public volatile Q1.c_2 a;
    /** mCallbacks as the generated code walks them. */
    public List<b_2> g;

    public abstract k_2 d();

    public abstract P1.c_2 e(e_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set<Class<Object>> h();

    public abstract Map<Class<?>, List<Class<?>>> i();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new e_2(config)).real;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return f(new LinkedHashMap<>(specs));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) h();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** Fills g with the configured callbacks, which the generated open-helper delegate walks. */
    @Override
    public void init(DatabaseConfiguration config) {
        super.init(config);
        if (config.callbacks != null) {
            g = new ArrayList<>();
            for (androidx.room.RoomDatabase.Callback callback : config.callbacks) {
                g.add(new b_2(callback));
            }
        }
    }

    /** internalInitInvalidationTracker, which also stores the handle. */
    public void k(Q1.c_2 db) {
        a = db;
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void o() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void j() {
        endTransaction();
    }

    /** RoomDatabase.Callback; a(db) is onOpen. */
    public static final class b_2 {
        private final androidx.room.RoomDatabase.Callback real;

        b_2(androidx.room.RoomDatabase.Callback real) {
            this.real = real;
        }

        public void a(Q1.c_2 db) {
            real.onOpen(db.real);
        }
    }
}

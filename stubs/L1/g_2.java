// Adapter: L1.g_2 is androidx.room.EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (room-runtime), merged by R8:
// c() is createQuery and e(statement, entity) is bind. L1.h_2 builds the real adapters over it.
package L1;

public abstract class g_2 {
    public final n_2 database;

    public g_2(n_2 database) {
        this.database = database;
    }

    public g_2(n_2 database, int kind) {
        this(database);
    }

    public abstract String c();

    public abstract void e(P1.f_2 statement, Object entity);
}

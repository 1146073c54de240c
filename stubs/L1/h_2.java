// Adapter: L1.h_2 is androidx.room.EntityUpsertionAdapter (room-runtime); j(entity) is upsert. Built from the app's insert and
// update adapters (L1.g_2), which become the real EntityInsertionAdapter and EntityDeletionOrUpdateAdapter.
package L1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class h_2 {
    private final EntityUpsertionAdapter<Object> real;

    public h_2(final g_2 insertion, final g_2 update) {
        real = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<Object>(insertion.database) {
            @Override
            protected String createQuery() {
                return insertion.c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                insertion.e(new P1.f_2(statement), entity);
            }
        }, new EntityDeletionOrUpdateAdapter<Object>(update.database) {
            @Override
            protected String createQuery() {
                return update.c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                update.e(new P1.f_2(statement), entity);
            }
        });
    }

    public void j(Object entity) {
        real.upsert(entity);
    }
}

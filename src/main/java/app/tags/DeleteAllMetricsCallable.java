/*
 * Runs TagDao's deleteAllMetricsQuery statement once through w(), with __db.c() before it,
 * __db.o() after it and __db.j() in a finally, then returns r6.l_2.a.
 */
package app.tags;

import L1.r_2;

import java.util.concurrent.Callable;

public final class DeleteAllMetricsCallable implements Callable {

    public final TagDao database;

    public DeleteAllMetricsCallable(TagDao tagDao) {
        this.database = tagDao;
    }

    @Override
    public final Object call() {
        TagDao tagDao = this.database;
        r_2 sql = tagDao.deleteAllMetricsQuery;
        L1.n_2 __db = tagDao.__db;
        P1.f_2 _stmt = sql.a();
        r6.l_2 unit;
        try {
            __db.c();
            try {
                _stmt.w();
                __db.o();
                unit = r6.l_2.a;
            } finally {
                __db.j();
            }
        } finally {
            // The outer finally hands the statement back to the query with d(), even if c(), w()
            // or o() throws.
            sql.d(_stmt);
        }
        return unit;
    }
}

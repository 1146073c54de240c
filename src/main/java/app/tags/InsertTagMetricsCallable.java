/*
 * Writes one TagMetrics through TagDao's __upsertionAdapterOfTagMetrics, with __db.c() before the
 * write, o() after it and j() in a finally, then returns r6.l_2.a.
 */
package app.tags;

import java.util.concurrent.Callable;

public final class InsertTagMetricsCallable implements Callable {

    public final TagDao database;
    public final TagMetrics metrics;

    public InsertTagMetricsCallable(TagDao tagDao, TagMetrics tagMetrics) {
        this.database = tagDao;
        this.metrics = tagMetrics;
    }

    @Override
    public final Object call() {
        TagDao tagDao = this.database;
        L1.n_2 __db = tagDao.__db;
        // This is the same field as __db, read a second time, so c(), o() and j() all go to one
        // object.
        L1.n_2 db = tagDao.__db;
        __db.c();
        try {
            tagDao.__upsertionAdapterOfTagMetrics.j(this.metrics);
            db.o();
            return r6.l_2.a;
        } finally {
            db.j();
        }
    }
}

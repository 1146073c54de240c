/*
 * Supplies the SQL that deletes every row of tags_metrics; the statement has no ? marks to bind.
 */
package app.tags;

import L1.r_2;

public final class DeleteAllMetricsQuery extends r_2 {
    public DeleteAllMetricsQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "DELETE FROM tags_metrics";
    }
}

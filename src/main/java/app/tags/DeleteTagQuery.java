/*
 * Supplies the SQL that deletes the tags_table rows matching one ble_address, bound at ? position
 * 1.
 */
package app.tags;

import L1.r_2;

public final class DeleteTagQuery extends r_2 {
    public DeleteTagQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "DELETE  FROM tags_table WHERE ble_address =?";
    }
}

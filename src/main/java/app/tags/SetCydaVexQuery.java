/*
 * Supplies the SQL that sets ring_phone at position 1 for the ble_address at position 2.
 */
package app.tags;

import L1.r_2;

public final class SetCydaVexQuery extends r_2 {
    public SetCydaVexQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET ring_phone =? WHERE ble_address =?";
    }
}

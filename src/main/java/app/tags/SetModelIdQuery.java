/*
 * Supplies the SQL that sets model_id at position 1 for the ble_address at position 2.
 */
package app.tags;

import L1.r_2;

public final class SetModelIdQuery extends r_2 {
    public SetModelIdQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET model_id =? WHERE ble_address =?";
    }
}

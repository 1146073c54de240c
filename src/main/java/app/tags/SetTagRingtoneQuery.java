/*
 * Supplies the SQL that sets tag_ringtone at position 1 for the ble_address at position 2.
 */
package app.tags;

import L1.r_2;

public final class SetTagRingtoneQuery extends r_2 {
    public SetTagRingtoneQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET tag_ringtone =? WHERE ble_address =?";
    }
}

/*
 * Supplies the SQL that sets phone_ringtone at position 1 for the ble_address at position 2.
 */
package app.tags;

import L1.r_2;

public final class SetPhoneRingtoneQuery extends r_2 {
    public SetPhoneRingtoneQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET phone_ringtone =? WHERE ble_address =?";
    }
}

/*
 * SQL setting battery_value and last_battery_update_time at positions 1 and 2 for the ble_address
 * at position 3.
 */
package app.tags;

import L1.r_2;

public final class SetBatteryQuery extends r_2 {
    public SetBatteryQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET battery_value =?, last_battery_update_time =? WHERE ble_address =?";
    }
}

/*
 * Supplies the SQL that sets camera_feature at position 1 for the ble_address at position 2.
 */
package app.tags;

import L1.r_2;

public final class SetCameraFeatureQuery extends r_2 {
    public SetCameraFeatureQuery(L1.n_2 __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "UPDATE tags_table SET camera_feature =? WHERE ble_address =?";
    }
}

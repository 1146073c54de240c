// Stand-in: common.StateStore is the mcumgr SMP BLE transport's connection-state holder (not served); it keeps the last state.
package common;

public final class StateStore {
    public volatile Object value;
}

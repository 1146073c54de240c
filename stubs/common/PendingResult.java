// Stand-in: common.PendingResult is Firebase messaging's proxied cloud message as the R8-merged app.ble.ErrorMapper reads it. Only the members that branch reads, since only the library itself runs it.
package common;

public final class PendingResult {
    public Object value;
}

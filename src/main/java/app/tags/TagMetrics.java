/*
 * Holds the usage counters of one tag, keyed by address. GetTagMetricsCallable builds instances of
 * it and InsertTagMetricsCallable writes them. equals, hashCode and toString cover all seven
 * fields. address is fixed at construction, while the six counters are mutable.
 */
package app.tags;

public final class TagMetrics {

    public final String address;

    /**
     * The counters are plain ints with no range check, so any value, negative included, is stored
     * as given.
     */
    public int connectionCount;

    public int playSoundCount;

    public int fmdLaunchCount;

    /**
     * GetTagMetricsCallable fills this from the ring_phone_count column.
     */
    public int cydaVexCount;

    public int cameraButtonCount;

    public int singlePressNotificationCount;

    public TagMetrics(String address, int connectionCount, int playSoundCount, int fmdLaunchCount, int cydaVexCount, int cameraButtonCount, int singlePressNotificationCount) {
        // Only address goes through F6.k_2.f, with its name as the label; the int counters are
        // stored without any call.
        F6.k_2.f(address, "address");
        this.address = address;
        this.connectionCount = connectionCount;
        this.playSoundCount = playSoundCount;
        this.fmdLaunchCount = fmdLaunchCount;
        this.cydaVexCount = cydaVexCount;
        this.cameraButtonCount = cameraButtonCount;
        this.singlePressNotificationCount = singlePressNotificationCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagMetrics)) {
            return false;
        }
        TagMetrics other = (TagMetrics) obj;
        return F6.k_2.a(this.address, other.address) && this.connectionCount == other.connectionCount && this.playSoundCount == other.playSoundCount && this.fmdLaunchCount == other.fmdLaunchCount && this.cydaVexCount == other.cydaVexCount && this.cameraButtonCount == other.cameraButtonCount && this.singlePressNotificationCount == other.singlePressNotificationCount;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, with address innermost and 31 passed at each
        // level, and singlePressNotificationCount is added last. Because the mutable counters take
        // part, an instance changed after it is stored in a hash-based collection may no longer be
        // found there.
        return Integer.hashCode(this.singlePressNotificationCount) + E.g_2.e(this.cameraButtonCount, E.g_2.e(this.cydaVexCount, E.g_2.e(this.fmdLaunchCount, E.g_2.e(this.playSoundCount, E.g_2.e(this.connectionCount, this.address.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagMetrics(address=");
        sb.append(this.address);
        sb.append(", connectionCount=");
        sb.append(this.connectionCount);
        sb.append(", playSoundCount=");
        sb.append(this.playSoundCount);
        sb.append(", fmdLaunchCount=");
        sb.append(this.fmdLaunchCount);
        sb.append(", cydaVexCount=");
        sb.append(this.cydaVexCount);
        sb.append(", cameraButtonCount=");
        sb.append(this.cameraButtonCount);
        sb.append(", singlePressNotificationCount=");
        return E.g_2.g(sb, this.singlePressNotificationCount, ")");
    }
}

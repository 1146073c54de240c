// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): the delays between download retries, given as
// a spec of comma-separated milliseconds ("1000,5000,30000"); each call yields the next, and the last repeats.
package backoff;

public final class BackoffPolicy {
    private final long[] delays;
    private int next;

    public BackoffPolicy(String spec) {
        String[] parts = spec.split(",");
        delays = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            delays[i] = Long.parseLong(parts[i].trim());
        }
    }

    public long nextBackoff() {
        long delay = delays[next];
        if (next < delays.length - 1) {
            next++;
        }
        return delay;
    }
}

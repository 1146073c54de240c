// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): the update server's answer to a check, the
// offered firmware version and the URL of its package (0 and null when it offers none).
package results;

public final class CheckResult {
    public final int targetVersion;
    public final String url;

    public CheckResult(int targetVersion, String url) {
        this.targetVersion = targetVersion;
        this.url = url;
    }
}

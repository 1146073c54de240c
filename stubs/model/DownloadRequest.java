// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): a package download, by the key its URL is
// stored under (util.UpdateUtils), with its retry count and backoff spec.
package model;

public final class DownloadRequest {
    public final String key;
    public final int maxRetries;
    public final String backoffSpec;

    public DownloadRequest(String key, int maxRetries, String backoffSpec) {
        this.key = key;
        this.maxRetries = maxRetries;
        this.backoffSpec = backoffSpec;
    }
}

// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): why a package download was refused: the HTTP
// code, the server's message, and the URL.
package client;

public final class DownloadError {
    public final int code;
    public final String reason;
    public final String extra;

    public DownloadError(int code, String reason, String extra) {
        this.code = code;
        this.reason = reason;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "DownloadError(" + code + ", " + reason + ")";
    }
}

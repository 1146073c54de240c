// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): hears a package download's client: an HTTP
// error code (5xx retryable), progress, an I/O failure, a refusal, the end.
package client;

public interface ClientCallback {
    void onErrorCode(int errorCode, boolean retryable);

    void onProgress();

    void onException(Exception exception);

    void onFailed(DownloadError error);

    void onFinished();
}

// Stand-in: payload.WebRequestPayload is a web request's payload in the bundled OTA library (not served): its kind and its data.
package payload;

public final class WebRequestPayload {
    public final WebRequestPayloadType type;
    public final String data;

    public WebRequestPayload(WebRequestPayloadType type, String data) {
        this.type = type;
        this.data = data;
    }
}

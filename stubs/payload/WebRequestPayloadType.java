// Stand-in: payload.WebRequestPayloadType is the kind of a web request's payload in the bundled OTA library (not served). No caller
// in the first commit names a kind, so none is listed and every kind name is unknown (valueOf throws).
package payload;

public enum WebRequestPayloadType {
}

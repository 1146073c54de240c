// Stand-in: cds.CdsTags holds the log tag of the bundled OTA library's update-check (CDS) JSON builders (library not served).
package cds;

public final class CdsTags {
    public static final String TAG = "CdsService";

    private CdsTags() {
    }
}

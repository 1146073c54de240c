// Stand-in: part of the vendor OTA library stand-in (the maker's, not served): one update session, named by a tracking id.
package com.motorola.otalib.main.checkUpdate;

import java.util.UUID;

public final class UpdateSessionInfo {
    private final String trackingId = UUID.randomUUID().toString();

    public String getTrackingId() {
        return trackingId;
    }
}

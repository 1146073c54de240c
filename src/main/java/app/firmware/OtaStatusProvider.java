/*
 * Wraps optional firmware details; c() passes their status, or null when details is null, to
 * g1_2.e together with g1_2.b and returns the result.
 */
package app.firmware;

import K.g1_2;

import com.motorola.tag.ota.OtaConstants;

public final class OtaStatusProvider extends F6.l_2 implements E6.a_2 {
    public final OtaConstants.OtaFirmwareDetails details;

    public OtaStatusProvider(OtaConstants.OtaFirmwareDetails details) {
        super(0);
        this.details = details;
    }

    @Override
    public final Object c() {
        OtaConstants.OtaFirmwareDetails info = this.details;
        return g1_2.e(info != null ? info.status : null, g1_2.b);
    }
}

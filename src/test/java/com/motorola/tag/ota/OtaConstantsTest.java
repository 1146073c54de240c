package com.motorola.tag.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtaConstantsTest {

    // A package unpacked where UnzipWorker puts it is the one the firmware lookup reads: its
    // image and the version its description gives.
    @Test
    public void unpackedPackageIsFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(OtaConstants.cachedFirmware(1002003, context, "tag"));
        File dir = OtaConstants.getCachedFirmwareDir(1002003, context, "tag");
        dir.mkdirs();
        Files.write(new File(dir, "tag_V1.2.3.bin").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "tag.json").toPath(),
                "{\"version\":\"1.2.3\",\"size\":0.1,\"details\":\"\"}".getBytes(StandardCharsets.UTF_8));
        OtaConstants.CacheEntry entry = OtaConstants.cachedFirmware(1002003, context, "tag");
        assertEquals("tag_V1.2.3.bin", entry.file.getName());
        assertEquals("1.2.3", entry.firmware.getVersion());
    }

    // The end of an upgrade is reported to the OTA library as success for RESET (6) and
    // COMPLETED (8), and as a failure it names for CANCELED (9) and FAILED (10); other states end
    // nothing.
    @Test
    public void upgradeEndsAreReportedToTheLibrary() {
        assertEquals(true, OtaConstants.libStatusForOtaState(8).getFirst());
        assertEquals(true, OtaConstants.libStatusForOtaState(6).getFirst());
        assertEquals("Upgrade cancelled", OtaConstants.libStatusForOtaState(9).getSecond().getSecond());
        assertEquals("Upgrade failed", OtaConstants.libStatusForOtaState(10).getSecond().getSecond());
        assertEquals(false, OtaConstants.libStatusForOtaState(10).getFirst());
        assertNull(OtaConstants.libStatusForOtaState(3));
    }
}

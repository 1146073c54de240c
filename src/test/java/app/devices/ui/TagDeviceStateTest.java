/*
 * Checks two contracts of the tag row value. Equality and hash code depend on the address alone. A
 * row put into an Intent extra, parcelled and read back keeps its fields. Robolectric supplies
 * real Parcel and Intent behaviour.
 */
package app.devices.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import app.bluetooth.ConnectionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagDeviceStateTest {

    // The device list merges a tag seen again into its row, so rows of one address are one tag
    // whatever else differs.
    @Test
    public void rowsOfOneAddressAreOneTag() {
        // The two rows share only the address, and one has an empty serial, so equal results show
        // that every other field is ignored.
        TagDeviceState listed = new TagDeviceState("C8:9F:0C:F4:24:40", "S1", "Keys", "00", ConnectionState.CONNECTED, false);
        TagDeviceState seen = new TagDeviceState("C8:9F:0C:F4:24:40", "");
        assertEquals(listed, seen);
        assertEquals(listed.hashCode(), seen.hashCode());
        // Addresses that differ only in their last digit must compare unequal.
        assertNotEquals(listed, new TagDeviceState("C8:9F:0C:F4:24:41", "S1"));
    }

    // The detail activity reads the tapped row back from the intent's "extra".
    @Test
    public void rowSurvivesTheIntentExtra() {
        TagDeviceState row = new TagDeviceState("C8:9F:0C:F4:24:40", "S1", "Keys", "01", ConnectionState.CONNECTING, true, 55, 1234L, true);
        Parcel parcel = Parcel.obtain();
        // The whole Intent is written and rebuilt, so the row travels inside the extras bundle as
        // a Parcelable rather than being parcelled directly.
        new Intent().putExtra("extra", row).writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or createFromParcel would start at the end of
        // the written data.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Gives the extras bundle a loader that can resolve the row's class when the extra is
        // unparcelled.
        received.setExtrasClassLoader(TagDeviceState.class.getClassLoader());
        TagDeviceState read = received.getParcelableExtra("extra", TagDeviceState.class);
        assertEquals("S1", read.serial);
        assertEquals("Keys", read.name);
        assertEquals("01", read.color);
        assertEquals(ConnectionState.CONNECTING, read.connectionState);
        assertTrue(read.isNearby && read.ringing);
        assertEquals(55, read.lastBattVal);
        assertEquals(1234L, read.lastBattUpdt);
    }
}

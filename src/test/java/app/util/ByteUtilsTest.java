package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteUtilsTest {

    // A PDU header ends in its payload length, two big-endian bytes: 01 2C is 300. Bytes from 0x80
    // up count unsigned, as ids and counts do.
    @Test
    public void readsUnsignedBigEndianNumbers() {
        byte[] header = {0, 5, (byte) 0x80, 0x01, 0x2C};
        assertEquals(300, ByteUtils.toInt(3, header, 2));
        assertEquals(128, ByteUtils.toInt(2, header, 1));
        assertEquals(0x80012C, ByteUtils.bytesToInt(ByteUtils.subBytes(2, header, 3)));
    }

    // Hardware, model and colour codes are read as lower-case hex, the form the firmware folder
    // map is keyed by ("0a14").
    @Test
    public void hexIsLowerCaseTwoDigitsAByte() {
        assertEquals("0a14", ByteUtils.bytesToHex(new byte[] {0x0a, 0x14}));
        assertEquals("ff", ByteUtils.byteToHex((byte) 0xff));
        assertEquals("", ByteUtils.bytesToHex(null));
    }
}

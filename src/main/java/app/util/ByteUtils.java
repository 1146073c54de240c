package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte helpers of the tag protocol. Numbers are unsigned and big-endian, the order Pdu.toBytes
 * writes the payload length in; hex is lower case, two digits a byte.
 */
public final class ByteUtils {
    // Text in PDUs (device name, serial number) is UTF-8.
    public static final Charset charset = StandardCharsets.UTF_8;

    private ByteUtils() {
    }

    /** length bytes of data from offset on; bytes past the end read as 0. */
    public static byte[] subBytes(int offset, byte[] data, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    /** The unsigned big-endian number in length bytes of data from offset, e.g. 01 2C gives 300. */
    public static int toInt(int offset, byte[] data, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (data[i] & 0xff);
        }
        return value;
    }

    public static int bytesToInt(byte[] data) {
        return toInt(0, data, data.length);
    }

    public static String byteToHex(byte value) {
        return String.format("%02x", value & 0xff);
    }

    /** Lower-case hex of data, e.g. 0a 14 gives "0a14"; null gives "". */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte value : data) {
            hex.append(byteToHex(value));
        }
        return hex.toString();
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(charset);
    }
}

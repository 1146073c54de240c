// Stand-in: protocol.ResponseMessage is the mcumgr SMP library's response (McuMgrResponse; not served). parse reads an SMP
// packet (8-byte header, CBOR map payload) into the public fields of the response class, keyed by name (bufSize reads
// "buf_size"); rc 0 is success.
package protocol;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResponseMessage {
    public static final int HEADER_LENGTH = 8;

    public int rc;

    public static <T extends ResponseMessage> T parse(byte[] packet, Class<T> type) throws Exception {
        if (packet == null || packet.length < HEADER_LENGTH) {
            throw new IOException("SMP packet too short");
        }
        // The 8-byte header is skipped unread, unlike the library's response, which keeps its
        // parsed header; only the payload map reaches the fields.
        ByteArrayInputStream in = new ByteArrayInputStream(packet, HEADER_LENGTH, packet.length - HEADER_LENGTH);
        Object payload = in.available() == 0 ? new LinkedHashMap<>() : read(in);
        if (!(payload instanceof Map)) {
            throw new IOException("SMP payload is not a map");
        }
        Map<?, ?> values = (Map<?, ?>) payload;
        T response = type.getDeclaredConstructor().newInstance();
        // Only public fields are filled, matched by their own name or its snake_case form, so a
        // value under any other key is left at the field's default.
        for (Field field : type.getFields()) {
            Object value = values.get(field.getName());
            if (value == null) {
                value = values.get(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase());
            }
            if (value instanceof Long && field.getType() == int.class) {
                field.setInt(response, ((Long) value).intValue());
            } else if (value instanceof Long && field.getType() == long.class) {
                field.setLong(response, (Long) value);
            } else if (value != null && field.getType().isInstance(value)) {
                field.set(response, value);
            }
        }
        return response;
    }

    public boolean isSuccess() {
        return rc == 0;
    }

    /** One CBOR item: unsigned and negative integers (Long), byte and text strings, arrays, maps, true, false and null. */
    private static Object read(ByteArrayInputStream in) throws IOException {
        int initial = in.read();
        if (initial < 0) {
            throw new IOException("CBOR item cut short");
        }
        int major = initial >> 5;
        int info = initial & 0x1f;
        if (major == 7) {
            return info == 21 ? Boolean.TRUE : info == 20 ? Boolean.FALSE : null;
        }
        long argument = info < 24 ? info : readUnsigned(in, 1 << (info - 24));
        switch (major) {
            case 0:
                return argument;
            case 1:
                return -1 - argument;
            case 2:
            case 3:
                byte[] bytes = in.readNBytes((int) argument);
                return major == 2 ? bytes : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            case 4:
                java.util.List<Object> list = new java.util.ArrayList<>();
                for (long i = 0; i < argument; i++) {
                    list.add(read(in));
                }
                return list;
            case 5:
                Map<String, Object> map = new LinkedHashMap<>();
                for (long i = 0; i < argument; i++) {
                    map.put(String.valueOf(read(in)), read(in));
                }
                return map;
            default:
                throw new IOException("Unsupported CBOR item " + initial);
        }
    }

    private static long readUnsigned(ByteArrayInputStream in, int length) throws IOException {
        long value = 0;
        for (int i = 0; i < length; i++) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("CBOR item cut short");
            }
            value = (value << 8) | b;
        }
        return value;
    }
}

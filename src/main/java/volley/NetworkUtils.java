/*
 * Helpers for an HTTP client. One builds a 304 response that merges cached headers into the fresh
 * ones. The other drains an InputStream into a byte array through a PooledByteArrayOutputStream
 * whose buffers come from and go back to the pool argument.
 */
package volley;

import A2.b_2;
import A2.i_2;
import A2.m_2;
import A2.p_2;
import A2.v_2;
import A2.w_2;

import B2.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class NetworkUtils {

    public static final class ResponseData {
        public final String key;
        public final v_2 value;
        public ResponseData(String key, v_2 value) {
            this.key = key;
            this.value = value;
        }
    }

    // Builds a 304 response, adding cached headers that the response does not already carry.
    public static m_2 buildNotModifiedResponse(p_2<?> request, long responseDelayMs, List<i_2> responseHeaders) {
        b_2.a_2 cacheEntry = request.w;
        // Without request.w there is nothing to merge. Only the given headers are used, and null
        // is passed where cacheEntry.a goes below.
        if (cacheEntry == null) {
            return new m_2(304, null, true, responseDelayMs, responseHeaders);
        }
        // Case-insensitive order means a response "ETag" also blocks a cached "etag", so response
        // headers win any name clash.
        TreeSet<String> headerNames = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            for (i_2 header : responseHeaders) {
                headerNames.add(header.a);
            }
        }
        List<i_2> mergedHeaders = new ArrayList(responseHeaders);
        // The cached list h is preferred, and the map g is used only when h is null. For example,
        // response [ETag] with cached [etag, Content-Type] yields [ETag, Content-Type].
        List<i_2> requestHeaders = cacheEntry.h;
        if (requestHeaders != null) {
            if (!requestHeaders.isEmpty()) {
                for (i_2 header2 : cacheEntry.h) {
                    if (!headerNames.contains(header2.a)) {
                        mergedHeaders.add(header2);
                    }
                }
            }
        } else if (!cacheEntry.g.isEmpty()) {
            for (Map.Entry<String, String> entry : cacheEntry.g.entrySet()) {
                if (!headerNames.contains(entry.getKey())) {
                    mergedHeaders.add(new i_2(entry.getKey(), entry.getValue()));
                }
            }
        }
        return new m_2(304, cacheEntry.a, true, responseDelayMs, mergedHeaders);
    }
    
    public static byte[] readInputStream(InputStream inputStream, int totalBytesRead, c_2 pool) throws IOException {
        PooledByteArrayOutputStream bytesOut = new PooledByteArrayOutputStream(pool, totalBytesRead);
        byte[] buffer = null;
        try {
            buffer = pool.a(1024);
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                bytesOut.write(buffer, 0, bytesRead);
            }
            // toByteArray() copies the data before the finally block runs, so close() nulling buf
            // there cannot affect the returned array.
            return bytesOut.toByteArray();
        } finally {
            // The stream is closed here even when reading throws. A failure to close is logged,
            // not rethrown.
            try {
                inputStream.close();
            } catch (IOException unused) {
                w_2.d("Error occurred when closing InputStream");
            }
            pool.b(buffer);
            bytesOut.close();
        }
    }
}

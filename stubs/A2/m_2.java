// Adapter: A2.m_2 is com.android.volley.NetworkResponse (volley); the headers are handed on as real ones.
package A2;

import com.android.volley.Header;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends com.android.volley.NetworkResponse {
    public m_2(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<i_2> allHeaders) {
        super(statusCode, data, notModified, networkTimeMs, headers(allHeaders));
    }

    private static List<Header> headers(List<i_2> headers) {
        if (headers == null) {
            return null;
        }
        List<Header> real = new ArrayList<>();
        for (i_2 header : headers) {
            real.add(header.real());
        }
        return real;
    }
}

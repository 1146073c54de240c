// Adapter: A2.b_2 is com.android.volley.Cache (volley); a_2 is its Entry: a data, g response headers, h all response headers.
package A2;

import java.util.List;
import java.util.Map;

public interface b_2 extends com.android.volley.Cache {

    class a_2 extends com.android.volley.Cache.Entry {
        public byte[] a;
        public Map<String, String> g;
        public List<i_2> h;
    }
}

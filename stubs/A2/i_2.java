// Adapter: A2.i_2 is com.android.volley.Header (volley, final): a is its name, b its value.
package A2;

import com.android.volley.Header;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String name, String value) {
        this.a = name;
        this.b = value;
    }

    public Header real() {
        return new Header(a, b);
    }
}

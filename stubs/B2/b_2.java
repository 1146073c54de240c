// Adapter: B2.b_2 is com.android.volley.toolbox.BasicNetwork (volley); extends it.
package B2;

import com.android.volley.toolbox.BaseHttpStack;

public class b_2 extends com.android.volley.toolbox.BasicNetwork {
    public b_2(BaseHttpStack httpStack) {
        super(httpStack);
    }
}

// Adapter: B2.d_2 is com.android.volley.toolbox.DiskBasedCache (volley); c_2 is its FileSupplier, a() its get().
package B2;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(c_2 rootDirectorySupplier) {
        super(rootDirectorySupplier);
    }

    public interface c_2 extends DiskBasedCache.FileSupplier {
        File a();

        @Override
        default File get() {
            return a();
        }
    }
}

/*
 * Names the "volley" folder under the context's cache directory for use as a disk cache location.
 */
package volley;

import B2.d_2;

import android.content.Context;

import java.io.File;

public final class CacheDirectoryProvider implements d_2.c_2 {
    public File cacheDirectory;
    public final Context context;

    public CacheDirectoryProvider(Context context2) {
        this.context = context2;
        this.cacheDirectory = null;
    }

    @Override // B2.d_2.c_2
    public File a() {
        // The File is built on the first a() call and reused afterwards. Only the path object is
        // made; no directory is created on disk.
        if (this.cacheDirectory == null) {
            this.cacheDirectory = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDirectory;
    }
}

/*
 * When its c method is called, this zero-argument provider opens the private shared-preferences
 * file that holds the upload configuration.
 */
package app.debug;

import F6.l_2;

import android.content.Context;

public final class UploadConfigPrefsProvider extends l_2 implements E6.a_2 {
    public final Context context;

    public UploadConfigPrefsProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object c() {
        return this.context.getSharedPreferences("metric_upload_config", 0);
    }
}

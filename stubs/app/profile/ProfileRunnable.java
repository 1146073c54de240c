// Stand-in: app.profile.ProfileRunnable is profileinstaller's delayed install task as the R8-merged DispatchRunnable (kind 1) posts
// it; it writes the profile through the library.
package app.profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileRunnable implements Runnable {
    private final Context context;

    public ProfileRunnable(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}

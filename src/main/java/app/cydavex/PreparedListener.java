/*
 * Logs a debug line under the service's log tag when a MediaPlayer reports it is prepared, but
 * only when BuildFlags.DEBUG is set.
 */
package app.cydavex;

import android.media.MediaPlayer;
import android.util.Log;

import app.bluetooth.build.BuildFlags;

import com.motorola.tag.cydavex.TagFeatureService;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final TagFeatureService service;

    public PreparedListener(TagFeatureService service) {
        this.service = service;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (BuildFlags.DEBUG) {
            Log.d(this.service.logTag, "In onPrepared() : ");
        }
    }
}

/*
 * Logs the what and extra codes of a MediaPlayer error under the service's log tag. Returning true
 * tells MediaPlayer the error was handled, so the completion listener is not called afterwards.
 */
package app.cydavex;

import android.media.MediaPlayer;
import android.util.Log;

import com.motorola.tag.cydavex.TagFeatureService;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
        public final TagFeatureService service;

        public ErrorListener(TagFeatureService service) {
            this.service = service;
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            Log.d(this.service.logTag, "In onError() : what : " + what + " extra : " + extra);
            return true;
        }
    }

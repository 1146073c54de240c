/*
 * Logs a debug line under the service's log tag when a MediaPlayer reports completion.
 * CreateMediaPlayerContinuation attaches it to the ring player.
 */
package app.cydavex;

import android.media.MediaPlayer;
import android.util.Log;

import com.motorola.tag.cydavex.TagFeatureService;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
        public final TagFeatureService service;

        public CompletionListener(TagFeatureService service) {
            this.service = service;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            Log.d(service.logTag, "In mediaPlayer setOnCompletionListener() : ");
        }
}

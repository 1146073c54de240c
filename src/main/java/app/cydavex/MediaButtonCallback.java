/*
 * Logs each media-button event under the service's log tag. Returning false reports the event as
 * not handled by this callback.
 */
package app.cydavex;

import android.content.Intent;
import android.media.session.MediaSession;
import android.util.Log;

import com.motorola.tag.cydavex.TagFeatureService;

import F6.Intrinsics;

public final class MediaButtonCallback extends MediaSession.Callback {

        public final TagFeatureService service;

        public MediaButtonCallback(TagFeatureService service) {
            super();
            this.service = service;
        }

        @Override
        public final boolean onMediaButtonEvent(Intent intent) {
            Intrinsics.f(intent, "mediaButtonIntent");
            Log.d(service.logTag, "In onMediaButtonEvent() : ");
            return false;
        }
    }

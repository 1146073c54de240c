/*
 * Builds the service's ring MediaPlayer, stores it in mediaPlayer and starts it. The sound source
 * is the tag's phoneRingtone, or the bundled ring_sound when there is no device id, no tag, no
 * stored ringtone, or the custom source fails to load. The player is then set to loop. Next,
 * PreparedListener, ErrorListener and CompletionListener are attached. Playback is routed to the
 * built-in speaker when the AudioManager lists one. The body never suspends, so one call runs the
 * whole setup.
 */
package app.cydavex;

import P6.CoroutineScope;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.motorola.tag.R;
import com.motorola.tag.cydavex.TagFeatureService;

import E6.Function2;
import app.bluetooth.build.BuildFlags;
import app.tags.TagsEntity;
import r6.ResultKt;
import r6.Unit;
import v6.Continuation;
import w6.CoroutineSingletons;
import x6.DebugMetadata;
import x6.SuspendLambda;

@DebugMetadata(c = "com.motorola.tag.cydavex.TagFeatureService$createMediaPlayer$1", f = "TagFeatureService.kt", l = {}, m = "invokeSuspend")
public final class CreateMediaPlayerContinuation extends SuspendLambda implements Function2 {
    public final TagFeatureService service;

    // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
    public CreateMediaPlayerContinuation(TagFeatureService service, Continuation<? super CreateMediaPlayerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the new continuation and carrying the same
        // service.
        return (Continuation<Unit>) (Continuation) new CreateMediaPlayerContinuation(this.service, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and runs its body at once with Unit as the resume
        // value.
        return ((CreateMediaPlayerContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Read but unused, because nothing here suspends.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.b(obj);
            String DEFAULT_RINGTONE = "DEFAULT";
            String RING_TONE_URI = null;
            // Stays true for the bundled sound and for the fallback after a failed setDataSource,
            // because MediaPlayer.create() already returns a prepared player. It turns false only
            // when a custom source is set.
            boolean usesBundledPlayer = true;
            // This player is kept for a custom ringtone. On the default path it is released and
            // replaced.
            this.service.mediaPlayer = new MediaPlayer();
            TagFeatureService ctx = this.service;
            String deviceId = ctx.deviceId;
            // Example: with no deviceId, or with a tag whose phoneRingtone is null, the value
            // becomes "DEFAULT". With a stored ringtone string, that string is used as the source.
            if (deviceId != null) {
                TagsEntity tag = ctx.getTagRepository().getTag(deviceId);
                if (tag != null) {
                    RING_TONE_URI = tag.phoneRingtone;
                }
                if ((RING_TONE_URI == null)) {
                    RING_TONE_URI = DEFAULT_RINGTONE;
                }
            } else {
                RING_TONE_URI = DEFAULT_RINGTONE;
            }
            // For "DEFAULT" the parsed Uri is only logged, because that branch loads the bundled
            // resource instead.
            Uri uri = Uri.parse(RING_TONE_URI);
            if (BuildFlags.DEBUG) {
                Log.d(ctx.logTag, "createMediaPlayer: " + uri);
            }
            try {
                if (!RING_TONE_URI.equals(DEFAULT_RINGTONE)) {
                    MediaPlayer player = ctx.mediaPlayer;
                    if (player != null) {
                        player.setDataSource(ctx, uri);
                    }
                    // Not reached if setDataSource throws, so the catch path keeps the flag true
                    // and skips prepare().
                    usesBundledPlayer = false;
                } else {
                    Log.d(ctx.logTag, "createMediaPlayer: " + uri);
                    MediaPlayer freshPlayer = ctx.mediaPlayer;
                    if (freshPlayer != null) {
                        freshPlayer.release();
                    }
                    // MediaPlayer.create() returns null when it cannot build the player, which is
                    // why every later use of mediaPlayer is null-checked.
                    ctx.mediaPlayer = MediaPlayer.create(ctx, R.raw.ring_sound);
                }
            } catch (Exception e) {
                Log.e(ctx.logTag, "createMediaPlayer: ", e);
                MediaPlayer freshPlayer = ctx.mediaPlayer;
                if (freshPlayer != null) {
                    freshPlayer.release();
                }
                ctx.mediaPlayer = MediaPlayer.create(ctx, R.raw.ring_sound);
            }
            MediaPlayer player2 = ctx.mediaPlayer;
            if (player2 != null) {
                // Looping makes the ring sound repeat instead of stopping after one pass.
                player2.setLooping(true);
            }
            MediaPlayer player3 = ctx.mediaPlayer;
            if (player3 != null) {
                player3.setOnPreparedListener(new PreparedListener(ctx));
            }
            MediaPlayer player4 = ctx.mediaPlayer;
            if (player4 != null) {
                player4.setOnErrorListener(new ErrorListener(ctx));
            }
            MediaPlayer player5 = ctx.mediaPlayer;
            if (player5 != null) {
                player5.setOnCompletionListener(new CompletionListener(ctx));
            }
            AudioManager audioManager = ctx.audioManager;
            // Without an AudioManager, devices is null and the speaker routing below is skipped.
            AudioDeviceInfo[] devices = audioManager != null ? audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS) : null;
            Object speaker = null;
            if ((devices != null)) {
                // Look for the built-in speaker (TYPE_BUILTIN_SPEAKER = 2) among the outputs.
                F6.a_2 it = C6.a_2.w(devices);
                while (true) {
                    if ((!it.hasNext())) {
                        break;
                    }
                    Object element = it.next();
                    if (((AudioDeviceInfo) element).getType() != 2) {
                        continue;
                    }
                    speaker = element;
                    // The first matching speaker wins, so the rest of the outputs are not checked.
                    break;
                }
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) speaker;
                // If no built-in speaker is listed, the player keeps the system's default routing.
                if (audioDeviceInfo != null) {
                    Log.d(ctx.logTag, "routing the audio to the phone speaker");
                    MediaPlayer player6 = ctx.mediaPlayer;
                    if (player6 != null) {
                        player6.setPreferredDevice(audioDeviceInfo);
                    }
                }
            }
            // A player built by MediaPlayer.create() is already prepared.
            if (!usesBundledPlayer) {
                MediaPlayer player7 = ctx.mediaPlayer;
                if (player7 != null) {
                    // Synchronous prepare for the custom source. It is outside the fallback try,
                    // so an IOException here leaves invokeSuspend instead of switching to the
                    // bundled sound.
                    player7.prepare();
                }
            }
            MediaPlayer player8 = ctx.mediaPlayer;
            if (player8 != null) {
                player8.start();
            }
            return Unit.a;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from prepare() reach the caller unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Plays a ringtone and reports its progress through shared Compose state. playRingtoneCoroutine
 * moves to the IO dispatcher and calls playRingtone. playRingtone replaces the player held in
 * mediaPlayerState, starts it, then switches to Main for playbackProgress. That loop polls the
 * same player to update progress.
 */
package app.ringtone

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.bluetooth.build.BuildFlags
import com.motorola.tag.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun playRingtoneCoroutine(
    uri: Uri?,
    title:String,
    ctx: Context,
    mediaPlayerState : MutableState<MediaPlayer?>,
    onFinished: () -> Unit,
    progress: MutableState<Float>
) = withContext(Dispatchers.IO) {
    playRingtone(uri, title, ctx, mediaPlayerState, onFinished, progress)
}

private suspend fun playRingtone(
    uri: Uri?,
    title:String,
    ctx: Context,
    mediaPlayerState : MutableState<MediaPlayer?>,
    onFinished: () -> Unit,
    progress: MutableState<Float>
) {
    var isPlaying = true
    if (isPlaying && uri != null){
        // Stop and release the previous player first, so the shared state holds at most one
        // MediaPlayer.
        mediaPlayerState.value?.stop()
        mediaPlayerState.value?.release()
        mediaPlayerState.value = null
        Log.d(BuildFlags.LogTags.getLogTag(), "Ringtone Title: $title")
        // The title "Default" selects the bundled alert sound instead of the uri.
        if (title == "Default")
            mediaPlayerState.value = MediaPlayer.create(ctx, R.raw.alert) // Default ringtone
        else {
            val fileToPlay = MediaPlayer()
            // If loading the uri fails, the new player was never stored, so it is released here
            // before rethrowing.
            try {
                fileToPlay.setDataSource(ctx, uri)
                fileToPlay.prepare()
            } catch (e: Exception) {
                fileToPlay.release()
                throw e
            }
            mediaPlayerState.value = fileToPlay
        }
        // onFinished also runs on natural completion, apart from the progress loop.
        mediaPlayerState.value?.setOnCompletionListener {
            onFinished()
        }
        mediaPlayerState.value?.start()
        /*****************
         * Collect ringtone playback progress
        *****************/
        withContext(Dispatchers.Main){
            playbackProgress(mediaPlayerState, progress, onFinished)
        }
    }else{
        mediaPlayerState.value?.pause()
    }
}

private suspend fun playbackProgress(
    mediaPlayerState : MutableState<MediaPlayer?>,
    progress: MutableState<Float>,
    onFinished: () -> Unit
){
    try {
        // With no stored player, progress is left unchanged.
        val mPlayer = mediaPlayerState.value ?: return
        val milliSecondsDuration = mPlayer.duration
        mPlayer.currentPosition

        val durationTime = milliSecondsDuration.toFloat()
        while (mPlayer.currentPosition.toFloat() <= durationTime) {
            // Delay setting the progress for a short time duration
            delay(100)
            val elapsedTime = mPlayer.currentPosition
            /*****************
             * Report progress status while position is less than duration
            *****************/
            progress.value = elapsedTime.toFloat() / milliSecondsDuration
            // Playback is treated as finished at 0.99 rather than at the exact end. At that point
            // onFinished is called and the player stopped.
            if (progress.value >= 0.99f)
            {
                onFinished()
                mediaPlayerState.value?.stop()
                break
            }
        }
    }catch (e: Exception) { e.printStackTrace() }
}

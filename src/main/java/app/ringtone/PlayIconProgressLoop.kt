/*
 * Only while playing a TAG ringtone, fills progress from 0 to 1 in 0.02 steps every 100 ms,
 * roughly five seconds, then calls onFinished.
 */
package app.ringtone

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PlayIconProgressLoop(playing: Boolean, ringtoneType: RingtoneType, progress: MutableState<Float>, onFinished: () -> Unit){
    if (!playing) return
    if (ringtoneType != RingtoneType.TAG) return
    progress.value = 0.0f
    while (progress.value < 1.0f) {
        delay(100L)
        progress.value += 0.02f
    }
    onFinished()
}

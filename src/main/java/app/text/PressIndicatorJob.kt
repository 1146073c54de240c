/*
 * Turns taps inside a pointer input scope into character offsets of laid-out text and passes each
 * offset to the callback.
 */
package app.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult
import app.tagdetail.coroutines.TagDetailCallback

internal class PressIndicatorJob(
    private val resultState: MutableState<TextLayoutResult?>,
    private val onPress: TagDetailCallback,
) {

    suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { offset ->
            val result = resultState.value
            if (result != null) {
                onPress(result.getOffsetForPosition(offset))
            }
        })
    }
}

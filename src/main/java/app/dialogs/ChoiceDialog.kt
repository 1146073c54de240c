/*
 * Shows a two-button Material 3 alert dialog for a yes/no choice. Nothing here clears isShow, so
 * the caller must reset it in its callbacks to close the dialog.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A dialog with a title, a message and two choices; shown while isShow holds. */
@Composable
fun showChoiceDialog(
    title: String,
    message: String,
    textNegative: String,
    textPositive: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
    isShow: Boolean,
) {
    // With isShow false nothing is composed, so the dialog goes away on the next recomposition.
    if (!isShow) return
    // Tapping outside or pressing back runs onDismiss, not onNegativeClick.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(textPositive) } },
        dismissButton = { TextButton(onClick = onNegativeClick) { Text(textNegative) } },
    )
}

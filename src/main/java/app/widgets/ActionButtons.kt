@file:JvmName("ActionButtons")

package app.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screens' filled button; while isLoading it shows a progress ring instead of its text and takes no clicks. */
@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Any?,
    isLoading: Boolean = false,
    text: String
) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = !isLoading) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(text = text)
        }
    }
}

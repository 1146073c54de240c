/*
 * Composes the back button for the permission screens' top bar; any Function0 can serve as onBack,
 * and its result is dropped.
 */
@file:JvmName("PermissionRouteScreenKt")

package app.permission.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Top bar of the permission screens: a back button that runs onBack. */
@Composable
fun BackTopBar(onBack: Function0<*>) {
    // The 8 dp start and 50 dp top padding place the button; the icon has no content description.
    IconButton(onClick = { onBack.invoke() }, modifier = Modifier.padding(start = 8.dp, top = 50.dp)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

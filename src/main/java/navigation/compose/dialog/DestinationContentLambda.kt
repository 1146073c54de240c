/*
 * Runs a ComposeNavigator destination's content for a back stack entry within the given animated
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.compose.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

@Composable
private fun DestinationContentLambda(entry: NavBackStackEntry, scope: AnimatedContentScope) {
    // Throws ClassCastException if the entry's destination isn't a ComposeNavigator.Destination.
    val destination = entry.destination as ComposeNavigator.Destination
    (destination.content)(scope, entry)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.compose.dialog

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * Reads backStack.value at call time rather than the composed snapshot. Entries already recorded
 * in dialogsToDispose are skipped here.
 */
internal fun DialogHostEffect(
    transitionsInProgress: Set<NavBackStackEntry>,
    dialogNavigator: DialogNavigator,
    dialogsToDispose: List<NavBackStackEntry>,
) {
    // When the transitionsInProgress change, we want to
    // - mark any NavBackStackEntry that are in transition
    //   but are no longer on our back stack and not in dialogsToDispose
    //   as having completed their transition
    transitionsInProgress.forEach { entry ->
        if (entry !in dialogNavigator.backStack.value && entry !in dialogsToDispose) {
            dialogNavigator.onTransitionComplete(entry)
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

/**
 * Shows one Dialog per back stack entry that has reached STARTED. Each shown dialog's entry is in
 * dialogsToDispose until its Dialog is disposed, which marks its transition complete;
 * DialogHostEffect completes the other transitions.
 */
@Composable
public fun DialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    // Collect the entries that are part of our back stack
    val entries by dialogNavigator.backStack.collectAsState()
    val inspectionMode = LocalInspectionMode.current
    // Rebuilt whenever the back stack changes. Entries not yet STARTED are left out here and added
    // later by ObserveEntries when they receive ON_START.
    val dialogsToDisplay =
        remember(entries) {
            // We want to maintain the list of entries to display in a separate mutableStateListOf
            // to ONLY show the entries that are STARTED.
            mutableStateListOf<NavBackStackEntry>().apply {
                // if inspecting, we also add all of the entries to display
                addAll(
                    entries.filter {
                        inspectionMode
                            || it.lifecycle.currentState >= Lifecycle.State.STARTED
                    },
                )
            }
        }
    // Needed because the filtered list above is only a snapshot taken when entries change, and an
    // entry can start after that.
    ObserveEntries(dialogsToDisplay, entries)

    // Then check to see if the entries are transitioning
    val transitionsInProgress by dialogNavigator.transitionInProgress.collectAsState()
    // Not keyed on entries, so it keeps the shown entries across back stack changes.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
    dialogsToDisplay.forEach { entry ->
        val destination = entry.destination as DialogNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.popBackStack(entry, false) },
            properties = destination.dialogProperties,
        ) {
            // The entry is in dialogsToDispose while its Dialog is shown; when the Dialog leaves
            // composition, for example after the entry drops out of dialogsToDisplay, its
            // transition is complete.
            DisposableEffect(entry) {
                dialogsToDispose.add(entry)
                onDispose {
                    dialogNavigator.onTransitionComplete(entry)
                    dialogsToDispose.remove(entry)
                }
            }
            // The shared saveableStateHolder keeps saveable state for this entry's content.
            entry.LocalOwnersProvider(saveableStateHolder) {
                ((entry.destination as DialogNavigator.Destination).content)(entry)
            }
        }
    }

    // A SnapshotStateList compares by identity, so in practice only a change to
    // transitionsInProgress restarts this effect.
    LaunchedEffect(transitionsInProgress, dialogsToDispose) {
        DialogHostEffect(transitionsInProgress, dialogNavigator, dialogsToDispose)
    }
}

@Composable
private fun ObserveEntries(
    dialogsToDisplay: SnapshotStateList<NavBackStackEntry>,
    entries: List<NavBackStackEntry>,
) {
    val inspectionMode = LocalInspectionMode.current
    entries.forEach { entry ->
        DisposableEffect(entry.lifecycle) {
            // whenever the lifecycle of the entry changes, we want to update the
            // the visible entries that we are showing
            val observer = LifecycleEventObserver { _, event ->
                if (inspectionMode || event == Lifecycle.Event.ON_START) {
                    // ON_START signals that the entry should be shown, we ONLY add them
                    // for display if they are STARTED as dialogs are available to
                    // be shown in STARTED|RESUMED.
                    // This is only applicable when not inspecting, when inspecting, we
                    // show all of the entries in our back stack.
                    if (entry !in dialogsToDisplay) {
                        // The check prevents duplicates when ON_START fires again after a stop, or
                        // when the entry was already added by the filter.
                        dialogsToDisplay.add(entry)
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    // A STOPPED dialog is no longer shown.
                    dialogsToDisplay.remove(entry)
                }
            }
            // Adding an observer replays events up to the current state, so an entry that is
            // already STARTED gets ON_START straight away.
            entry.lifecycle.addObserver(observer)
            onDispose {
                // Once the entry is disposed, we also want to remove the lifecycle observer
                entry.lifecycle.removeObserver(observer)
            }
        }
    }
}

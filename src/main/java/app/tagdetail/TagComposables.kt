/*
 * Builds the Compose pieces of a tag's detail screen: a confirm panel, a dialog, empty, error and
 * tag cards, a lifecycle hook, and showTagDetail, which assembles the screen. showTagDetail reads
 * state from two view models and picks out the entries for one tag: connection state and device
 * info by address, OTA data by serial. It passes those values and its own remembered flags to the
 * top bar and body. Dialogs follow one pattern: a click sets a MutableState<Boolean> to true,
 * which composes the dialog, and the dialog's callbacks set it back to false. Lifecycle events
 * reach the view model through observeLifecycle, which must stay composed to keep its observer
 * registered.
 */
@file:JvmName("TagComposables")

package app.tagdetail

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.motorola.tag.R
import com.motorola.tag.ota.OtaConstants
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import app.bluetooth.ConnectionState
import app.bluetooth.FirmwareStatus
import app.bluetooth.build.AppUtils
import app.devices.ui.TagDeviceState
import app.dialogs.showChoiceDialog
import app.ringtone.RingtoneDialog
import app.ringtone.RingtoneType
import app.theme.GreyCardDark
import app.theme.GreyCardDefaultDark
import app.theme.GreyCardDefaultLight
import app.theme.GreyCardLight
import app.theme.GreyCardText
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import androidx.compose.runtime.currentComposer
import app.tagdetail.coroutines.OtaViewModel
import app.permission.ui.NavigateToAboutAction2
import app.permission.ui.NavigateToFirmwareAction
import app.permission.ui.NavigateToMoreAction
import kotlin.jvm.internal.Ref

/**
 * Draws a rounded panel with two rows: the title with a close icon, then the action texts. The
 * close icon and the negative text both call onNegativeClick, so no separate dismiss callback
 * exists. When isAlwaysKeepModel is true the positive text is never composed, and onPositiveClick
 * cannot be reached. The outer Box always fills the space it is given, so the caller sets the
 * panel's size through the container it places it in.
 */
@Composable
fun showConfirmDialog(
    title: String,
    textNegative: String,
    textPositive: String,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    isAlwaysKeepModel: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The theme colors are read once and shared by the background, the title and the close icon
    // tint.
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colors.surfaceContainerHigh, RoundedCornerShape(24.dp))
    ) {
        Column(
            modifier = modifier
                .padding(start = 8.dp, top = 18.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp)
            ) {
                // The title is the only weighted child in its row, so it takes all the width left
                // after the icon, whatever the weight value. Titles longer than two lines are cut
                // off.
                Text(
                    text = title,
                    modifier = modifier.weight(0.75f),
                    maxLines = 2,
                    style = TextStyle(
                        color = colors.onSurfaceVariant,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(2131230721)),
                        letterSpacing = 0.25.sp,
                        lineHeight = 20.sp
                    )
                )
                // This icon is a second way to cancel and runs the same callback as the negative
                // text.
                Icon(
                    painter = painterResource(2131165353),
                    contentDescription = null,
                    modifier = modifier
                        .padding(12.dp)
                        .clickable { onNegativeClick() },
                    tint = colors.onSurfaceVariant
                )
            }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // In keep mode only the negative action is shown, pushed to the right
                if (isAlwaysKeepModel) {
                    // The fixed 200 dp gap does not depend on the panel's width. It moves the lone
                    // negative action toward the right.
                    Spacer(modifier = modifier.width(200.dp))
                }
                Text(
                    text = textNegative,
                    modifier = modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .clickable { onNegativeClick() },
                    style = TextStyle(
                        color = Color(0xFF0076DB),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131230721)),
                        letterSpacing = 0.1.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
                // The positive action exists only outside keep mode. In keep mode the row holds
                // just the spacer and the negative text.
                if (!isAlwaysKeepModel) {
                    Text(
                        text = textPositive,
                        modifier = modifier
                            .padding(horizontal = 4.dp, vertical = 10.dp)
                            .clickable { onPositiveClick() },
                        style = TextStyle(
                            color = Color(0xFF0076DB),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(2131230721)),
                            letterSpacing = 0.1.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            // Leaves a 12 dp gap below the action row inside the rounded background.
            Spacer(modifier = modifier.height(12.dp))
        }
    }
}

/**
 * Shows a platform dialog whose only content is a rounded box with no children. Tapping the box
 * and any dismiss request both call onDismiss. The modifier parameter is not applied to anything,
 * so the caller has no effect on the box.
 */
@Composable
fun showBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // By default, Dialog raises onDismissRequest on a back press or a tap outside the content.
    // Both paths end in the same onDismiss.
    Dialog(onDismissRequest = { onDismiss() }) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(24.dp))
                .clickable { onDismiss() }
        )
    }
}

/**
 * Draws a full-width rounded card with an icon, a title and a subtitle. Tapping it calls onAction
 * with no ripple, because indication is null. Each text is one line and is ellipsized when too
 * long.
 */
@Composable
fun showEmptyState(
    modifier: Modifier = Modifier,
    onAction: () -> Unit
)
{
    val colors = MaterialTheme.colorScheme
    // The interaction source is remembered, so clickable receives the same instance on every
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. The background is drawn before padding, so it covers the padded
    // border. The clickable comes after padding, so only the inner area reacts to taps and the
    // 16/20 dp border does not.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfaceContainerHigh, RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .clickable(interactionSource = interactionSource, indication = null) { onAction() }
    ) {
        Column(modifier = modifier) {
            Icon(
                painter = painterResource(2131165406),
                contentDescription = null,
                tint = colors.onSurface
            )

            Spacer(modifier = modifier.height(12.dp))

            Text(
                text = stringResource(R.string.tc_empty_ttl),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(2131230721)),
                    letterSpacing = 0.15.sp,
                    lineHeight = 24.sp
                )
            )

            Text(
                text = stringResource(R.string.mc_add_ttl),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colors.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(2131230721)),
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

/**
 * Draws a 176×160 dp rounded card, the same size as showTagCard, with an error icon and a header.
 * A tap anywhere on it calls onClick without a ripple.
 */
@Composable
fun showErrorState(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = MaterialTheme.colorScheme
    val interactionSource = remember { MutableInteractionSource() }
    // Here clickable follows size and background with no padding before it, so the whole card is
    // tappable. The empty state differs: there the padded border does not react.
    Box(
        modifier = modifier
            .width(176.dp)
            .height(160.dp)
            .background(colors.surfaceContainerHigh, RoundedCornerShape(24.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                tint = colors.onSurface
            )
            Spacer(modifier = modifier.height(8.dp))

            Text(
                text = stringResource(R.string.tc_error_header),
                style = TextStyle(
                    color = colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(2131230721)),
                    letterSpacing = 0.15.sp,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = modifier.height(6.dp))
        }
    }
}

/**
 * Forwards every event of the current lifecycle owner to onEvent for as long as this call stays in
 * composition.
 */
@Composable
fun observeLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
    // Both values go through rememberUpdatedState. The observer, created once per owner, then
    // calls the newest lambda, and a fresh lambda from each recomposition does not re-register it.
    val currentOnEvent by rememberUpdatedState(onEvent)
    val currentLifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // The effect is keyed on the owner. A new owner disposes the old registration and adds the
    // observer to the new lifecycle.
    DisposableEffect(currentLifecycleOwner) {
        val lifecycle = currentLifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            currentOnEvent(event)
        }
        // A lifecycle replays the events up to its current state to a newly added observer. Adding
        // while RESUMED therefore delivers ON_CREATE, ON_START and ON_RESUME at once.
        lifecycle.addObserver(observer)
        // Removing the observer when the composable leaves composition stops events from reaching
        // a handler that is no longer shown.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws a 176×160 dp card whose colors, icon and description depend on isGreyCard. Only non-grey
 * cards get the overflow icon, and it reacts only while connected. A tap checks the firmware
 * first, then the battery, and only then calls onMoreClick. The firmware choice dialog is composed
 * after the card, from local state.
 */
@Composable
fun showTagCard(
    context: Context,
    isGreyCard: Boolean,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    onMoreClick: () -> Unit,
    connectionState: ConnectionState?,
    batteryLevel : Int?,
    showBatteryAlertDialog: MutableState<Boolean>,
    firmwareVersion : String?,
    onRetry: () -> Unit
) {
    // Local, remembered flag. True composes the choice dialog at the end of this function.
    val showMoreMenu = remember { mutableStateOf(false) }
    // True when AppUtils.isVersionOlder rates firmwareVersion older than "2.0.50". A null version
    // never counts as outdated.
    val isFirmwareOutdated = if (firmwareVersion != null) {
        AppUtils.isVersionOlder(firmwareVersion, "2.0.50")
    } else {
        false
    }
    // A null connection state counts as not connected, so the overflow icon stays inert.
    val isConnected = connectionState == ConnectionState.CONNECTED

    // A grey card whose title is "00" uses the default grey pair, and any other grey title uses
    // the other pair. Within each pair the dark-theme color is chosen when the system is dark.
    // Non-grey cards use the theme surface color.
    val cardColor = if (isGreyCard) {
        if (title == "00") {
            if (isDarkTheme()) GreyCardDefaultDark else GreyCardDefaultLight
        } else {
            if (isDarkTheme()) GreyCardDark else GreyCardLight
        }
    } else {
        MaterialTheme.colorScheme.surfaceContainerHigh
    }
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .width(176.dp)
            .height(160.dp)
            .background(cardColor, RoundedCornerShape(24.dp))
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Grey cards get the other drawable and a fixed white tint, which does not change
                // with the theme.
                Icon(
                    painter = painterResource(if (isGreyCard) 2131165410 else 2131165409),
                    contentDescription = null,
                    tint = if (!isGreyCard) MaterialTheme.colorScheme.onSurface else Color.White
                )

                if (!isGreyCard) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                        modifier = Modifier.clickable(enabled = isConnected) {
                            // The checks run in order. Outdated firmware opens the update dialog
                            // even when the battery is unknown. Current firmware with a null
                            // battery raises the caller's battery alert. Only current firmware
                            // with a known level reaches onMoreClick. Example: version older than
                            // 2.0.50 with battery 50 gives the dialog; a current version with
                            // battery null gives the alert.
                            when {
                                isFirmwareOutdated -> showMoreMenu.value = true
                                // The caller owns this state and composes the battery alert, so
                                // this card only sets the flag.
                                batteryLevel == null -> showBatteryAlertDialog.value = true
                                else -> onMoreClick()
                            }
                        }
                    )
                }
            }

            Spacer(modifier = modifier.height(8.dp))

            Text(
                text = stringResource(R.string.ft_more_info_ttl),
                style = TextStyle(
                    color = if (!isGreyCard) MaterialTheme.colorScheme.onSurface else GreyCardText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(2131230721)),
                    letterSpacing = 0.15.sp,
                    lineHeight = 24.sp
                )
            )

            // Grey cards show the unpair description and all others the pair description, both in
            // the same style.
            Text(
                text = if (isGreyCard) {
                    stringResource(R.string.ft_unpair_info_description)
                } else {
                    stringResource(R.string.ft_pair_info_description)
                },
                modifier = modifier.padding(top = 2.dp),
                style = TextStyle(
                    color = if (!isGreyCard) MaterialTheme.colorScheme.onSurface else GreyCardText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(2131230721)),
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }

    // firmware update dialog
    if (showMoreMenu.value) {
        // The positive action, the negative action and dismissal all clear the flag. The positive
        // action clears it before calling onRetry. isShow is always true here, because this branch
        // runs only while the flag is set.
        showChoiceDialog(
            title = stringResource(2131820895),
            message = stringResource(2131820892),
            textNegative = stringResource(2131820894),
            textPositive = stringResource(2131820893),
            onPositiveClick = {
                showMoreMenu.value = false
                onRetry()
            },
            onNegativeClick = { showMoreMenu.value = false },
            onDismiss = { showMoreMenu.value = false },
            isShow = showMoreMenu.value
        )
    }
}

/**
 * Assembles one tag's detail screen. It collects OTA and connection state as Compose state, so any
 * emission recomposes it, and it looks up this tag's entries. It derives whether an update is
 * pending. It owns the flags for the ringtone and connect dialogs and hands them to the body
 * through Ref holders, so the body can open them. It must be hosted in an Activity context.
 */
@Composable
fun showTagDetail(
    item : TagDeviceState,
    tagDetailActivityViewModel : TagDetailActivityViewModel,
    tagSharedViewModel : OtaViewModel,
    navController: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToFw: () -> Unit,
    modifier: Modifier
) {
        val tag = AppUtils.TAG
        // Both OTA values are collected from tagSharedViewModel as Compose state. A new map or
        // service state recomposes this function and recomputes isOtaPending.
        val otaInfoMap by G1.L_2.L(tagSharedViewModel.trackers, K.j_2.wrap(currentComposer))
        val otaState by G1.L_2.L(tagSharedViewModel.otaState, K.j_2.wrap(currentComposer))
        // A null map or an address missing from it gives a null connectionState. Every check below
        // treats null as not connected.
        val connectionStateMap = G1.L_2.L(tagDetailActivityViewModel.connectionStates, K.j_2.wrap(currentComposer)).value as Map<String, ConnectionState>?
        val address = item.address
        val connectionState = connectionStateMap?.get(address)

        // The device info map is read by its current value and keyed by address. A missing entry
        // leaves color, firmwareVersion and battery null.
        val tagInfoMap = tagDetailActivityViewModel.deviceInfos
        val colorCode = tagInfoMap.value[address]?.color
        val firmwareVersion = tagInfoMap.value[address]?.firmwareVersion
        val battery = tagInfoMap.value[address]?.batteryValue

        // An update is waiting only while no OTA runs and a firmware image is known for this tag
        val otaInfo = (otaInfoMap as Map<String, OtaConstants.OtaFirmwareDetails>?)?.get(item.serial)
        val isOtaPending = otaState == OtaConstants.ServiceState.STOPPED &&
            otaInfo?.detailState?.firmwareInfo != null &&
            otaInfo.status == FirmwareStatus.PENDING

        val darkTheme = isDarkTheme()

        // Starts true on first composition and is handed to TagDetailScreen, which decides when
        // the battery dialog shows.
        val showBatteryDialog = remember { mutableStateOf(true) }
        val context = LocalContext.current
        // The cast throws ClassCastException when the composition's context is not an Activity.
        val activity = LocalContext.current as Activity
        // Starts true. The lifecycle handler writes it on start, and TagDetailScreen reads it.
        val isCoroutineCompletion = remember { mutableStateOf(true) }
        val showRingtoneAction = remember { mutableStateOf(false) }
        val showConnectDialog = remember { mutableStateOf(false) }

        val needsRefresh = tagDetailActivityViewModel.needsRefresh
        // The observer reads the latest lambda through rememberUpdatedState, so connectionState
        // here is the value from the most recent composition, not from when the observer was
        // registered.
        // On pause a ringing tag is stopped; on start isCoroutineCompletion records whether Find
        // My Device can be launched; on resume a connected tag is refreshed and another reconnected.
        val lifecycleHandler = LifecycleEventHandler(tagDetailActivityViewModel, address, context, connectionState,
            K.g0_2.wrap<Boolean>(tagDetailActivityViewModel.playSoundState), K.g0_2.wrap<Boolean>(isCoroutineCompletion))
        observeLifecycle { event -> lifecycleHandler.invoke(event) }

        // The constant key runs refreshTagState once while this branch stays composed. If
        // needsRefresh drops to false and later turns true again, the effect leaves composition,
        // re-enters and runs once more.
        if (needsRefresh.value) {
            LaunchedEffect(true) {
                tagDetailActivityViewModel.refreshTagState(address)
            }
        }

        // Closes the ringtone dialog when the tag disconnects while it is open. Clearing the flag
        // during composition makes the toast appear once. Example: DISCONNECTED with the flag true
        // clears it and shows the toast, and the next pass takes the log branch.
        if (connectionState == ConnectionState.DISCONNECTED && showRingtoneAction.value) {
            showRingtoneAction.value = false
            Toast.makeText(context, stringResource(2131820652), Toast.LENGTH_LONG).show()
        } else {
            // Runs on every recomposition that does not show the toast.
            Log.d(tag, "TagInfo:  lastBatteryLevel: " + item.lastBattVal + " battery: " + battery)
        }

        if (showRingtoneAction.value) {
            // This call sits in composition, so it runs again on every recomposition while the
            // dialog is open.
            tagDetailActivityViewModel.getCurrentTagRingtone(address)
            // Each label is paired with a ringtone index from 0 to 3. A selection is matched back
            // by label text, so the first pair with that label wins, and a label matching none
            // makes first throw NoSuchElementException.
            val ringtoneOptions = listOf(
                stringResource(2131820917) to 0,
                stringResource(2131820914) to 1,
                stringResource(2131820915) to 2,
                stringResource(2131820916) to 3
            )
            // Closing the dialog stops any ringing on the tag before clearing the flag. A custom
            // pick plays the ringtone at that index on the tag.
            RingtoneDialog(
                ringtoneType = RingtoneType.TAG,
                model = tagDetailActivityViewModel,
                showDialog = {
                    tagDetailActivityViewModel.stopRinging(address)
                    showRingtoneAction.value = false
                },
                ringtones = ringtoneOptions,
                onRingtoneSelected = { title -> tagDetailActivityViewModel.setRingtone(address, ringtoneOptions.first { it.first == title }.second) },
                onCustomSelected = { index: Int -> tagDetailActivityViewModel.playRingtone(address, index) }
            )
        }

        // The top bar shows the tag's name (back, and the menu to About); the body is TagDetailScreen:
        // state, animation, battery, the ring card (a tap rings or stops the tag, its menu picks the
        // ringtone), the card to MORE and the Find My Device card.
        Scaffold(
            topBar = {
                TagDetailDialogContent(item, onNavigateToAbout as NavigateToAboutAction2, X.Modifier.wrap(modifier), tagDetailActivityViewModel,
                    address, activity, K.g0_2.wrap<Boolean>(tagDetailActivityViewModel.playSoundState)).f(K.j_2.wrap(currentComposer), 0)
            }
        ) { padding ->
            TagDetailScreen(tag, address, connectionState, modifier, showBatteryDialog, battery, isOtaPending,
                onNavigateToAbout as NavigateToAboutAction2, item, colorCode, darkTheme, tagDetailActivityViewModel, onNavigateToFw as NavigateToFirmwareAction,
                tagDetailActivityViewModel.playSoundState, context, Ref.ObjectRef<MutableState<Boolean>>().apply { element = showConnectDialog },
                firmwareVersion, Ref.ObjectRef<MutableState<Boolean>>().apply { element = showRingtoneAction },
                navController as NavigateToMoreAction, isCoroutineCompletion, tagDetailActivityViewModel.deviceInfos
            ).invoke(padding, currentComposer, 0)
        }

        // TagDetailScreen sets this flag through its Ref holder. Dismissing the dialog clears it,
        // which removes the dialog on the next recomposition.
        if (showConnectDialog.value) {
            showBottomSheet(onDismiss = { showConnectDialog.value = false })
        }
    }

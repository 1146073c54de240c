/*
 * Shows a dialog that lists ringtones, keeps one radio-checked choice and starts a preview of the
 * tapped row. RingtoneDialog owns the state: selectedItem drives the radio buttons, while
 * playingTitle marks the row being previewed and is cleared by a five-second coroutine timer. Each
 * RingtoneItem reports taps upward through onPhoneSelected. While its row is the playing one, it
 * either composes playRingtone, which plays the uri through a MediaPlayer for as long as the row
 * stays playing, or hands its integer data to onCustomSelected. RingtoneSelectionIcon draws the
 * ring whose fill reflects that preview state.
 */
package app.ringtone

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.bluetooth.build.BuildFlags
import com.motorola.tag.R
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws a ring around the ringtone icon, and both switch to the primary color while the row is
 * playing. For a phone ringtone the ring shows the caller's progress, which stays 0 until playback
 * completes and then jumps to 1. For other types the ring fills fully once selected turns true.
 */
@Composable
fun RingtoneSelectionIcon(
    selected: Boolean,
    onClick: () -> Unit,
    progress: Float,
    ringtoneType: RingtoneType
) {
    val interactionSource = remember { MutableInteractionSource() }
    val animatedProgress = remember { mutableStateOf(0f) }

    // Keyed on selected, so the fill is recomputed only when the playing state flips; the first
    // frame after selection still draws 0.
    LaunchedEffect(selected) {
        animatedProgress.value = if (selected && ringtoneType != RingtoneType.PHONE) 1f else 0f
    }

    // Passing indication as null leaves the tap with no ripple.
    Box(
        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val ringColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        // Progress is passed as a lambda, so the indicator reads the current state on each draw.
        CircularProgressIndicator(
            progress = { if (selected && ringtoneType == RingtoneType.PHONE) progress else animatedProgress.value },
            modifier = Modifier.size(32.dp).padding(4.dp),
            color = ringColor,
            strokeWidth = 2.dp,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Butt
        )

        val resource = if (selected)
            R.drawable.ic_selected_ringtone_borderless
        else
            R.drawable.ic_ringtone

        val tintColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

        Icon(
            painter = painterResource(resource),
            contentDescription = null,
            modifier = Modifier.size(16.dp).padding(start = 1.dp).align(Alignment.Center),
            tint = tintColor
        )
    }
}

/**
 * One list row. isSelected is the dialog's shared radio state, holding the title and data of the
 * checked row, while selected says whether this row is being previewed. The radio is checked by
 * comparing titles, so rows sharing a title show checked together.
 */
@Composable
fun RingtoneItem(
    ringtoneType: RingtoneType,
    ringtoneTitle: String,
    ringtoneData: Any?,
    isSelected: MutableState<Pair<String, Any?>?>,
    selected: Boolean,
    onPhoneSelected: ((String, Any?) -> Unit)?,
    onCustomSelected: ((Int) -> Unit)?
    ) {

    // Kept per row and raised to 1 only by playRingtone on completion; a tap on the icon resets it
    // to 0.
    val progress = remember { mutableStateOf(0f) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                isSelected.value = ringtoneTitle to ringtoneData
                // Tapping the row or radio starts a preview only when this row isn't already
                // playing, so taps during playback just re-check the radio without restarting the
                // timer.
                if (!selected) onPhoneSelected?.invoke(ringtoneTitle, ringtoneData)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(0.75f).padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = ringtoneTitle == isSelected.value?.first,
                onClick = {
                    isSelected.value = ringtoneTitle to ringtoneData
                    if (!selected) onPhoneSelected?.invoke(ringtoneTitle, ringtoneData)
                }
            )
            Spacer(
                modifier = Modifier
                    .width(12.dp)
            )
            Text(
                text = ringtoneTitle,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(2131230720)),
                letterSpacing = 0.15.sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Unlike the row, the icon reports the choice even while playing, which restarts the
        // five-second timer; since playRingtone stays composed, no new player is created.
        RingtoneSelectionIcon(
            selected = selected,
            onClick = {
                progress.value = 0f
                onPhoneSelected?.invoke(ringtoneTitle, ringtoneData)
            },
            progress = progress.value,
            ringtoneType = ringtoneType
        )

        if (selected) {
             if (ringtoneType == RingtoneType.PHONE) {
                // The cast requires phone rows to carry a Uri; other data throws
                // ClassCastException here.
                playRingtone(
                   uri = ringtoneData as Uri,
                   progress = progress,
                   ringtoneTitle = ringtoneTitle
                ) {
                      // On completion the choice is reported again, keeping playingTitle on this
                      // row and restarting the five-second timer from the end of playback.
                      onPhoneSelected?.invoke(ringtoneTitle, ringtoneData)
                }
            } else {
                Log.d(BuildFlags.LogTags.getLogTag(), "ItemPhoneRingtone: $ringtoneData")
                // Keyed on the data, so the callback fires once each time this row becomes the
                // playing one, not on every recomposition; the data must be an Int.
                LaunchedEffect(ringtoneData) {
                    onCustomSelected?.invoke(ringtoneData as Int)
                }
            }
        }
    }

}

/**
 * Starts playback when it enters the composition and releases the player when it leaves, which
 * happens once the row stops being the playing one. It draws nothing.
 */
@Composable
fun playRingtone(uri: Uri, progress: MutableState<Float>, ringtoneTitle: String, onFinished: () -> Unit) {
    val context = LocalContext.current
    val player = remember { mutableStateOf<MediaPlayer?>(null) }

    Log.d("CydaVexSettingScreen", "PlayRingtone: $uri")

    // The constant key runs this once per entry into the composition, so a recomposition with
    // another uri or callback does not restart playback, and onFinished is the one captured at
    // start.
    LaunchedEffect(true) {
        // MediaPlayer.create returns null when the uri can't be prepared, so the safe calls below
        // skip playback and progress stays 0.
        val mediaPlayer = MediaPlayer.create(context, uri)
        player.value = mediaPlayer
        // The listener is set before start so even a very short clip reports its completion.
        mediaPlayer?.setOnCompletionListener {
            progress.value = 1f
            onFinished()
        }
        mediaPlayer?.start()
    }

    // Release the player when the preview leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            player.value?.release()
            player.value = null
        }
    }
}

/**
 * Shows the list in a dialog that ignores taps outside it; a back press or other dismiss request
 * calls showDialog(false). Each ringtone pairs a display title with data that RingtoneItem casts
 * to a Uri for PHONE and to an Int otherwise.
 */
@Composable
fun RingtoneDialog(
    ringtoneType: RingtoneType,
    modifier: Modifier = Modifier,
    model: TagDetailActivityViewModel?,
    showDialog: (Boolean) -> Unit,
    ringtones: List<Pair<String, Any?>>,
    onRingtoneSelected: (String) -> Unit,
    onCustomSelected: ((Int) -> Unit)? = null,
) {
    if (BuildFlags.DEBUG) {
        Log.d("RingtoneDialog", "RingtoneDialog: $ringtones")
    }

    // Title of the ringtone being previewed, cleared again five seconds after it is set
    val playingTitle = remember { mutableStateOf<String?>(null) }
    // Holds the pending clear timer so the next tap can cancel it.
    val clearJob = remember { mutableStateOf<Job?>(null) }

    // Example: with no view model a custom dialog uses 0, so the row whose data is the Int 0
    // starts checked.
    val defaultRingtone = (if (ringtoneType == RingtoneType.PHONE) "DEFAULT" else 0) as Any
    // Without a view model the type's default is used; a view model value of the other kind, left
    // by the other dialog, matches no row.
    val isSelected = model?.ringtoneState?.collectAsState()?.value ?: defaultRingtone

    //Handle the current selection for the dialog
    val selectedItem = remember {
        // Computed only on first composition, so later changes to the view model value or the list
        // do not move the check. If no row matches, nothing starts checked.
        mutableStateOf(
            ringtones.firstOrNull {
                if (ringtoneType == RingtoneType.PHONE) {
                    // Phone data is compared by string form, so a Uri row matches a stored String
                    // holding the same text.
                    it.second.toString() == isSelected.toString()
                } else {
                    // Other types use equals, so the stored value must be an Int of the same
                    // value.
                    it.second == isSelected
                }
            }
        )
    }

    // The scope is tied to the dialog's composition, so a pending timer is cancelled when the
    // dialog leaves it.
    val coroutineScope = rememberCoroutineScope()

    //Composable for a dialog box that allows the user to select a ringtone
    Dialog(
        onDismissRequest = { showDialog(false) },
        properties = DialogProperties(dismissOnClickOutside = false),
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            LazyColumn {
                // All rows share selectedItem and playingTitle, so there is a single checked
                // choice and a single playing title at a time.
                items(ringtones) { ringtone ->
                    RingtoneItem(
                        ringtoneType = ringtoneType,
                        ringtoneTitle = ringtone.first,
                        ringtoneData = ringtone.second,
                        isSelected = selectedItem,
                        selected = playingTitle.value == ringtone.first,
                        onPhoneSelected = { title, data ->
                            // A phone ringtone is stored by its uri, as the player and the selection above read it
                            onRingtoneSelected(if (ringtoneType == RingtoneType.PHONE) data.toString() else title)
                            playingTitle.value = title
                            clearJob.value?.cancel()
                            clearJob.value = coroutineScope.launch {
                                // Each tap launches its own timer and cancels the previous one.
                                delay(5000)
                                // Example: tap A at 0 s and B at 3 s; A's timer is cancelled and B
                                // plays. At 8 s the title clears, so B's player is released and
                                // its ring empties.
                                playingTitle.value = null
                            }
                        },
                        onCustomSelected = onCustomSelected,
                    )
                }
            }
        }
    }
}

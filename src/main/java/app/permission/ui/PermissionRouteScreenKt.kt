@file:JvmName("PermissionRouteScreenKt")

package app.permission.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.bluetooth.build.BuildFlags
import app.devices.ui.TagDeviceState
import app.tagdetail.coroutines.getCydaVexVolume
import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import volume.VolumePriority

/**
 * Ring-phone setting (route RINGPHONESETTING): the switch starts or stops ringing the phone from the tag, the slider
 * sets the ring volume, which is read from the database when the screen opens. navController goes back.
 */
@Composable
fun PermissionRouteScreen(
    tagItem: TagDeviceState,
    tagActivityViewModel: TagDetailActivityViewModel,
    navController: RequestPermissionAction,
    modifier: Modifier?,
) {
    val logtag = BuildFlags.LogTags.getLogTag()
    val context = LocalContext.current
    val address = tagItem.address
    val ringingState = remember { K.g0_2.wrap<Boolean>(mutableStateOf(tagItem.ringing)) }
    val toggleState = remember { K.g0_2.wrap<Boolean>(mutableStateOf(false)) }
    val infoState = remember { K.g0_2.wrap<Boolean>(mutableStateOf(false)) }
    val volumeState = remember { K.d0_2(mutableFloatStateOf(60f)) }
    val onAction = CydaVexOnAction(logtag, ringingState, tagItem, tagActivityViewModel, address, context)
    val offAction = CydaVexOffAction(logtag, ringingState, tagItem, tagActivityViewModel, address, context)

    // The slider positions 20, 60 and 100 stand for LOW, MEDIUM and HIGH (VolumeSliderChangeHandler).
    LaunchedEffect(address) {
        withContext(Dispatchers.IO) {
            tagActivityViewModel.getCydaVexVolume(address) { level ->
                volumeState.q(
                    when (level) {
                        VolumePriority.LOW -> 20f
                        VolumePriority.HIGH -> 100f
                        else -> 60f
                    }
                )
            }
        }
    }

    // The switch asks for the feature through toggleState; it is started here and the request cleared.
    LaunchedEffect(toggleState.value) {
        if (toggleState.value == true) {
            toggleState.value = false
            onAction.invoke()
        }
    }

    Scaffold(
        topBar = { BackTopBar(navController) },
        content = { padding ->
            TagDetailContent3(
                X.Modifier.wrap(modifier ?: Modifier), ringingState, offAction, toggleState, infoState, volumeState,
                logtag, tagActivityViewModel, address
            ).e(x.T_2.wrap(padding), K.j_2.wrap(currentComposer), 0)
        }
    )
}

/** Top bar of the permission screens: a back button that runs onBack. */
@Composable
fun BackTopBar(onBack: Function0<*>) {
    IconButton(onClick = { onBack.invoke() }, modifier = Modifier.padding(start = 8.dp, top = 50.dp)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

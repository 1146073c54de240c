/*
 * Publishes the stored tag's phone ringtone, or "DEFAULT" when no tag exists for deviceId.
 */
package app.tagdetail.coroutines

import com.motorola.tag.viewmodels.TagDetailActivityViewModel

suspend fun TagDetailActivityViewModel.getPhoneRingtone(deviceId: String) {
    val tag = mtagRepository.getTag(deviceId)
    if (tag != null) {
        ringtoneState.value = tag.phoneRingtone
    } else {
        ringtoneState.value = "DEFAULT"
    }
}

/*
 * Writes the phone ringtone for a tag, keyed by its string id, through the DAO.
 */
package app.tagdetail.coroutines

import com.motorola.tag.viewmodels.TagDetailActivityViewModel

suspend fun TagDetailActivityViewModel.updatePhoneRingtone(
    tagId: String,
    ringtone: String
) {
    mtagRepository.dao.setPhoneRingtone(tagId, ringtone)
}

/*
 * Stores a ringtone string for the tag with the given numeric id through the DAO, logging the id
 * only when BuildFlags.DEBUG is set.
 */
package app.tagdetail.coroutines

import android.util.Log
import app.bluetooth.build.BuildFlags
import com.motorola.tag.viewmodels.TagDetailActivityViewModel

suspend fun TagDetailActivityViewModel.setRingtone(tagId: Int, ringtone: String) {
    if (BuildFlags.DEBUG) Log.d(TagDetailActivityViewModel.TAG, "setRingtone: For Tag $tagId")
    mtagRepository.dao.setTagRingtone(tagId, ringtone)
}

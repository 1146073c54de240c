/*
 * Waits one minute, then selects the given tag on the view model.
 */
package app.tagdetail

import com.motorola.tag.viewmodels.TagDetailActivityViewModel
import kotlinx.coroutines.delay

class TagInfoDelayJob(
    private val model: TagDetailActivityViewModel,
    private val tagId: String,
) {
    suspend fun run() {
        delay(60_000L)
        model.selectTag(tagId)
    }
}

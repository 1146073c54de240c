/*
 * LiveData holding a String, adding nothing to the LiveData base class.
 */
package livedata;

import androidx.lifecycle.LiveData;

public final class StringLiveData extends LiveData<String> {
}

/*
 * Holds one shared StringLiveData instance, created when this class loads.
 */
package livedata;

public final class StringLiveDataHolder {
    public static final StringLiveData stringLiveData = new StringLiveData();
}

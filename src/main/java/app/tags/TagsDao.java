/*
 * Declares the tag persistence operations over TagsEntity rows and TagMetrics counters, keyed by
 * tag address. Methods that take a Kotlin Continuation are suspend functions seen from Java and
 * return Object. The rest return their result directly.
 */
package app.tags;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import volume.VolumePriority;

public abstract class TagsDao {
    public abstract TagsEntity getTagByAddress(String address);

    public abstract void insertTag(TagsEntity entity);

    public abstract void deleteTag(String address);

    public abstract void setRingVolumeLevel(String address, VolumePriority volumeLevel);

    public abstract VolumePriority getRingVolumeLevel(String address);

    public abstract ArrayList<TagsEntity> getAllTags();

    /**
     * updateBatteryLevel and setTagRingtone take the value before the address, unlike the
     * address-first setters such as setCameraFeature and setCydaVex.
     */
    public abstract Object updateBatteryLevel(int batteryLevel, String address, Continuation<? super r6.l_2> continuation);

    public abstract Object insertTagMetrics(TagMetrics tagMetrics, Continuation<? super r6.l_2> continuation);

    public abstract Object getTagMetrics(String address, Continuation<? super TagMetrics> continuation);

    public abstract Object getAllTagsWithMetrics(Continuation<? super List<TagMetricsEntity>> continuation);

    /**
     * getAllTagMetrics returns its list directly, unlike getTagMetrics and getAllTagsWithMetrics,
     * which deliver their results through a continuation.
     */
    public abstract ArrayList<TagMetrics> getAllTagMetrics();

    public abstract void setCameraFeature(String address, boolean cameraFeature);

    public abstract Object setPhoneRingtone(String address, String phoneRingtone, Continuation<? super r6.l_2> continuation);

    public abstract void setMotoTag(String address, boolean isMotoTag);

    public abstract Object deleteAllTags(Continuation<? super r6.l_2> continuation);

    public abstract Object deleteAllMetrics(Continuation<? super r6.l_2> continuation);

    public abstract Object setTagRingtone(int tagRingtone, String address, Continuation<? super r6.l_2> continuation);

    public abstract void updateTag(TagsEntity tagsEntity);

    public abstract ArrayList<TagsEntity> getCameraFeatureTags();

    public abstract ArrayList<TagsEntity> getCydaVexTags();

    public abstract void setCydaVex(String address, boolean cydaVex);
}

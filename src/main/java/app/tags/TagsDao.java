package app.tags;

import java.util.ArrayList;

import volume.VolumePriority;

/**
 * Methods returning Object take a continuation as their last argument. The others return their
 * result directly to the caller.
 */
public abstract class TagsDao {
    public abstract TagsEntity getTagByAddress(String address);

    public abstract void insertTag(TagsEntity entity);

    public abstract void deleteTag(String address);

    /**
     * Rows added before the ring_volume_level column existed read back as MEDIUM.
     */
    public abstract void setRingVolumeLevel(String address, VolumePriority volumeLevel);

    public abstract VolumePriority getRingVolumeLevel(String address);

    public abstract ArrayList getAllTags();

    public abstract Object updateBatteryLevel(int batteryLevel, String address, v6.d_2<? super r6.l_2> continuation);

    public abstract Object insertTagMetrics(TagMetrics tagMetrics, QueryContinuation continuation);

    public abstract Object getTagMetrics(String address, QueryContinuation continuation);

    public abstract ArrayList getAllTagsWithMetrics();

    public abstract ArrayList getAllTagMetrics();

    public abstract void setCameraFeature(String address, boolean cameraFeature);

    public abstract Object setPhoneRingtone(String address, String phoneRingtone, v6.d_2<? super r6.l_2> continuation);

    public abstract void setMotoTag(String address, boolean isMotoTag);

    public abstract Object deleteAllTags(DeleteContinuation continuation);

    public abstract Object deleteAllMetrics(DeleteContinuation continuation);
}

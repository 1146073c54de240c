package volume;

/**
 * Ring-phone volume of a tag. tags_table stores it in ring_volume_level as the constant's name(),
 * read back with valueOf, so renaming a constant breaks rows already stored; the column default
 * is 'MEDIUM'.
 */
public enum VolumePriority {
    LOW,
    MEDIUM,
    HIGH
}

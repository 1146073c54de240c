package app.pool;

/**
 * Held by TagDao as its converters. TagDao turns VolumePriority into ring_volume_level text with
 * name() and back with valueOf itself, so no member is called here.
 */
public final class VolumePriorityConverter {
}

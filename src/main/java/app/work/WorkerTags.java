/*
 * Holds a log tag built by TagLogger.tagWithPrefix from ConstraintTrkngWrkr.
 */
package app.work;

import worklog.TagLogger;

public final class WorkerTags {
	public static final String TAG = TagLogger.tagWithPrefix("ConstraintTrkngWrkr");
}

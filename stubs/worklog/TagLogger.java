// Adapter: worklog.TagLogger is androidx.work.Logger (work-runtime): tagWithPrefix hands on to the real one.
package worklog;

import androidx.work.Logger;

public final class TagLogger {
    private TagLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}

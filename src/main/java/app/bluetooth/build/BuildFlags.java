package app.bluetooth.build;

import N6.l_2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class BuildFlags {

    // True unless this is a user build without the "intcfg" tag.
    public static final boolean DEBUG;

    public static final class LogTag {

        // The tag suffix is the simple name of the class three frames up the stack.
        public static String create() {
            // Only debug builds pay for the stack walk. Release builds share one fixed tag.
            if (BuildFlags.DEBUG) {
                // The fixed index ties the result to call depth. Calling create() through another
                // method names a different class.
                String className = Thread.currentThread().getStackTrace()[3].getClassName();
                Intrinsics.checkNotNull(className);
                int lastDot = l_2.h0(className, '.', 0, 6);
                // A class name with no package dot is kept whole.
                if (lastDot > 0) {
                    lastDot++;
                    className = className.substring(lastDot);
                    Intrinsics.checkNotNullExpressionValue(className, "substring(...)");
                }
                String tag = "MotoTag.".concat(className);
                // Caps the tag at 30 characters. "MotoTag." is 8 characters, which leaves 22 for
                // the class name.
                if (tag.length() > 30) {
                    tag = tag.substring(0, 30);
                    Intrinsics.checkNotNullExpressionValue(tag, "substring(...)");
                }
                return tag;
            }
            return "MotoTag";
        }
    }

    public static final class LogTags {

        // One call level between the caller and create(), so the tag names the caller's class.
        public static String getLogTag() {
            return LogTag.create();
        }
    }

    static {
        boolean isReleaseBuild;
        // Any non-user build type counts as debug.
        if (!"user".equals(Build.TYPE)) {
            isReleaseBuild = false;
        } else {
            String str = Build.TAGS;
            Intrinsics.checkNotNullExpressionValue(str, "TAGS");
            isReleaseBuild = !l_2.Y(str, "intcfg", false);
        }
        DEBUG = !isReleaseBuild;
    }
}

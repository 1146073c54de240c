package app.debug

import android.os.Build
import android.util.Log
import java.util.regex.Pattern

object DebugLog {
    @JvmField
    val IS_DEBUGGABLE: Boolean

    @JvmField
    val CLASS_NAME_SUFFIX: Pattern = Pattern.compile("(\\\$\\d+)+$")

    // Always debuggable on non-user builds; on user builds only when the log.tag.MMDebug property is true
    init {
        IS_DEBUGGABLE = if (Build.TYPE != "user") {
            true
        } else {
            try {
                (Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                    .invoke(null, "log.tag.MMDebug", "false") as String).toBoolean()
            } catch (ex: Exception) {
                Log.e(logTag(), "Error Reading System Property")
                // Any reflection failure counts as not debuggable.
                false
            }
        }
    }

    /**
     * Get logTag from the stack trace based on calling class.
     *
     * @return a valid TAG value.
     */
    @JvmStatic
    fun logTag(): String {
        // 0: Thread, >=1: methods from DebugLog, 3 is minimum SP value to get name of calling class
        var className = Thread.currentThread().stackTrace[3].className
        // If using kotlin lambdas we need to strip the numbers after $ at end of class names
        val classNameMatcher = CLASS_NAME_SUFFIX.matcher(className)
        if (classNameMatcher.find()) className = classNameMatcher.replaceAll("")
        val classNameIndex = className.lastIndexOf('.')
        // "a.b.Foo" becomes "Foo" and the tag "[MM]Foo"; with no dot, lastIndexOf gives -1 and the
        // whole name is kept.
        className = className.substring(classNameIndex + 1)
        return "[MM]$className"
    }
}

// Adapter: E.g_2 is an R8-merged class: an instance is a selection anchor of foundation's text selection (compose foundation,
// internal) built from its direction; the statics are outlines: i ends groups and nodes of a composer (ComposerImpl.end), e a
// data-class hashCode step, g the end of a data-class toString, j a debug log line (kotlin-stdlib, android.util.Log).
package E

import android.util.Log

class g_2(@JvmField val a: Int) {
    companion object {
        /** end(isNode) for each flag, in order: true ends a node, false a replaceable group. */
        @JvmStatic
        fun i(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
            val wrapper = K.j_2.wrap(composer)
            wrapper.T(first)
            wrapper.T(second)
            wrapper.T(third)
            wrapper.T(fourth)
        }

        /** (Integer.hashCode(value) + hash) * factor. */
        @JvmStatic
        fun e(value: Int, hash: Int, factor: Int): Int = (value.hashCode() + hash) * factor

        /** builder + value + end. */
        @JvmStatic
        fun g(builder: StringBuilder, value: Int, end: String?): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        /** Log.d(tag, text + value). */
        @JvmStatic
        fun j(text: String, value: String?, tag: String?) {
            Log.d(tag, text + value)
        }
    }
}

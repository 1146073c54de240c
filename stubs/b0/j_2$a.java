// Stand-in: b0.j_2$a is the predicate that the R8-copied focus search in app/update/util/UpdateHelper offers each candidate node
// (compose ui); it answers a Boolean. Only that library search takes one.
package b0;

import kotlin.jvm.functions.Function1;

public interface j_2$a extends Function1<Object, Object> {
}

// Stand-in: n6.l_2 is the element type of the mcumgr SMP library's (not served) upload channel that n6/WriteInternalJob reads;
// nothing in the app makes one, so it has no members.
package n6;

public final class l_2 {
}

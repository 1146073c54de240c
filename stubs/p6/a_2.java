// Stand-in: p6.a_2 is R8's record-desugaring base class (RecordTag), which desugared records extend; it has no members.
package p6;

public abstract class a_2 {
}

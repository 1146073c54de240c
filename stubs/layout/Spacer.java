// Adapter: layout.Spacer is an R8 bucket under a readable name that holds kotlin.enums.EnumEntriesKt.enumEntries (kotlin-stdlib):
// the entries of an enum's values, as enums.EnumEntries.
package layout;

public final class Spacer {
    private Spacer() {
    }

    public static <E extends Enum<E>> enums.EnumEntries<E> enumEntries(E[] entries) {
        return enums.EnumEntries.of(entries);
    }
}

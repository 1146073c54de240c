// Adapter: H0.l_2 is kotlin.text.MatcherMatchResult (kotlin-stdlib, private): the match (a, the matcher that found it) of input.
package H0;

import java.util.regex.Matcher;

public final class l_2 {
    public final Matcher a;
    public final CharSequence b;

    public l_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.b = input;
    }
}

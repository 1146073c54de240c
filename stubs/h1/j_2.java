// Adapter: h1.j_2 is androidx.core.os.TraceCompat (core): a(name) is beginSection, b() endSection; hands on to it.
package h1;

import androidx.core.os.TraceCompat;

public final class j_2 {
    public static void a(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }

    public static void b() {
        TraceCompat.endSection();
    }
}

// Stand-in: androidx.emoji2.text.g_2 is emoji2's FontRequestEmojiCompatConfig; b_2 its FontRequestMetadataLoader and a_2 its
// FontProviderHelper (package-private in the library) as the R8-merged app.devices.ui.RunnableTask sees them. Only the members that branch reads, since only the library itself runs it.
package androidx.emoji2.text;

import android.content.Context;

import i1.m_2;

public final class g_2 {
    public static class a_2 {
    }

    public abstract static class b_2 {
        public Context a;
        public a_2 c;
        public final Object d = new Object();
        public d_2.i_2 h;

        public abstract m_2 d();

        public abstract void b();
    }
}

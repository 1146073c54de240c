// Adapter: androidx.emoji2.text.d_2 is emoji2's EmojiCompat; i_2 its MetadataRepoLoaderCallback under R8 names (b onLoaded,
// a onFailed), handing on to the real callback.
package androidx.emoji2.text;

public final class d_2 {
    public static class i_2 {
        public final EmojiCompat.MetadataRepoLoaderCallback real;

        public i_2(EmojiCompat.MetadataRepoLoaderCallback real) {
            this.real = real;
        }

        public void b(h_2 repo) {
            real.onLoaded(repo.real);
        }

        public void a(Throwable throwable) {
            real.onFailed(throwable);
        }
    }
}

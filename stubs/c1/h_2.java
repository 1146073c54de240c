// Adapter: c1.h_2 is androidx.core.graphics.TypefaceCompatUtil (core): a(context, uri) maps the font file (mmap); hands on to it.
package c1;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

public final class h_2 {
    public static MappedByteBuffer a(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}

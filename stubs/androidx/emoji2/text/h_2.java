// Adapter: androidx.emoji2.text.h_2 is emoji2's MetadataRepo built from a typeface and its metadata list (a private constructor
// in the library, reached by reflection); real is the repo.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.lang.reflect.Constructor;

public final class h_2 {
    public final MetadataRepo real;

    public h_2(Typeface typeface, MetadataList metadataList) {
        try {
            Constructor<MetadataRepo> constructor = MetadataRepo.class.getDeclaredConstructor(Typeface.class, MetadataList.class);
            constructor.setAccessible(true);
            real = constructor.newInstance(typeface, metadataList);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

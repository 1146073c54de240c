// Adapter: r6.n_2 is an R8-merged class of statics: i = kotlin.collections.CollectionsKt.listOf(element) (kotlin-stdlib),
// a = androidx.compose.ui.text.TextRangeKt.TextRange(start, end) (compose ui-text), m = the emoji2 metadata reader
// (androidx.emoji2), and f, the app's unzip of a firmware archive into a folder.
package r6;

import androidx.emoji2.text.flatbuffer.MetadataList;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> i(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static long a(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** Reads the emoji metadata of a font file through emoji2's own (package-private) reader. */
    public static MetadataList m(MappedByteBuffer buffer) throws IOException {
        try {
            Method read = Class.forName("androidx.emoji2.text.MetadataListReader").getDeclaredMethod("read", ByteBuffer.class);
            read.setAccessible(true);
            return (MetadataList) read.invoke(null, buffer);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** Unpacks every entry of the zip archive into the folder at path; true when all were written. */
    public static boolean f(File archive, String path) throws IOException {
        File folder = new File(path);
        try (ZipFile zip = new ZipFile(archive)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                File target = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
        }
        return true;
    }
}

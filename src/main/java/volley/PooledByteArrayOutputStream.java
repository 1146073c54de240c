/*
 * A ByteArrayOutputStream whose backing arrays are obtained with pool.a and passed back with
 * pool.b, both when the buffer grows and on close() or finalize().
 */
package volley;

import B2.c_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final c_2 pool;

    public PooledByteArrayOutputStream(c_2 pool2, int totalBytesRead) {
        this.pool = pool2;
        // The first buffer is requested with at least 256 bytes. A hint of 0 asks for 256; a hint
        // of 4096 asks for 4096.
        this.buf = pool2.a(Math.max(totalBytesRead, 256));
    }

    // Grows the pooled buffer to twice the required size when it is too small.
    public final void ensureCapacity(int additionalBytes) {
        int i = this.count;
        // Example: with count 200 and buf length 256, writing 100 bytes needs 300. That exceeds
        // 256, so 600 bytes are requested and the 200 written bytes are copied over.
        if (i + additionalBytes > this.buf.length) {
            byte[] newBuffer = this.pool.a((i + additionalBytes) * 2);
            System.arraycopy(this.buf, 0, newBuffer, 0, this.count);
            this.pool.b(this.buf);
            this.buf = newBuffer;
        }
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // After close(), buf is null, so the stream must not be written again.
        this.pool.b(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.b(this.buf);
    }
}

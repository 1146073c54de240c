// Adapter: B2.c_2 is com.android.volley.toolbox.ByteArrayPool (volley): a is getBuf, b returnBuf.
package B2;

public class c_2 extends com.android.volley.toolbox.ByteArrayPool {
    public c_2(int sizeLimit) {
        super(sizeLimit);
    }

    public byte[] a(int length) {
        return getBuf(length);
    }

    public void b(byte[] buffer) {
        returnBuf(buffer);
    }
}

// Adapter: i1.m_2 is androidx.core.provider.FontsContractCompat.FontInfo (core): a is its uri, e its result code; wraps the real
// one.
package i1;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class m_2 {
    public final FontsContractCompat.FontInfo real;
    public final Uri a;
    public final int e;

    public m_2(FontsContractCompat.FontInfo real) {
        this.real = real;
        this.a = real.getUri();
        this.e = real.getResultCode();
    }
}

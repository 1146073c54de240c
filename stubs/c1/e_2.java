// Adapter: c1.e_2 is androidx.core.graphics.TypefaceCompat (core): a(context, fonts, style) is createFromFontInfo; hands on to it.
package c1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import i1.m_2;

public final class e_2 {
    public static Typeface a(Context context, m_2[] fonts, int style) {
        FontsContractCompat.FontInfo[] real = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            real[i] = fonts[i].real;
        }
        return TypefaceCompat.createFromFontInfo(context, null, real, style);
    }
}

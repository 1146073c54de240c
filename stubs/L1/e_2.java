// Adapter: L1.e_2 is androidx.room.DatabaseConfiguration (room-runtime); a holds the context, b the name, c the open-helper factory.
package L1;

import android.content.Context;

public final class e_2 {
    public final androidx.room.DatabaseConfiguration real;
    public final Context a;
    public final String b;
    public final P1.c_2.c_3 c;

    public e_2(androidx.room.DatabaseConfiguration real) {
        this.real = real;
        this.a = real.context;
        this.b = real.name;
        this.c = new P1.c_2.c_3(real.sqliteOpenHelperFactory);
    }
}

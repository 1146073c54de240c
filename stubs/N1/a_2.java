// Adapter: N1.a_2 is androidx.room.util.CursorUtil (room-runtime); b is getColumnIndexOrThrow.
package N1;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

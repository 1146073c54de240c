// Adapter: N1.c_2 is androidx.room.util.TableInfo (room-runtime); a(db, table) is read, a_2 is Column. equals and toString hand on.
package N1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    private final TableInfo real;

    private c_2(TableInfo real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public c_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().real);
        }
        this.real = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    public static c_2 a(Q1.c_2 db, String tableName) {
        return new c_2(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Only another c_2 can be equal: the wrapped TableInfo objects are compared, so a bare
        // TableInfo never matches.
        return other instanceof c_2 && real.equals(((c_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        final TableInfo.Column real;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

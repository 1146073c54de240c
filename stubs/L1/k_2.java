// Adapter: L1.k_2 is androidx.room.InvalidationTracker (room-runtime); extends it.
package L1;

import java.util.Map;

public class k_2 extends androidx.room.InvalidationTracker {
    @SuppressWarnings("unchecked")
    public k_2(n_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

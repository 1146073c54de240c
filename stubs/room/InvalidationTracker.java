// Adapter: room.InvalidationTracker is androidx.room.InvalidationTracker (room-runtime); extends it.
package room;

import java.util.Map;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    @SuppressWarnings("unchecked")
    public InvalidationTracker(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

// Adapter: sqlite.OpenHelper is androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite) under a second name; its Factory,
// Configuration and Callback are those of sqlite.SupportSQLiteOpenHelper.
package sqlite;

public interface OpenHelper extends SupportSQLiteOpenHelper {
}

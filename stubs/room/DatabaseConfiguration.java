// Adapter: room.DatabaseConfiguration is androidx.room.DatabaseConfiguration (room-runtime); its factory hands out
// sqlite.SupportSQLiteOpenHelper.
package room;

import android.content.Context;

/**
 * Only context, name and the open-helper factory are copied out; every other setting of Room's
 * class is reachable only through real.
 */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration real;
    public final Context context;
    public final String name;
    public final sqlite.SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration real) {
        this.real = real;
        this.context = real.context;
        this.name = real.name;
        this.sqliteOpenHelperFactory = configuration -> sqlite.SupportSQLiteOpenHelper.wrap(real.sqliteOpenHelperFactory.create(configuration));
    }
}

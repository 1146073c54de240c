// Adapter: P1.c_2 is androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite 2.4.0); b_2 is its Configuration, c_3 its Factory
// (c(configuration) is create).
package P1;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper real;

    public c_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration real;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory,
                boolean allowDataLossOnRecovery) {
            real = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    public static final class c_3 {
        private final SupportSQLiteOpenHelper.Factory real;

        public c_3(SupportSQLiteOpenHelper.Factory real) {
            this.real = real;
        }

        public c_2 c(b_2 configuration) {
            return new c_2(real.create(configuration.real));
        }
    }
}

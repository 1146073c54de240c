// Adapter: sqlite.SupportSQLiteOpenHelper is androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite 2.4.0); its Factory hands out
// this type, and wrap views a real helper as it. Configuration and Callback are the real nested types.
package sqlite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface SupportSQLiteOpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {

    static SupportSQLiteOpenHelper wrap(androidx.sqlite.db.SupportSQLiteOpenHelper real) {
        if (real instanceof SupportSQLiteOpenHelper) {
            return (SupportSQLiteOpenHelper) real;
        }
        return (SupportSQLiteOpenHelper) Proxy.newProxyInstance(SupportSQLiteOpenHelper.class.getClassLoader(),
                new Class<?>[] {SupportSQLiteOpenHelper.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    interface Factory extends androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
        @Override
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}

// Adapter: db.SupportSQLiteDatabase is androidx.sqlite.db.SupportSQLiteDatabase (sqlite 2.4.0); wrap views a real one as it.
package db;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface SupportSQLiteDatabase extends androidx.sqlite.db.SupportSQLiteDatabase {

    static SupportSQLiteDatabase wrap(androidx.sqlite.db.SupportSQLiteDatabase real) {
        if (real instanceof SupportSQLiteDatabase) {
            return (SupportSQLiteDatabase) real;
        }
        // Any other database gets a proxy that forwards each call to real and rethrows that call's
        // own exception.
        return (SupportSQLiteDatabase) Proxy.newProxyInstance(SupportSQLiteDatabase.class.getClassLoader(),
                new Class<?>[] {SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}

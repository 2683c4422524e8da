/*
 * Implements the helper factory by handing every request to one FrameworkSQLiteOpenHelperFactory
 * made with the instance.
 */
package framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Stands for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (the two ints are unused). */
public final class HelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    public HelperFactory(int unused, int unused2) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The configuration alone decides the database name, callback and version, since the
        // factory itself holds no settings.
        return factory.create(configuration);
    }
}

package c2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.room.EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind
 * 0): n = createQuery, t = bind, x = insertAndReturnId, v = insert, w = insert of a list, u =
 * handle.
 */
public abstract class k_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public k_2(c0_2 database, int kind) {
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return n();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    t(statement, entity);
                }
            };
            deletionOrUpdate = null;
        } else {
            insertion = null;
            deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return n();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    t(statement, entity);
                }
            };
        }
    }

    public abstract String n();

    public abstract void t(SupportSQLiteStatement statement, Object entity);

    public final long x(Object entity) {
        return insertion.insertAndReturnId(entity);
    }

    public final void v(Object entity) {
        insertion.insert(entity);
    }

    public final void w(Iterable entities) {
        insertion.insert(entities);
    }

    public final int u(Object entity) {
        return deletionOrUpdate.handle(entity);
    }
}

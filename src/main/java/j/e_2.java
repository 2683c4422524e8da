package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stands for androidx.room.SharedSQLiteStatement: n = createQuery. */
public abstract class e_2 extends SharedSQLiteStatement {

    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String n();

    @Override
    protected String createQuery() {
        return n();
    }
}

package c2;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Stands for androidx.room.RoomDatabase.Builder: a = addMigrations, b = build. */
public class b0_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {

    public b0_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public b0_2<T> a(Migration migration) {
        addMigrations(migration);
        return this;
    }

    public T b() {
        return build();
    }
}

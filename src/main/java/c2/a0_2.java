package c2;

import androidx.sqlite.db.SupportSQLiteProgram;

/** Stands for androidx.sqlite.db.SupportSQLiteProgram. */
public interface a0_2 extends SupportSQLiteProgram {
}

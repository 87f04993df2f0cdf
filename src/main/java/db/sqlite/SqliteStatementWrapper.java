/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement. The superclass receives the same
 * statement for its program operations, such as binding. Each execution method here forwards to
 * the stored reference.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Runs the statement as UPDATE or DELETE and returns the affected row count.
     * executeUpdateDelete goes through this method, so a change here changes both.
     */
    public final int b() {
        return this.statement.executeUpdateDelete();
    }

    // The statement operations of SupportSQLiteStatement go straight to the wrapped statement.
    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return b();
    }

    @Override
    public final long executeInsert() {
        // The Android call returns the new row ID, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        // The Android call throws SQLiteDoneException when the query yields no rows.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}

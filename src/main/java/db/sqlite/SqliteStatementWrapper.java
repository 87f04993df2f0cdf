package db.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends o8.h_2 implements n8.e_2 {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Runs an UPDATE or DELETE and returns the number of affected rows.
     */
    public final int b() {
        return this.statement.executeUpdateDelete();
    }
}

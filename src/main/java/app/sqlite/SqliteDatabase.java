/*
 * Wraps an SQLite database: open and lock checks, transaction steps, raw SQL, queries built from
 * SqliteStatement, and compiled statements.
 */
package app.sqlite;

import android.database.Cursor;

import java.io.Closeable;

import db.sqlite.SqliteStatementWrapper;

public interface SqliteDatabase extends Closeable {

	boolean isOpen();

	boolean isDbLockedByCurrentThread();

	void beginTransaction();

	void setTransactionSuccessful();

	void execSQL(String sql);

	void endTransaction();

	Cursor query(SqliteStatement query);

	SqliteStatementWrapper compileStatement(String sql);

	void inTransaction();
}

/*
 * Gives access to a SqliteDatabase, switches write-ahead logging on or off, and can be closed.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteHelper extends Closeable {

	SqliteDatabase getDatabase();

	void setWriteAheadLoggingEnabled(boolean value);
}

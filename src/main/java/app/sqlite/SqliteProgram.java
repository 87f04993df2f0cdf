/*
 * Binds null, double, string, blob or long values by position. Note that bindDouble alone takes
 * the value before the position.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

	void bindNull(int position);

	void bindDouble(double value, int position);

	void bindString(int position, String value);

	void bindBlob(int position, byte[] value);

	void bindLong(int position, long value);
}

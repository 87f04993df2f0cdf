/*
 * Joins SQL text with a bindTo step that fills a SqliteProgram's parameters.
 */
package app.sqlite;

public interface SqliteStatement {

	String getSql();

	void bindTo(SqliteProgram statement);
}

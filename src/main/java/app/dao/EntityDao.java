package app.dao;

/**
 * Adds no members and only joins SupportSQLiteOpenHelper with DaoProvider.
 */
public abstract class EntityDao implements androidx.sqlite.db.SupportSQLiteOpenHelper, DaoProvider {
}

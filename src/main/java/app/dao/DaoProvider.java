package app.dao;

/**
 * Exposes the SupportSQLiteOpenHelper that an implementer works through.
 */
public interface DaoProvider {
    androidx.sqlite.db.SupportSQLiteOpenHelper getDao();

}

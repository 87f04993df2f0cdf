package app.dao;

/**
 * Exposes the n8.d_2 instance that an implementer works through.
 */
public interface DaoProvider {
    n8.d_2 getDao();

}

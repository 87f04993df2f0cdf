package app.dao;

/**
 * Adds no members and only joins n8.d_2 with DaoProvider.
 */
public abstract class AbstractDao implements n8.d_2, DaoProvider {
}

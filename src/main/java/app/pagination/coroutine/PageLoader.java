/*
 * An interface with no members; implementing it adds only this type.
 */
package app.pagination.coroutine;

public interface PageLoader {
}

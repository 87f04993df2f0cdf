/*
 * Marker interface for requests that ActionCoroutine turns into side effects.
 */
package app.mvi;

public interface Request {
}

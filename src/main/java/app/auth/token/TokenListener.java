/*
 * Declares an empty marker type with no methods, so any class can implement it.
 */
package app.auth.token;

public interface TokenListener {
}

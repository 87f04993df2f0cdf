/*
 * Declares an empty interface with no members and no behaviour of its own.
 */
package app;

public interface Placeholder {
}

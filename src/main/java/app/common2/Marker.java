/*
 * Declares an empty interface; implementing types gain no members from it.
 */
package app.common2;

public interface Marker {
}

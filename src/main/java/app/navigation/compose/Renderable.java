/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package app.navigation.compose;

public interface Renderable {
}

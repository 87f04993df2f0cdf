/*
 * Declares an empty marker interface, so implementers share only the type.
 */
package app.navigation16;

public interface NavigationCommand {}

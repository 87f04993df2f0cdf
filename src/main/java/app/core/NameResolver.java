/*
 * Looks up a ComposableRenderer by its name string.
 */
package app.core;

public interface NameResolver {

    ComposableRenderer lookupByName(String name);
}

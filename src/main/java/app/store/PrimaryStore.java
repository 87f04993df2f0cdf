/*
 * A final subclass of ComposableRenderer that adds no members.
 */
package app.store;

public final class PrimaryStore extends ComposableRenderer {

}

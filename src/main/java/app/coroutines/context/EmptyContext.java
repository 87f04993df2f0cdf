/*
 * Stateless implementation of ContextKey, reached through its single shared INSTANCE.
 */
package app.coroutines.context;

public final class EmptyContext implements ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();
}

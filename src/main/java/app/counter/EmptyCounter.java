/*
 * A stateless singleton with no fields. Callers share INSTANCE because every instance would hold
 * the same nothing.
 */
package app.counter;

public final class EmptyCounter {
    public static final EmptyCounter INSTANCE = new EmptyCounter();
}

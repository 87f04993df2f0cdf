/*
 * Holds one shared instance in INSTANCE; the class has no state and no superclass.
 */
package app.http.content;

public final class EmptyContent {
    public static final EmptyContent INSTANCE = new EmptyContent();
}

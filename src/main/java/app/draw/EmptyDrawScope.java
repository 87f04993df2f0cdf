/*
 * Provides a single shared instance of a DrawEffect subclass with no extra members.
 */
package app.draw;

public final class EmptyDrawScope extends DrawEffect {
   public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();
}

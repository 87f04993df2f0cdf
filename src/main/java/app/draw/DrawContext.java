/*
 * Marks a DrawScope subtype that adds no methods of its own.
 */
package app.draw;

public interface DrawContext extends DrawScope {
}

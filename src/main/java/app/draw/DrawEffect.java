package app.draw;

/**
 * How a shape is drawn by a DrawScope call: filled (EmptyDrawScope) or by a subclass that says
 * otherwise. Declares no members of its own.
 */
public abstract class DrawEffect {
}

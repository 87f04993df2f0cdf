package app.graphics;

/**
 * What a DrawScope call paints a shape with, in place of a single color. Declares no members of
 * its own.
 */
public abstract class DrawPathSource {
}

/*
 * An abstract base with no members, extended by ActionAnnotation, EmptyAnnotation and
 * SpacerAnnotation.
 */
package app.richtext;

public abstract class Annotation2 {
}

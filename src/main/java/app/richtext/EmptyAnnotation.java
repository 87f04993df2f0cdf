/*
 * A final Annotation2 subtype with no fields or methods at all.
 */
package app.richtext;

public final class EmptyAnnotation extends Annotation2 {
}

/*
 * An Annotation2 subtype with no state and no behavior.
 */
package app.richtext;

public final class SpacerAnnotation extends Annotation2 {
}

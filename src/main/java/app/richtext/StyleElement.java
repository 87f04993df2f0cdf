/*
 * An abstract base without members, extended by the element subtypes and TextAnnotation.
 */
package app.richtext;

public abstract class StyleElement {
}

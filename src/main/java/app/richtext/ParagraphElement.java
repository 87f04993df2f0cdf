/*
 * A final StyleElement subtype that has no members of its own.
 */
package app.richtext;

public final class ParagraphElement extends StyleElement {
}

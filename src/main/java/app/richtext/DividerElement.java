/*
 * A final StyleElement subtype that declares nothing of its own.
 */
package app.richtext;

public final class DividerElement extends StyleElement {
}

/*
 * A final StyleElement subtype that adds no state or behavior.
 */
package app.richtext;

public final class LinkElement extends StyleElement {
}

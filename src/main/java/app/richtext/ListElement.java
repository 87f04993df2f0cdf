/*
 * An empty final StyleElement subtype, with no members of its own.
 */
package app.richtext;

public final class ListElement extends StyleElement {
}

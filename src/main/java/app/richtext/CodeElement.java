/*
 * An empty final subtype of StyleElement with no state or behavior.
 */
package app.richtext;

public final class CodeElement extends StyleElement {
}

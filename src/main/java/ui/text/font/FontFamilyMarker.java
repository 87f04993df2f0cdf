/*
 * An empty interface with no methods, usable only as a type tag.
 */
package ui.text.font;

public interface FontFamilyMarker {
}

/*
 * An abstract FontFamily subtype with no members of its own.
 */
package ui.text.font;

public abstract class SystemFontFamily extends FontFamily {
}

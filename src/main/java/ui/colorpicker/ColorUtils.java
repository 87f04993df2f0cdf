/*
 * Empty final class with no members, so it holds no state or behaviour.
 */
package ui.colorpicker;

public final class ColorUtils {
}

/*
 * Holds one public, shared array of thirteen int ids in ascending order.
 */
package app.styles;

public abstract class StyleableAttributes {

    public static final int[] attrIds = new int[]{16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764, 2130968765, 2130968954, 2130968955, 2130968957, 2130968958, 2130968960};
}

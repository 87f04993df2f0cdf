/*
 * Holds three static int arrays of constants, two with three entries and one with ten; the arrays
 * are public and are not copied when accessed.
 */
package ui.colorpicker;

public abstract class ColorPickerAttrs {
   public static final int[] borderAttrs = new int[]{2130968703, 2130968707, 2130969783};
   public static final int[] borderAttrsAlt = new int[]{2130968704, 2130968708, 2130969784};
   public static final int[] pickerAttrs = new int[]{2130968595, 2130969047, 2130969185, 2130969186, 2130969319, 2130969689, 2130969726, 2130969781, 2130969785, 2130969786};
}

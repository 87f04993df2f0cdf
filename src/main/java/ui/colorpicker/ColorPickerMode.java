/*
 * Two-valued enum: ALWAYS has ordinal 0 and LAST has ordinal 1.
 */
package ui.colorpicker;

public enum ColorPickerMode {
   ALWAYS,
   LAST;
}

/*
 * A Runnable that, when run, passes the stored int value to the view's c method and returns
 * quietly if that call throws IllegalAccessException.
 */
package ui.colorpicker;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerRunnable implements Runnable {
   public final int mode;
   public final ColorPickerView view;
   public final int value;

   public ColorPickerRunnable(ColorPickerView view, int value, int mode) {
      this.mode = mode;
      this.view = view;
      this.value = value;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      int value = this.value;
      ColorPickerView view = this.view;
      // Mode 0 and every other mode make the same call and catch the same exception; only the
      // return path differs.
      switch(mode) {
      case 0:
         try {
            view.c(value);
            return;
         } catch (IllegalAccessException e) {
            return;
         }
      default:
         try {
            view.c(value);
         } catch (IllegalAccessException e) {
            return;
         }
      }
   }
}

/*
 * An ArrayAdapter of strings that highlights the row whose text equals config.getText().
 * updateColors derives two ColorStateLists from config.textColors and config.backgroundColor: a
 * ripple list for the pressed state and a tint list for the selected and hovered states. getView
 * then applies them to that one row. The constructor calls updateColors before any row is drawn,
 * and getView uses whatever lists updateColors last stored.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import app.colors.ColorBlending;

public final class TintedArrayAdapter extends ArrayAdapter {
   public final ContactsConfig config;
   public ColorStateList rippleColors;
   public ColorStateList tintColors;

   public TintedArrayAdapter(ContactsConfig config, Context context, int textViewResourceId, String[] objects) {
      super(context, textViewResourceId, objects);
      this.config = config;
      this.updateColors();
   }

   /**
    * Recomputes both cached lists from config. Each is left null when its inputs are missing, and
    * getView then skips the ripple.
    */
   public final void updateColors() {
      ColorStateList textColors = this.config.textColors;
      ColorStateList tintList = null;
      ColorStateList rippleList;
      if (textColors != null) {
         int[] pressedState = new int[]{android.R.attr.state_pressed};
         // ColorStateList takes the first state set that matches, and an empty set matches any
         // state. Here a pressed row gets the pressed text color, and every other state gets 0,
         // which is fully transparent.
         int[] rippleStateColors = new int[]{textColors.getColorForState(pressedState, 0), 0};
         int[][] rippleStates = new int[][]{pressedState, new int[0]};
         rippleList = new ColorStateList(rippleStates, rippleStateColors);
      } else {
         rippleList = null;
      }

      this.rippleColors = rippleList;
      // The tint list needs both a nonzero background color and textColors. A negative attribute
      // id means that state must be absent, so pressing overrides the selected and hovered tints.
      if (this.config.backgroundColor != 0 && this.config.textColors != null) {
         int[] hoveredState = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selectedState = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = this.config.textColors.getColorForState(selectedState, 0);
         int hoveredColor = this.config.textColors.getColorForState(hoveredState, 0);
         int backgroundColor = this.config.backgroundColor;
         // Entries follow the order of tintStates: selected, then hovered, then the plain
         // background. Because matching stops at the first hit, a row that is both selected and
         // hovered gets the selected blend.
         int[] tintStateColors = new int[]{ColorBlending.blend(selectedColor, backgroundColor), ColorBlending.blend(hoveredColor, backgroundColor), this.config.backgroundColor};
         int[][] tintStates = new int[][]{selectedState, hoveredState, new int[0]};
         tintList = new ColorStateList(tintStates, tintStateColors);
      }

      this.tintColors = tintList;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof TextView) {
         TextView textView = (TextView)view;
         ContactsConfig config = this.config;
         // the row showing the current text gets the highlighted background
         boolean isCurrent = config.getText().toString().contentEquals(textView.getText());
         Drawable background = null;
         // A background is drawn only for the current row and only when backgroundColor is
         // nonzero; all other rows keep a null background.
         if (isCurrent && config.backgroundColor != 0) {
            background = new ColorDrawable(config.backgroundColor);
            // rippleColors is non-null only when textColors was set at the last updateColors call.
            // Without it the row shows a plain ColorDrawable with no tint.
            if (this.rippleColors != null) {
               background.setTintList(this.tintColors);
               background = new RippleDrawable(this.rippleColors, background, null);
            }
         }

         // The background is set on every TextView, including null, because a recycled convertView
         // could otherwise keep the highlight from the row it last showed.
         textView.setBackground(background);
      }

      return view;
   }
}

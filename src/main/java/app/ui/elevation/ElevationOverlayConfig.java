/*
 * Reads the theme's elevation-overlay settings from a Context once, at construction, into final
 * fields: the enabled flag, the overlay, accent and surface colors, and the display density.
 */
package app.ui.elevation;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import cz.pridador.eshop.R;

import com.google.android.material.color.MaterialColors;

public final class ElevationOverlayConfig {
   /**
    * Math.round(5.1000000000000005) yields 5L, which the cast turns into the int 5.
    */
   public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);
   public final boolean elevationEnabled;
   public final int overlayColor;
   public final int accentColor;
   public final int surfaceColor;
   public final float density;
   public ElevationOverlayConfig(Context context) {
      super();
      // Each lookup falls back to false or color 0 when the theme lacks the attribute, so a
      // missing attribute leaves elevationEnabled false or the color at 0.
      boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
      int overlay = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
      int accent = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
      int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.elevationEnabled = enabled;
      this.overlayColor = overlay;
      this.accentColor = accent;
      this.surfaceColor = surface;
      this.density = displayDensity;
   }
}

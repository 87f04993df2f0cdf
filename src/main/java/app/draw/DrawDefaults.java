/*
 * Holds one shared Density whose density and font scale are both 1.
 */
package app.draw;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class DrawDefaults {

   public static final Density UNIT_SIZE = DensityKt.Density(1.0F, 1.0F);
}

package app.draw;

import density.UnitSize;

public abstract class DrawDefaults {

   /**
    * A scale of 1 on both axes, used as the default unit size.
    */
   public static final UnitSize UNIT_SIZE = new UnitSize(1.0F, 1.0F);
}

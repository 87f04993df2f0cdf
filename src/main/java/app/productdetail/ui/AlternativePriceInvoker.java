/*
 * Adapts one AlternativePrice to a two-argument function of a Composer and an Integer flags value,
 * so the price can be drawn whenever invoke is called. The variant chosen at construction picks
 * the row view or the label view, and the call always returns Unit.
 */
package app.productdetail.ui;

import kotlin.Unit;
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePrice;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AlternativePriceInvoker implements Function2 {
   public final int variant;
   public final AlternativePrice price;

   /**
    * The middle int is discarded, and only price and variant are kept.
    */
   public AlternativePriceInvoker(AlternativePrice price, int unused, int variant) {
      this.variant = variant;
      this.price = price;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      // Only 0 draws the row; every other variant, negative ones included, falls to the label.
      // Both branches ignore the incoming flags and pass updateChangedFlags(1) instead.
      switch (variant) {
         case 0: {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            AlternativePriceViews.AlternativePriceRow(this.price, composer, flags);
            break;
         }
         default: {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            AlternativePriceViews.AlternativePriceLabel(this.price, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Defers a cashback callback: invoke hands the stored ProductCashbackInfo to the stored Function1
 * and returns Unit.
 */
package app.productdetail.ui;

import kotlin.Unit;
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CashbackInfoInvoker implements Function0 {
   public final int variant;
   public final Function1 callback;
   public final ProductCashbackInfo info;

   /**
    * Both values are fixed for the object's life, so repeated invocations pass the same info
    * again. Both branches of invoke make the same call for any variant.
    */
   public CashbackInfoInvoker(Function1 callback, ProductCashbackInfo info, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.info = info;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.callback.invoke(this.info);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.info);
            return Unit.INSTANCE;
      }
   }
}

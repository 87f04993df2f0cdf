package app.productdetail.flow;

import app.mvi.BaseViewModel;
import app.mvi.Response;
import kotlinx.coroutines.flow.Flow;

public final class ProductDetailDefaults extends BaseViewModel {


   public ProductDetailDefaults(Response response) {
      super(response);
   }

   /**
    * Ignores the given flow and returns FlowKt.merge() of no flows, an empty flow.
    */
   @Override
   public final Flow transform(kotlinx.coroutines.flow.SharedFlow flow) {
      return kotlinx.coroutines.flow.FlowKt.merge();
   }
}

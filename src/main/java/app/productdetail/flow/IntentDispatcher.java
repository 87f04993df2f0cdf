/*
 * Builds a reducer for a ProductDetailViewModel on demand. invoke uses the fixed field value to
 * pick either a BririNo or a BririNoFunction with a particular code and passes it, with the view
 * model, to BaseViewModel.createReducer. For two values it instead dispatches an audiobook preview
 * intent and returns the view model's reducer field. Each invoke call constructs a new argument
 * object and calls createReducer again, and nothing is cached here.
 */
package app.productdetail.flow;

import app.mvi.BaseViewModel;
import app.state.modifier.BririNoFunction;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.jvm.functions.Function0;

public final class IntentDispatcher implements Function0 {
   // Selects which reducer invoke() builds.
   public final int field;
   /**
    * The view model every branch works on. It is passed to createReducer or, in cases 7 and 8,
    * receives a dispatched intent.
    */
   public final ProductDetailViewModel viewModel;

   /**
    * The field value is taken as given, so values outside 0 to 15 are accepted at construction.
    */
   public IntentDispatcher(ProductDetailViewModel viewModel, int field) {
      this.field = field;
      this.viewModel = viewModel;
   }

   /**
    * Returns whatever createReducer returns, or the reducer field for cases 7 and 8. The return
    * type is Object because Function0 is used without a type argument.
    */
   @Override
   public final Object invoke() {
      ProductDetailViewModel productDetailViewModel;
      BririNo bririNo;
      BririNoFunction bririNoFunction;
      // Any field not matched, including negatives and values above 15, falls to the default,
      // which uses BririNo(8).
      switch(this.field) {
      case 0:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(4);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 1:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(5);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 2:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(0);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 3:
         productDetailViewModel = this.viewModel;
         // Cases 3, 4, 9, 11, 12 and 15 use BririNoFunction with codes 25, 27, 26, 28, 24 and 29,
         // and the rest use BririNo. For example, field 9 gives BririNoFunction(26) and field 10
         // gives BririNo(1).
         bririNoFunction = new BririNoFunction(25);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      case 4:
         productDetailViewModel = this.viewModel;
         bririNoFunction = new BririNoFunction(27);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      case 5:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(7);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 6:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(6);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 7:
         productDetailViewModel = this.viewModel;
         ProductDetailIntent.OnAudiobookPreviewLoaded loaded = ProductDetailIntent.OnAudiobookPreviewLoaded.INSTANCE;
         // Dispatch runs before the reducer field is read, so the value returned is the field as
         // it stands after dispatch. Every invoke with field 7 dispatches again.
         productDetailViewModel.dispatch(loaded);
         return productDetailViewModel.reducer;
      case 8:
         productDetailViewModel = this.viewModel;
         ProductDetailIntent.OnAudiobookPreviewError error = ProductDetailIntent.OnAudiobookPreviewError.INSTANCE;
         // Follows the case 7 pattern with the error intent: a side effect on each call, then the
         // current reducer field is returned instead of a newly created reducer.
         productDetailViewModel.dispatch(error);
         return productDetailViewModel.reducer;
      case 9:
         productDetailViewModel = this.viewModel;
         bririNoFunction = new BririNoFunction(26);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      case 10:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(1);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 11:
         productDetailViewModel = this.viewModel;
         bririNoFunction = new BririNoFunction(28);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      case 12:
         productDetailViewModel = this.viewModel;
         bririNoFunction = new BririNoFunction(24);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      case 13:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(3);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 14:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(9);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      case 15:
         productDetailViewModel = this.viewModel;
         bririNoFunction = new BririNoFunction(29);
         return BaseViewModel.createReducer(productDetailViewModel, bririNoFunction);
      default:
         productDetailViewModel = this.viewModel;
         bririNo = new BririNo(8);
         return BaseViewModel.createReducer(productDetailViewModel, bririNo);
      }
   }
}

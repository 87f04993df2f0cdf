/*
 * Wraps a BlockOperatorFlow so that every collect feeds the source's values into a
 * ProductDetailEffectEmitter that holds both the downstream collector and the view model. Each
 * collect call builds a new emitter and runs the source with the caller's continuation. The
 * instance itself keeps only the three final fields.
 */
package app.productdetail.flow;

import app.flow3.BlockOperatorFlow;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source through an effect emitter bound to the view model, variant chosen by kind.
public final class DetailFlowSwitch implements Flow {
   public final int kind;
   public final BlockOperatorFlow source;
   public final ProductDetailViewModel viewModel;

   public DetailFlowSwitch(BlockOperatorFlow source, ProductDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.source = source;
      this.viewModel = viewModel;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // Kind 0 gives emitter variant 1 and kind 1 gives variant 3. Any other kind, negative ones
      // included, gives variant 9.
      switch(this.kind) {
      case 0: {
         ProductDetailEffectEmitter emitter = new ProductDetailEffectEmitter(collector, this.viewModel, 1);
         Object result = this.source.collect(emitter, continuation);
         // The suspension marker passes through unchanged so that the caller suspends along with
         // the source. Any other outcome ends collect with Unit.
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 1: {
         ProductDetailEffectEmitter emitter = new ProductDetailEffectEmitter(collector, this.viewModel, 3);
         Object result = this.source.collect(emitter, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      default: {
         ProductDetailEffectEmitter emitter = new ProductDetailEffectEmitter(collector, this.viewModel, 9);
         Object result = this.source.collect(emitter, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      }
   }
}

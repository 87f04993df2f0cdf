/*
 * Wraps an upstream Flow so that each collection sends its values through an IntroEmitter bound to
 * the view model before they reach the caller's collector. Variant 0 gives the emitter mode 0, and
 * any other value, negatives included, gives mode 1.
 */
package app.box2box.intro;

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntroFlowForwarder implements Flow {
   public final Flow upstream;
   public final int variant;
   public final Box2BoxIntroViewModel viewModel;

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      IntroEmitter emitter;
      switch(this.variant) {
      case 0:
         emitter = new IntroEmitter(collector, this.viewModel, 0);
         break;
      default:
         emitter = new IntroEmitter(collector, this.viewModel, 1);
      }

      Object result = this.upstream.collect(emitter, continuation);
      // A call that finished is reported as Unit, while COROUTINE_SUSPENDED is passed back
      // unchanged so the caller suspends too.
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   public IntroFlowForwarder(Flow upstream, Box2BoxIntroViewModel viewModel, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }
}

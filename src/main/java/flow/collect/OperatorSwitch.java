/*
 * Adapts an upstream Flow by choosing a collector wrapper from a fixed integer and then collecting
 * upstream into that wrapper. The wrapper is one of three types, each built with a constant
 * argument. Every upstream item reaches the caller's collector only through the wrapper. Each
 * collect call builds a fresh wrapper, so two collections of the same OperatorSwitch share no
 * wrapper state; index and upstream are the only shared state, and both are final.
 */
package flow.collect;

import app.checkout.intents.DeliveryPaymentEventHandler;
import app.comparison.flow.EffectFilter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.mapper.intents.IntentFlowMapper;

// The index picks which downstream collector wraps the given one before the upstream flow is collected.
public final class OperatorSwitch implements Flow {
   /**
    * Fixed at construction and read on every collect. Values 0 to 28 select explicit branches; any
    * other value, negatives included, takes the default branch.
    */
   public final int index;
   /**
    * The source flow; it is collected once per collect call on this operator, with the chosen
    * wrapper as its collector.
    */
   public final Flow upstream;

   public OperatorSwitch(Flow upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result;
      // The branches differ only in wrapper type and constant. IntentFlowMapper covers 0, 1, 2 and
      // 9; EffectFilter covers 3 to 8, 10 to 19 and 28; DeliveryPaymentEventHandler covers 20 to
      // 27 and the default.
      switch(this.index) {
      // Indices 0, 1 and 2 pass 25, 26 and 29 to IntentFlowMapper. The constant is not derived
      // from the index, so a new branch needs its constant chosen explicitly.
      case 0: {
         IntentFlowMapper mapper = new IntentFlowMapper(collector, 25);
         // The caller's continuation goes straight to upstream and this class creates no state
         // object of its own, so on resumption control returns to the caller rather than to this
         // switch.
         result = this.upstream.collect(mapper, continuation);
         // Only the COROUTINE_SUSPENDED marker is passed back unchanged so the caller can suspend;
         // any other result means upstream finished and is replaced by Unit.INSTANCE.
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 1: {
         IntentFlowMapper mapper = new IntentFlowMapper(collector, 26);
         result = this.upstream.collect(mapper, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 2: {
         IntentFlowMapper mapper = new IntentFlowMapper(collector, 29);
         result = this.upstream.collect(mapper, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // For indices 3 to 8 the EffectFilter constant is the index minus 3; for example, index 5
      // gives EffectFilter(collector, 2).
      case 3: {
         EffectFilter filter = new EffectFilter(collector, 0);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 4: {
         EffectFilter filter = new EffectFilter(collector, 1);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 5: {
         EffectFilter filter = new EffectFilter(collector, 2);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 6: {
         EffectFilter filter = new EffectFilter(collector, 3);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 7: {
         EffectFilter filter = new EffectFilter(collector, 4);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 8: {
         EffectFilter filter = new EffectFilter(collector, 5);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // Index 9 interrupts the EffectFilter run and uses IntentFlowMapper with 28.
      case 9: {
         IntentFlowMapper mapper = new IntentFlowMapper(collector, 28);
         result = this.upstream.collect(mapper, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // For indices 10 to 17 the EffectFilter constant is the index minus 4; for example, index 14
      // gives EffectFilter(collector, 10).
      case 10: {
         EffectFilter filter = new EffectFilter(collector, 6);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 11: {
         EffectFilter filter = new EffectFilter(collector, 7);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 12: {
         EffectFilter filter = new EffectFilter(collector, 8);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 13: {
         EffectFilter filter = new EffectFilter(collector, 9);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 14: {
         EffectFilter filter = new EffectFilter(collector, 10);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 15: {
         EffectFilter filter = new EffectFilter(collector, 11);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 16: {
         EffectFilter filter = new EffectFilter(collector, 12);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 17: {
         EffectFilter filter = new EffectFilter(collector, 13);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // Indices 18 and 19 jump to EffectFilter constants 28 and 29. This 28 goes to EffectFilter,
      // a different class from the IntentFlowMapper that index 9 passes 28 to.
      case 18: {
         EffectFilter filter = new EffectFilter(collector, 28);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 19: {
         EffectFilter filter = new EffectFilter(collector, 29);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // For indices 20 to 27 the DeliveryPaymentEventHandler constant is the index minus 20; for
      // example, index 23 gives DeliveryPaymentEventHandler(collector, 3).
      case 20: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 0);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 21: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 1);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 22: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 2);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 23: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 3);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 24: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 4);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 25: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 5);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 26: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 6);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 27: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 7);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // Index 28 uses EffectFilter with 27, a constant that no other EffectFilter branch passes.
      case 28: {
         EffectFilter filter = new EffectFilter(collector, 27);
         result = this.upstream.collect(filter, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      // Catches every index not listed, such as 29 or -1, and passes 9 to
      // DeliveryPaymentEventHandler. An out-of-range index therefore does not fail; it selects
      // this wrapper.
      default: {
         DeliveryPaymentEventHandler handler = new DeliveryPaymentEventHandler(collector, 9);
         result = this.upstream.collect(handler, continuation);
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      }
   }
}

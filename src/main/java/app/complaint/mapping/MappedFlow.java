/*
 * Adapts one upstream flow to many collection setups: collect reads the selector fixed at
 * construction, casts the stored source to the flow type that case expects, and collects it into a
 * new collector built for that case. Most cases wrap the downstream collector together with a
 * per-case int index. The caller's continuation goes unchanged to the inner collect. The only
 * state is the two final fields, so each collect call builds its own wrapper. A suspension marker
 * from the inner collect is returned as is; any other result becomes Unit.
 */
package app.complaint.mapping;

import account.AccountIntentRouter;
import account.CoroutineStateDispatcher;
import account.IndexedFlowCollector;
import afterorder.IndexedFlowOperator;
import app.coroutine2.ContinuationDispatcher;
import app.discussion.postlist.IndexedFlowSwitch;
import app.payment.flow.FlowOperator;
import app.payment.flow.SwitchingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through the collector chosen by the selector.
public final class MappedFlow implements Flow {

   /**
    * Its runtime type must match the cast in the chosen case, or collect throws
    * ClassCastException: IndexedFlowOperator for 0 and 3 to 7, IndexedFlowSwitch for 1 and 2,
    * AccountIntentRouter for 20, 28 and default, FlowOperator otherwise.
    */
   public final Flow source;
   /**
    * Picks both the cast and the wrapper; 0 to 28 each have a case, while 29 or any other value,
    * negatives included, falls to the default branch.
    */
   public final int selector;

   /**
    * Nothing is checked here, so a source that does not fit the selector only fails once collect
    * runs.
    */
   public MappedFlow(Flow source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   /**
    * The given continuation is passed straight to the inner collect, so if that collect suspends,
    * this call suspends with it.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object obj;
      // Wrapper indices do not follow the selector: selector 3 gives ComplaintIntentMapper index
      // 2, and selector 8 jumps to index 26.
      switch (selector) {
         case 0:
            obj = ((IndexedFlowOperator) this.source).collect(new IntentEffectCollector(collector, 26), continuation);
            break;
         case 1:
            obj = ((IndexedFlowSwitch) this.source).collect(new ComplaintIntentMapper(collector, 0), continuation);
            break;
         case 2:
            obj = ((IndexedFlowSwitch) this.source).collect(new ComplaintIntentMapper(collector, 1), continuation);
            break;
         case 3:
            obj = ((IndexedFlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 2), continuation);
            break;
         case 4:
            obj = ((IndexedFlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 3), continuation);
            break;
         case 5:
            obj = ((IndexedFlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 4), continuation);
            break;
         case 6:
            obj = ((IndexedFlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 5), continuation);
            break;
         case 7:
            obj = ((IndexedFlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 6), continuation);
            break;
         case 8:
            // Selectors 8 to 11 reuse ComplaintIntentMapper with indices 26 to 29 and need a
            // FlowOperator source.
            obj = ((FlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 26), continuation);
            break;
         case 9:
            obj = ((FlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 27), continuation);
            break;
         case 10:
            obj = ((FlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 28), continuation);
            break;
         case 11:
            obj = ((FlowOperator) this.source).collect(new ComplaintIntentMapper(collector, 29), continuation);
            break;
         case 12:
            // Selectors 12 to 19 use SwitchingCollector, with index 0 to 5 and then 16 and 17.
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 0), continuation);
            break;
         case 13:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 1), continuation);
            break;
         case 14:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 2), continuation);
            break;
         case 15:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 3), continuation);
            break;
         case 16:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 4), continuation);
            break;
         case 17:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 5), continuation);
            break;
         case 18:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 16), continuation);
            break;
         case 19:
            obj = ((FlowOperator) this.source).collect(new SwitchingCollector(collector, 17), continuation);
            break;
         case 20:
            // Among selectors 20 to 27, those building IndexedFlowCollector use indices 11 to 16
            // in selector order.
            obj = ((AccountIntentRouter) this.source).collect(new IndexedFlowCollector(collector, 11), continuation);
            break;
         case 21:
            obj = ((FlowOperator) this.source).collect(new IndexedFlowCollector(collector, 12), continuation);
            break;
         case 22:
            obj = ((FlowOperator) this.source).collect(new IndexedFlowCollector(collector, 13), continuation);
            break;
         case 23:
            obj = ((FlowOperator) this.source).collect(new IndexedFlowCollector(collector, 14), continuation);
            break;
         case 24:
            obj = ((FlowOperator) this.source).collect(new ContinuationDispatcher(29), continuation);
            break;
         case 25:
            obj = ((FlowOperator) this.source).collect(new IndexedFlowCollector(collector, 15), continuation);
            break;
         case 26:
            obj = ((FlowOperator) this.source).collect(new CoroutineStateDispatcher(0), continuation);
            break;
         case 27:
            obj = ((FlowOperator) this.source).collect(new IndexedFlowCollector(collector, 16), continuation);
            break;
         case 28:
            obj = ((AccountIntentRouter) this.source).collect(new CoroutineStateDispatcher(1), continuation);
            break;
         default:
            // Selector 29 and every unlisted value go through AccountIntentRouter with
            // IndexedFlowCollector index 25.
            obj = ((AccountIntentRouter) this.source).collect(new IndexedFlowCollector(collector, 25), continuation);
            break;
      }
      // Only identity with COROUTINE_SUSPENDED is tested, so the value of a finished inner collect
      // is dropped and Unit.INSTANCE is returned.
      return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
   }
}

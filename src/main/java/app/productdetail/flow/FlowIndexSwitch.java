/*
 * Wraps a SharedFlow so that each collection runs through one of several intermediate collectors,
 * picked by the kind fixed at construction. collect wraps the downstream collector in that
 * intermediate, passes it to the shared source's collect along with the caller's continuation, and
 * turns the outcome into either the suspension marker or Unit. Two collector families take an
 * integer variant: ProductDetailIntentFilter and IntentFilteringCollector. One kind uses a
 * ContinuationDispatcher instead. Each collect call builds a new intermediate object, and the
 * instance itself holds only the final kind and source.
 */
package app.productdetail.flow;

import kotlinx.coroutines.flow.SharedFlow;
import app.coroutine2.ContinuationDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the wrapped flow through the collector variant selected by kind.
public final class FlowIndexSwitch implements Flow {
   /**
    * This is the selector read on every collect. Values 0 to 28 each have their own case, and any
    * other value, negative ones included, falls to the default branch.
    */
   public final int kind;
   /**
    * This is the shared upstream. Every kind collects this same flow, so each collect call opens
    * its own subscription to it.
    */
   public final SharedFlow source;

   /**
    * kind is not checked here. An out-of-range value only shows up when collect runs, as the
    * default behaviour.
    */
   public FlowIndexSwitch(SharedFlow source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // The mapping from kind to variant is not a single offset, so changing one case means
      // checking the whole table. Kinds 0, 1, 2 and 11 use ProductDetailIntentFilter with 16, 28,
      // 29 and 27. Kinds 3 to 10 use IntentFilteringCollector with kind minus 3. Kinds 12 to 21
      // and 23 to 28 use kind minus 4. Kind 22 uses a ContinuationDispatcher, and everything else
      // uses variant 25.
      switch(this.kind) {
      // Kinds 0, 1 and 2 map to filter variants 16, 28 and 29, which do not follow the kind
      // number, so reordering these cases changes behaviour.
      case 0: {
         ProductDetailIntentFilter filter = new ProductDetailIntentFilter(collector, 16);
         Object result = this.source.collect(filter, continuation);
         // A suspended source returns COROUTINE_SUSPENDED, which must pass through unchanged so
         // that the caller suspends too. Any other return is replaced by Unit, since collect
         // completes with no value of its own.
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 1: {
         ProductDetailIntentFilter filter = new ProductDetailIntentFilter(collector, 28);
         Object result = this.source.collect(filter, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 2: {
         ProductDetailIntentFilter filter = new ProductDetailIntentFilter(collector, 29);
         Object result = this.source.collect(filter, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 3: {
         // From here through kind 10, the collector variant is kind minus 3. For example, kind 3
         // builds variant 0 and kind 5 builds variant 2.
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 0);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 4: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 1);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 5: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 2);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 6: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 3);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 7: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 4);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 8: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 5);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 9: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 6);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 10: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 7);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 11: {
         // Kind 11 interrupts the run of filtering collectors with filter variant 27. The
         // kind-minus-3 run therefore ends at kind 10, and the next run uses kind minus 4.
         ProductDetailIntentFilter filter = new ProductDetailIntentFilter(collector, 27);
         Object result = this.source.collect(filter, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 12: {
         // Kinds 12 to 21 use variant kind minus 4. For example, kind 15 gives variant 11 and kind
         // 21 gives variant 17.
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 8);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 13: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 9);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 14: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 10);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 15: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 11);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 16: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 12);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 17: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 13);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 18: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 14);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 19: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 15);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 20: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 16);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 21: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 17);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 22: {
         // Kind 22 is the only case that subscribes the source through a ContinuationDispatcher,
         // which is built with the argument 19.
         ContinuationDispatcher dispatcher = new ContinuationDispatcher(19);
         Object result = this.source.collect(dispatcher, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 23: {
         // After the dispatcher case the offset stays at kind minus 4. Kind 23 gives variant 19
         // and kind 28 gives variant 24.
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 19);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 24: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 20);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 25: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 21);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 26: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 22);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 27: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 23);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      case 28: {
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 24);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      default: {
         // The default covers kind 29 and every value outside 0 to 28, such as -1 or 100; all of
         // them get variant 25.
         IntentFilteringCollector filtering = new IntentFilteringCollector(collector, 25);
         Object result = this.source.collect(filtering, continuation);
         result = result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
         return result;
      }
      }
   }
}

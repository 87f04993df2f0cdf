/*
 * Adapts a shared upstream flow into a Flow whose collect wraps the downstream collector in a
 * collector chosen by index, then collects the upstream into that wrapper. index is final, so one
 * FlowMapper always picks the same branch, while every collect call builds a fresh wrapper around
 * that call's own collector. The caller's continuation is handed straight to the upstream collect,
 * so suspension and resumption pass through unchanged. The result is normalised to either the
 * suspension marker or Unit.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow {
	// Selects which collector wraps the downstream one.
	public final int index;
   /**
    * The upstream source shared by all collect calls on this object. Each collection subscribes to
    * it separately, through its own newly built wrapper.
    */
   public final kotlinx.coroutines.flow.SharedFlow flow;

   /**
    * Stores both arguments unchanged and does no range check. An out-of-range index only shows its
    * effect in collect, where it takes the default branch.
    */
   public FlowMapper(kotlinx.coroutines.flow.SharedFlow flow, int i) {
		this.index = i;
      this.flow = flow;
   }

   /**
    * Returns COROUTINE_SUSPENDED when the upstream collect suspends and Unit.INSTANCE otherwise,
    * discarding any other value the upstream returns. Exceptions from flow.collect are not caught
    * here and reach the caller.
    */
   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation) {

      Object collect;
      // Index 0 to 2 give IntentFilteringCollector codes 26 to 28, index 3 gives code 18 and index
      // 14 gives code 29. Index 4 to 13 and 15 to 24 give IntentFilterCollector with code equal to
      // index minus 4. Index 25, 27 and 28 give codes 10, 22 and 23, and anything else gives code
      // 24.
      switch (index) {
         case 0:
            // A new wrapper is made per collect call, so no wrapper state carries over between
            // separate collections of this flow.
            FlowCollector f = new IntentFilteringCollector(flowCollector, 26);
            collect = flow.collect(f, continuation);
            // Any non-suspended return is replaced by Unit, so callers only need to compare
            // against COROUTINE_SUSPENDED. The same check follows every branch below.
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 1:
            f = new IntentFilteringCollector(flowCollector, 27);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;
         case 2:
            f = new IntentFilteringCollector(flowCollector, 28);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;
         case 3:
            // Index 3 uses IntentFilteringCollector with code 18, while index 22 uses
            // IntentFilterCollector with the same code 18. The shared number does not make the two
            // branches equal, because the collector classes differ.
            f = new IntentFilteringCollector(flowCollector, 18);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 4:
            // From here through index 13 the IntentFilterCollector code is index minus 4. For
            // example, index 4 gives 0 and index 13 gives 9.
            f = new IntentFilterCollector(flowCollector, 0);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 5:
            f = new IntentFilterCollector(flowCollector, 1);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 6:
            f = new IntentFilterCollector(flowCollector, 2);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 7:
            f = new IntentFilterCollector(flowCollector, 3);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 8:
            f = new IntentFilterCollector(flowCollector, 4);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 9:
            f = new IntentFilterCollector(flowCollector, 5);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 10:
            f = new IntentFilterCollector(flowCollector, 6);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 11:
            f = new IntentFilterCollector(flowCollector, 7);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 12:
            f = new IntentFilterCollector(flowCollector, 8);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 13:
            f = new IntentFilterCollector(flowCollector, 9);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 14:
            // Index 14 interrupts the IntentFilterCollector run with IntentFilteringCollector code
            // 29. The run resumes at index 15 with code 11, and code 10 moves to index 25.
            f = new IntentFilteringCollector(flowCollector, 29);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 15:
            // Codes continue as index minus 4: index 15 gives 11, index 20 gives 16 and index 24
            // gives 20.
            f = new IntentFilterCollector(flowCollector, 11);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 16:
            f = new IntentFilterCollector(flowCollector, 12);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 17:
            f = new IntentFilterCollector(flowCollector, 13);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 18:
            f = new IntentFilterCollector(flowCollector, 14);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 19:
            f = new IntentFilterCollector(flowCollector, 15);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 20:
            f = new IntentFilterCollector(flowCollector, 16);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 21:
            f = new IntentFilterCollector(flowCollector, 17);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 22:
            f = new IntentFilterCollector(flowCollector, 18);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 23:
            f = new IntentFilterCollector(flowCollector, 19);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 24:
            f = new IntentFilterCollector(flowCollector, 20);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 25:
            // Index 25 does not follow the minus-4 rule, which would give 21. It uses code 10, the
            // value index 14 skipped.
            f = new IntentFilterCollector(flowCollector, 10);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 26:
            ContinuationDispatcher s = new ContinuationDispatcher(20);
            collect = flow.collect(s, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            return collect;

         case 27:
            // Indexes 27 and 28 map to codes 22 and 23. They leave the switch with break instead
            // of returning, and reach the shared return at the end with the same normalised value.
            f = new IntentFilterCollector(flowCollector, 22);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            break;

         case 28:
            f = new IntentFilterCollector(flowCollector, 23);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            break;

         // Negative indexes and any index above 28 land here, with IntentFilterCollector code 24.
         default:
            f = new IntentFilterCollector(flowCollector, 24);
            collect = flow.collect(f, continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
               collect = Unit.INSTANCE;
            }
            break;
      }
      // Reached only from the break branches (27, 28 and default), since every other case has
      // already returned.
      return collect;
   }
}

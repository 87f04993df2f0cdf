/*
 * Cold flow that re-emits a shared upstream through a collector wrapper picked by index. Each
 * collect call wraps the downstream collector in a new IntentRouteCollector, IntentEffectMapper or
 * ComplaintDetailEffectMapper, with a variant number derived from index, and then subscribes to
 * upstream with that wrapper. As a result, every collection is its own subscription. The index is
 * fixed at construction, so an instance always uses the same wrapper, and the flow holds no other
 * state.
 */
package app.galsalix;

import kotlinx.coroutines.flow.SharedFlow;

import app.b2b.sideeffect.IntentEffectMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
   /**
    * Selects the wrapper in collect. Values 0 to 28 have their own case; any other value,
    * negatives included, uses the default.
    */
   public final int index;
   /**
    * Shared by every collection of this flow. Values reach the downstream collector only through
    * the wrapper.
    */
   public final SharedFlow upstream;

   public IndexedFlow(SharedFlow upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result;
      switch (this.index) {
         // Index 0 uses IntentRouteCollector variant 2.
         case 0:
            // A fresh wrapper is built on each collect, so two collections never share wrapper
            // state.
            result = this.upstream.collect(new IntentRouteCollector(collector, 2), continuation);
            // An identity check against COROUTINE_SUSPENDED is how this non-suspending method
            // passes suspension up to its caller.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // Index 1 is the only case that uses IntentEffectMapper, with variant 22.
         case 1:
            result = this.upstream.collect(new IntentEffectMapper(collector, 22), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // From index 2 through 8, the IntentRouteCollector variant is index plus 2; for example,
         // index 5 gives 7.
         case 2:
            result = this.upstream.collect(new IntentRouteCollector(collector, 4), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 3:
            result = this.upstream.collect(new IntentRouteCollector(collector, 5), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 4:
            result = this.upstream.collect(new IntentRouteCollector(collector, 6), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 5:
            result = this.upstream.collect(new IntentRouteCollector(collector, 7), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 6:
            result = this.upstream.collect(new IntentRouteCollector(collector, 8), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 7:
            result = this.upstream.collect(new IntentRouteCollector(collector, 9), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 8:
            result = this.upstream.collect(new IntentRouteCollector(collector, 10), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // Index 9 leaves that run and uses variant 3, which fills the gap between variant 2 for
         // index 0 and variant 4 for index 2.
         case 9:
            result = this.upstream.collect(new IntentRouteCollector(collector, 3), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // From index 10 through 16, the variant is index plus 1; for example, index 13 gives 14.
         // This makes IntentRouteCollector variants 2 to 17 each used exactly once.
         case 10:
            result = this.upstream.collect(new IntentRouteCollector(collector, 11), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // For example, index 11 builds IntentRouteCollector with 12 and passes the continuation
         // through unchanged.
         case 11:
            result = this.upstream.collect(new IntentRouteCollector(collector, 12), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 12:
            result = this.upstream.collect(new IntentRouteCollector(collector, 13), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 13:
            result = this.upstream.collect(new IntentRouteCollector(collector, 14), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 14:
            result = this.upstream.collect(new IntentRouteCollector(collector, 15), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 15:
            result = this.upstream.collect(new IntentRouteCollector(collector, 16), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 16:
            result = this.upstream.collect(new IntentRouteCollector(collector, 17), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // From index 17 through 26, ComplaintDetailEffectMapper gets index minus 8; for example,
         // index 20 gives 12.
         case 17:
            // The downstream collector is handed to the wrapper, which is the only path by which
            // upstream values reach it.
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 9), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 18:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 10), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 19:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 11), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 20:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 12), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 21:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 13), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 22:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 14), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // By the minus-8 rule, index 23 gives 15.
         case 23:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 15), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 24:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 16), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 25:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 17), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 26:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 18), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // Index 27 uses variant 8, one below the run that began at index 17.
         case 27:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 8), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // Index 28 uses variant 20.
         case 28:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 20), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         // Any index above 28 or below 0 falls here and uses variant 21, so an unexpected index
         // picks this wrapper rather than throwing.
         default:
            result = this.upstream.collect(new ComplaintDetailEffectMapper(collector, 21), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
      }
   }
}

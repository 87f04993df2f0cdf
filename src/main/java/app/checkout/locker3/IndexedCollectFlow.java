/*
 * Adapts a SharedFlow into a Flow whose collect behaviour is picked by a fixed index. Each collect
 * builds one wrapper collector from that index and subscribes it to the upstream shared flow. It
 * then reports either suspension or completion to the caller. Most indexes wrap the downstream
 * collector in an IntentRouteCollector or IntentCaseCollector with a number chosen per index.
 * Index 0 builds a ContinuationDispatcher and index 10 a CoroutineEmitter, and neither is given
 * the downstream collector.
 */
package app.checkout.locker3;

import kotlinx.coroutines.flow.SharedFlow;

import app.coroutine2.ContinuationDispatcher;

import app.state.modifier.IntentRouteCollector;

import order.flow.CoroutineEmitter;
import order.flow.IntentCaseCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollectFlow implements Flow {
   /**
    * Final, so every collect on one instance takes the same branch; 0 to 28 have their own case
    * and any other value falls to default.
    */
   public final int index;
   /**
    * The shared flow that every branch subscribes to; each collect call adds a new subscriber with
    * a freshly built wrapper.
    */
   public final SharedFlow upstream;

   /**
    * Arguments come flow first, then index, the reverse of the field order.
    */
   public IndexedCollectFlow(SharedFlow wrapped, int inIndex) {
      this.index = inIndex;
      this.upstream = wrapped;
   }

   // The index selects which collector wraps the downstream collector.
   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // The number given to each wrapper is not the index itself; for example index 3 builds
      // IntentRouteCollector(collector, 17) and index 20 builds IntentCaseCollector(collector, 3).
      switch (index) {
         case 0: {
            Object r;
            // Built only with 15; the downstream collector argument of collect is not handed to
            // it.
            ContinuationDispatcher indexMappingFlow = new ContinuationDispatcher(15);
            // The caller's continuation is passed straight through, so when upstream collect
            // suspends and later resumes, it resumes the caller of this collect.
            r = upstream.collect(indexMappingFlow, continuation);
            // COROUTINE_SUSPENDED is passed up so the caller suspends; any other return is
            // replaced by Unit.INSTANCE, so callers never see the upstream value.
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         // Indexes 1 to 9 use IntentRouteCollector with 9, 10, then 17 to 23, one number per index
         // in order.
         case 1: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 9);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 2: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 10);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 3: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 17);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 4: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 18);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 5: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 19);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 6: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 20);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 7: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 21);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 8: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 22);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 9: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 23);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 10: {
            Object r;
            // Like index 0, this CoroutineEmitter is created without the downstream collector.
            CoroutineEmitter indexMappingFlow = new CoroutineEmitter(0);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         // Indexes 11 and 12 continue the route numbers with 24 and 25.
         case 11: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 24);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 12: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 25);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 13: {
            Object r;
            // Index 13 breaks the ascending run and uses 16, which no other branch passes to
            // IntentRouteCollector.
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 16);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         // Indexes 14 to 16 use route numbers 27 to 29.
         case 14: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 27);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 15: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 28);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 16: {
            Object r;
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 29);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 17: {
            Object r;
            // Indexes 17 to 23 switch to IntentCaseCollector, numbered 0 to 6 in step with the
            // index.
            IntentCaseCollector intentCaseCollector = new IntentCaseCollector(collector, 0);
            r = upstream.collect(intentCaseCollector, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 18: {
            Object r;
            // The case number is the index minus 17 here, so index 18 gives 1.
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 1);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 19: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 2);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 20: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 3);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 21: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 4);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 22: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 5);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 23: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 6);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 24: {
            Object r;
            // Index 24 returns to IntentRouteCollector with 26, the value between those used by
            // indexes 12 and 14.
            IntentRouteCollector indexMappingFlow = new IntentRouteCollector(collector, 26);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 25: {
            Object r;
            // Indexes 25 to 28 use case numbers 8 to 11, so no branch passes 7.
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 8);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 26: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 9);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 27: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 10);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         case 28: {
            Object r;
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 11);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
         default: {
            Object r;
            // Every index not matched above, including negatives and values above 28, gets
            // IntentCaseCollector with 12.
            IntentCaseCollector indexMappingFlow = new IntentCaseCollector(collector, 12);
            r = upstream.collect(indexMappingFlow, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
         }
      }
   }
}

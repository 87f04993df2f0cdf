/*
 * A Flow that, on collect, picks one of eight collectors by branch, builds it around the
 * downstream collector, and collects upstream into it, so each element passes through that
 * collector before reaching downstream. Branch values 0 to 6 each have their own case, and every
 * other value, negative ones included, falls to the default. Each case returns COROUTINE_SUSPENDED
 * unchanged when upstream.collect suspends, and Unit once collection finishes. The integer given
 * to each constructor is fixed per case.
 */
package app.flow5;

import app.cart2.FlowMapper;
import app.catalog.flow2.IntentMapperCollector;
import app.chat.detail.ChatIntentCollector;
import app.chat.detail.IntentFlowCollector;
import app.flow9.SwitchingFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlowCollector implements Flow {
   public final int branch;
   public final kotlinx.coroutines.flow.Flow upstream;

   public SwitchFlowCollector(kotlinx.coroutines.flow.Flow upstream, int branch) {
      this.branch = branch;
      this.upstream = upstream;
   }

   // collects the upstream through the collector chosen by branch
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.branch) {
         case 0: {
            SuggestIntentFlowMapper mapper = new SuggestIntentFlowMapper(collector, 13);
            Object outcome = this.upstream.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 1: {
            SwitchingFlowCollector switchingCollector = new SwitchingFlowCollector(collector, 8);
            Object outcome = this.upstream.collect(switchingCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 2: {
            FlowMapper flowMapper = new FlowMapper(collector, 8);
            Object outcome = this.upstream.collect(flowMapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 3: {
            ChatIntentCollector chatCollector = new ChatIntentCollector(collector, 27);
            Object outcome = this.upstream.collect(chatCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 4: {
            IntentFlowCollector intentCollector = new IntentFlowCollector(collector, 7);
            Object outcome = this.upstream.collect(intentCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 5: {
            // Branches 5 and 6 differ from the others: the IndexedStateFlow is built from a number
            // alone (6 here, 7 in the next case) and never receives the downstream collector, so
            // upstream is collected into it directly.
            IndexedStateFlow stateFlow = new IndexedStateFlow(6);
            Object outcome = this.upstream.collect(stateFlow, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 6: {
            IndexedStateFlow stateFlow = new IndexedStateFlow(7);
            Object outcome = this.upstream.collect(stateFlow, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            // Reached for any branch other than 0 through 6, such as 7 or -1; the upstream then
            // goes through an IntentMapperCollector built with 17.
            IntentMapperCollector mapperCollector = new IntentMapperCollector(collector, 17);
            Object outcome = this.upstream.collect(mapperCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}

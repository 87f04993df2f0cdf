/*
 * A Flow that, on collect, wraps the downstream collector in one of two mappers chosen by branch
 * and collects upstream through it. A branch of 0 uses a SearchEventMapper built with 7, and any
 * other value uses a SuggestIntentFlowMapper built with 3.
 */
package app.flow5;

import app.auth.storage.SearchEventMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlowFilter implements Flow {
   public final int branch;
   public final kotlinx.coroutines.flow.Flow upstream;

   public SwitchFlowFilter(kotlinx.coroutines.flow.Flow upstream, int branch) {
      this.branch = branch;
      this.upstream = upstream;
   }

   // collects the upstream through the collector chosen by branch
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.branch) {
         case 0: {
            SearchEventMapper eventMapper = new SearchEventMapper(collector, 7);
            Object outcome = this.upstream.collect(eventMapper, continuation);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well; any other
            // outcome means upstream has finished and Unit is returned.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            SuggestIntentFlowMapper mapper = new SuggestIntentFlowMapper(collector, 3);
            Object outcome = this.upstream.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}

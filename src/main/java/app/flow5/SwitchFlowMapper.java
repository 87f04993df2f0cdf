/*
 * A Flow that, on collect, chooses a collector by branch, builds it around the downstream
 * collector, and collects upstream through it. Branches 0 and 1 use a SearchEventMapper built with
 * 5 and 6 respectively; branch 2 uses a BranchCollector built with 8, and every other value uses a
 * BranchCollector built with 9.
 */
package app.flow5;

import app.auth.storage.SearchEventMapper;
import app.collectors.BranchCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlowMapper implements Flow {
   public final int branch;
   public final kotlinx.coroutines.flow.Flow upstream;

   public SwitchFlowMapper(kotlinx.coroutines.flow.Flow upstream, int branch) {
      this.branch = branch;
      this.upstream = upstream;
   }

   // collects the upstream through the collector chosen by branch
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.branch) {
         case 0: {
            SearchEventMapper eventMapper = new SearchEventMapper(collector, 5);
            Object outcome = this.upstream.collect(eventMapper, continuation);
            // A suspended upstream.collect returns COROUTINE_SUSPENDED, which is handed straight
            // back so the suspension reaches the caller; any other result means collection has
            // ended, and Unit is returned.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 1: {
            SearchEventMapper eventMapper = new SearchEventMapper(collector, 6);
            Object outcome = this.upstream.collect(eventMapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         case 2: {
            BranchCollector branchCollector = new BranchCollector(collector, 8);
            Object outcome = this.upstream.collect(branchCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            // Catches every branch value except 0, 1 and 2, including negative ones, so a branch
            // such as 3 or 10 behaves the same way.
            BranchCollector branchCollector = new BranchCollector(collector, 9);
            Object outcome = this.upstream.collect(branchCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}

/*
 * A Flow whose collect wraps the downstream collector in a SearchFlowCollector bound to
 * searchModel and then collects upstream through it. The branch field sets only the last
 * constructor argument: a branch of 0 builds the collector with 0, and every other value, negative
 * ones included, builds it with 1.
 */
package app.flow5;

import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchSwitchFlow implements Flow {
   public final int branch;
   public final Flow upstream;
   public final SearchSuggestViewModel searchModel;

   public SearchSwitchFlow(Flow upstream, SearchSuggestViewModel searchModel, int branch) {
      this.branch = branch;
      this.upstream = upstream;
      this.searchModel = searchModel;
   }

   // collects the upstream through a search collector in the mode chosen by branch
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.branch) {
         case 0: {
            SearchFlowCollector searchCollector = new SearchFlowCollector(collector, this.searchModel, 0);
            Object outcome = this.upstream.collect(searchCollector, continuation);
            // If upstream.collect suspends, it returns COROUTINE_SUSPENDED, which is passed up
            // unchanged so the caller suspends as well. Any other return means collection has
            // finished, and Unit is returned in its place.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            SearchFlowCollector searchCollector = new SearchFlowCollector(collector, this.searchModel, 1);
            Object outcome = this.upstream.collect(searchCollector, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}

/*
 * Wraps an upstream Flow so that each collection sends upstream values to a new
 * CatalogIntentCollector. That collector is built from the downstream collector, the shared
 * CatalogViewModel and an index derived from variant. The switch only folds that index: values 0
 * to 14 pass unchanged and anything else becomes 15. So every collector built here receives an
 * index between 0 and 15. collect reports either the suspension marker or Unit.INSTANCE.
 */
package app.catalog.flow;

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CatalogIndexedFlow implements Flow {
   // Passed on to the collector to select its handling
   public final int variant;
   /**
    * Source flow; each collect call invokes its collect exactly once with a new
    * CatalogIntentCollector.
    */
   public final Flow upstream;
   /**
    * The same view model instance is handed to every collector this flow builds.
    */
   public final CatalogViewModel viewModel;
   public CatalogIndexedFlow(Flow upstream, CatalogViewModel viewModel, int variant) {
      super();
      this.variant = variant;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }

   /**
    * Passes the caller's continuation straight to upstream.collect, so suspension happens in the
    * caller's coroutine. The marker is returned as is, and any other outcome becomes
    * Unit.INSTANCE.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object result;
      switch(variant) {
         // Variants 0 to 14 pass their own value as the index; for example, variant 7 builds
         // CatalogIntentCollector(collector, viewModel, 7).
         case 0:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 0), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 1:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 1), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 2:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 2), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 3:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 3), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 4:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 4), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 5:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 5), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 6:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 6), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 7:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 7), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 8:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 8), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 9:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 9), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 10:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 10), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 11:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 11), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 12:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 12), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 13:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 13), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         case 14:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 14), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
         // Any other value, such as 15, 16 or -1, maps to index 15, so the collector only ever
         // receives 0 to 15.
         default:
            result = upstream.collect(new CatalogIntentCollector(collector, viewModel, 15), completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result:Unit.INSTANCE;
      }
   }
}

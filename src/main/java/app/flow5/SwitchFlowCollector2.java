/*
 * A Flow whose collect wraps the downstream collector in one of several mapper types chosen by a
 * fixed index, then collects the upstream flow into that wrapper. A new wrapper is built on every
 * collect call and given the caller's continuation. The suspend marker is passed back unchanged,
 * and every other result becomes Unit.
 */
package app.flow5;

import kotlinx.coroutines.flow.Flow;

import app.auth.storage.SearchEventMapper;

import app.catalog.flow.CatalogIntentRouter;

import app.catalog.flow.IntentFlowMapper;

import app.catalog.flow2.IntentMapperCollector;

import app.catalog.flow2.ProductListIntentCollector;

import app.catalog.localtitle.EffectMapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchFlowCollector2 implements Flow {
    /**
     * Chooses the wrapper in collect. Values 0 to 6 have their own cases, and every other value,
     * negatives included, uses the IntentMapperCollector default.
     */
    public final int index;
    public final Flow flow;

    public SwitchFlowCollector2(Flow flow, int i) {
        this.index = i;
        this.flow = flow;
    }

    // Each index wraps the downstream collector differently; returns Unit unless collection suspended.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mapping: 0 gives SearchEventMapper 29, 1 gives CatalogIntentRouter 26, 2 gives
        // IntentFlowMapper 7, 3 to 5 give EffectMapper 0, 5 and 6, and 6 gives
        // ProductListIntentCollector 12. For example, index 4 builds EffectMapper with 5.
        switch (this.index) {
            case 0: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 29);
                Object result = this.flow.collect(searchEventMapper, continuation);
                // COROUTINE_SUSPENDED must reach the caller as is so it can suspend; any other
                // result is collapsed to Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                CatalogIntentRouter catalogIntentRouter = new CatalogIntentRouter(flowCollector, 26);
                Object result = this.flow.collect(catalogIntentRouter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                IntentFlowMapper intentFlowMapper = new IntentFlowMapper(flowCollector, 7);
                Object result = this.flow.collect(intentFlowMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                // The EffectMapper numbers are not the index: index 3 uses 0, and indices 4 and 5
                // use 5 and 6.
                EffectMapper effectMapper = new EffectMapper(flowCollector, 0);
                Object result = this.flow.collect(effectMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                EffectMapper effectMapper = new EffectMapper(flowCollector, 5);
                Object result = this.flow.collect(effectMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                EffectMapper effectMapper = new EffectMapper(flowCollector, 6);
                Object result = this.flow.collect(effectMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                ProductListIntentCollector productListIntentCollector = new ProductListIntentCollector(flowCollector, 12);
                Object result = this.flow.collect(productListIntentCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Reached for index 7 and for any value outside 0 to 6; it always uses
                // IntentMapperCollector with number 2.
                IntentMapperCollector intentMapperCollector = new IntentMapperCollector(flowCollector, 2);
                Object result = this.flow.collect(intentMapperCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}

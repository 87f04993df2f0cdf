/*
 * Wraps a Flow so that collecting it puts the downstream collector inside a ProductListEffects,
 * ProductListIntentCollector or IntentMapperCollector and collects the upstream into that wrapper.
 * An integer selector, fixed at construction, picks the wrapper, the integer given to it and the
 * concrete type the upstream is cast to before collect is called. The cast targets include
 * IndexedFlowCollector and this class itself, so instances can be stacked: the outer wrapper is
 * handed to the inner one's collect, which adds its own wrapper in front of its source. Suspension
 * returns COROUTINE_SUSPENDED; normal completion becomes Unit.INSTANCE.
 */
package app.flow.operators3;

import app.catalog.flow2.IndexedFlow;
import app.catalog.flow2.IntentMapperCollector;
import app.catalog.flow2.ProductListIntentCollector;
import app.catalog.localtitle.IndexedCollectFlow;
import app.flow5.SwitchFlowMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The upstream is stored as plain Flow, so the selector alone decides which cast happens at
 * collect time.
 */
public final class IndexedForwardingCollector implements Flow {
    /**
     * Any int is accepted; values other than 0 to 28 reach the default branch.
     */
    public final int selector;
    /**
     * Its run-time type must match the cast made for the selector, or collect throws
     * ClassCastException before collecting starts.
     */
    public final Flow upstream;

    /**
     * Flow first, selector second, unlike the field order; neither is checked here, so a
     * mismatched pair fails only when collect runs.
     */
    public IndexedForwardingCollector(Flow flow, int i) {
        this.selector = i;
        this.upstream = flow;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the upstream suspends and Unit.INSTANCE otherwise;
     * exceptions from the cast or from upstream.collect propagate uncaught.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each branch assigns one of these wrapper locals and then the shared collect variable.
        Object collect;
        ProductListEffects productListEffects;
        ProductListIntentCollector productListIntentCollector;
        IntentMapperCollector intentMapperCollector;
        // the selector fixes both the concrete upstream type and the wrapping collector
        switch (this.selector) {
            // Selectors 0 and 1 expect an IndexedCollectFlow upstream and pass codes 0 and 1 to
            // ProductListEffects.
            case 0:
                productListEffects = new ProductListEffects(collector, 0);
                collect = ((IndexedCollectFlow) this.upstream).collect(productListEffects, continuation);
                // The suspended marker must be returned as is so the caller suspends as well; any
                // other result is reported as Unit.INSTANCE.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                productListEffects = new ProductListEffects(collector, 1);
                collect = ((IndexedCollectFlow) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 2, 3 and 4 expect an IndexedFlowCollector and keep code equal to selector,
            // giving 2, 3 and 4.
            case 2:
                productListEffects = new ProductListEffects(collector, 2);
                // The cast here relies on the upstream having been built as an
                // IndexedFlowCollector; a plain SharedFlow in this slot would fail the cast.
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 3:
                productListEffects = new ProductListEffects(collector, 3);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 4:
                productListEffects = new ProductListEffects(collector, 4);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 5 and 6 switch to an IndexedFlow upstream and pass 6 and 7, one above the
            // selector.
            case 5:
                productListEffects = new ProductListEffects(collector, 6);
                collect = ((IndexedFlow) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 6:
                productListEffects = new ProductListEffects(collector, 7);
                collect = ((IndexedFlow) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 7 returns to IndexedFlowCollector and takes code 5, the value skipped by
            // selectors 5 and 6.
            case 7:
                productListEffects = new ProductListEffects(collector, 5);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 8 to 13 pass selector plus 2 with an IndexedFlowCollector upstream:
            // selector 10, for example, gives 10 + 2 = 12, and that upstream's own selector then
            // chooses the wrapper it puts in front of its SharedFlow.
            case 8:
                productListEffects = new ProductListEffects(collector, 10);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 9:
                productListEffects = new ProductListEffects(collector, 11);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 10:
                productListEffects = new ProductListEffects(collector, 12);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 11:
                productListEffects = new ProductListEffects(collector, 13);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 12:
                productListEffects = new ProductListEffects(collector, 14);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 13:
                productListEffects = new ProductListEffects(collector, 15);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 14 is the last IndexedFlowCollector case and the first to use
            // ProductListIntentCollector, with code 18.
            case 14:
                productListIntentCollector = new ProductListIntentCollector(collector, 18);
                collect = ((IndexedFlowCollector) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 15 casts the upstream to this same class, so another
            // IndexedForwardingCollector sits below; its selector decides the next cast and
            // wrapper in turn.
            case 15:
                productListIntentCollector = new ProductListIntentCollector(collector, 19);
                collect = ((IndexedForwardingCollector) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 16 and 17 take an IndexedFlow upstream and pass 20 and 21, selector plus
            // 4.
            case 16:
                productListIntentCollector = new ProductListIntentCollector(collector, 20);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 17:
                productListIntentCollector = new ProductListIntentCollector(collector, 21);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 18 to 23 pass selector plus 5, so 18 gives 23 and 23 gives 28; code 22 is
            // used by selector 26 instead.
            case 18:
                productListIntentCollector = new ProductListIntentCollector(collector, 23);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 19:
                productListIntentCollector = new ProductListIntentCollector(collector, 24);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 20:
                productListIntentCollector = new ProductListIntentCollector(collector, 25);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 21:
                productListIntentCollector = new ProductListIntentCollector(collector, 26);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 22:
                productListIntentCollector = new ProductListIntentCollector(collector, 27);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 23:
                productListIntentCollector = new ProductListIntentCollector(collector, 28);
                collect = ((IndexedFlow) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 24 and 25 use IntentMapperCollector with 0 and 1 over an IndexedFlow
            // upstream.
            case 24:
                intentMapperCollector = new IntentMapperCollector(collector, 0);
                collect = ((IndexedFlow) this.upstream).collect(intentMapperCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 25:
                intentMapperCollector = new IntentMapperCollector(collector, 1);
                collect = ((IndexedFlow) this.upstream).collect(intentMapperCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 26 is one of two branches that cast to SwitchFlowMapper, and it fills in
            // code 22 for ProductListIntentCollector.
            case 26:
                productListIntentCollector = new ProductListIntentCollector(collector, 22);
                collect = ((SwitchFlowMapper) this.upstream).collect(productListIntentCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 27 and 28 pass 3 and 4 to IntentMapperCollector, so code equals selector
            // minus 24: 28 - 24 = 4.
            case 27:
                intentMapperCollector = new IntentMapperCollector(collector, 3);
                collect = ((IndexedFlow) this.upstream).collect(intentMapperCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 28:
                intentMapperCollector = new IntentMapperCollector(collector, 4);
                collect = ((IndexedFlow) this.upstream).collect(intentMapperCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Every other selector, such as 29 or -5, expects a SwitchFlowMapper upstream and uses
            // IntentMapperCollector with code 5.
            default:
                intentMapperCollector = new IntentMapperCollector(collector, 5);
                collect = ((SwitchFlowMapper) this.upstream).collect(intentMapperCollector, continuation);
                // As in every branch, a completed collection yields Unit.INSTANCE regardless of
                // what the upstream returned.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }
}

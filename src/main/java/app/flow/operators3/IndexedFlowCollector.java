/*
 * Turns one SharedFlow into a Flow whose collect wraps the downstream collector in a wrapper
 * chosen by an integer selector, then collects the shared flow into that wrapper. The selector,
 * fixed at construction, decides both the wrapper type (EffectMapper, ProductListEffects,
 * ProductIntentFilter or, for 2, IndexedStateFlow) and the integer passed to it. Every branch ends
 * the same way: a COROUTINE_SUSPENDED result is returned as is so the caller suspends too, and any
 * other result becomes Unit.INSTANCE. Nothing is cached between calls, so each collect builds a
 * fresh wrapper.
 */
package app.flow.operators3;

import kotlinx.coroutines.flow.SharedFlow;

import app.catalog.flow2.ProductIntentFilter;
import app.catalog.localtitle.EffectMapper;
import app.flow5.IndexedStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Does no work until collect is called; each call starts a separate collection of the shared
 * upstream.
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Read only in collect; any int is accepted, and values outside 0 to 28, negatives included,
     * fall to the default branch.
     */
    public final int selector;
    /**
     * Shared by every collect call on this object; each call subscribes separately through
     * upstream.collect.
     */
    public final SharedFlow upstream;

    /**
     * Argument order differs from field order: the flow comes first, the selector second. No check
     * is made on either value.
     */
    public IndexedFlowCollector(SharedFlow source, int i) {
        this.selector = i;
        this.upstream = source;
    }

    /**
     * Returns either COROUTINE_SUSPENDED or Unit.INSTANCE; the value upstream.collect returns is
     * passed on only when it is the suspended marker.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each branch assigns exactly one of these locals.
        Object collect;
        EffectMapper effectMapper;
        ProductListEffects productListEffects;
        ProductIntentFilter productIntentFilter;
        IndexedStateFlow indexedStateFlow;
        // each selector wraps the downstream collector in a differently configured mapper
        switch (this.selector) {
            // Selectors 0, 1, 3 and 4 use EffectMapper with 24, 25, 26 and 27 respectively;
            // selector 2 sits between them with a different wrapper.
            case 0:
                // The downstream collector is handed to the wrapper, and it is the wrapper, not
                // collector, that upstream.collect receives.
                effectMapper = new EffectMapper(collector, 24);
                collect = this.upstream.collect(effectMapper, continuation);
                // A suspending upstream hands back COROUTINE_SUSPENDED; returning Unit instead
                // would tell the caller the collection had finished while it is still running.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                // Here collect is the suspended marker; later completion arrives through
                // continuation, not through this return.
                return collect;
            case 1:
                effectMapper = new EffectMapper(collector, 25);
                collect = this.upstream.collect(effectMapper, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Unlike the other branches, the IndexedStateFlow built here receives only the integer
            // 9, not the downstream collector.
            case 2:
                // The collector argument of this method plays no part in this branch.
                indexedStateFlow = new IndexedStateFlow(9);
                collect = this.upstream.collect(indexedStateFlow, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 3:
                effectMapper = new EffectMapper(collector, 26);
                collect = this.upstream.collect(effectMapper, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 4:
                effectMapper = new EffectMapper(collector, 27);
                collect = this.upstream.collect(effectMapper, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 5 to 14 map to ProductListEffects codes 17 to 26, the code being selector
            // plus 12: selector 9, for example, gives 9 + 12 = 21.
            case 5:
                productListEffects = new ProductListEffects(collector, 17);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 6:
                productListEffects = new ProductListEffects(collector, 18);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 7:
                productListEffects = new ProductListEffects(collector, 19);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 8:
                productListEffects = new ProductListEffects(collector, 20);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 9:
                productListEffects = new ProductListEffects(collector, 21);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 10:
                productListEffects = new ProductListEffects(collector, 22);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 11:
                productListEffects = new ProductListEffects(collector, 23);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 12:
                productListEffects = new ProductListEffects(collector, 24);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 13:
                productListEffects = new ProductListEffects(collector, 25);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 14:
                productListEffects = new ProductListEffects(collector, 26);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 15 breaks the plus-12 pattern and passes 16, the code just below the 5 to
            // 14 run.
            case 15:
                productListEffects = new ProductListEffects(collector, 16);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 16 and 17 pass 28 and 29, skipping 27, which selector 26 uses further
            // down.
            case 16:
                productListEffects = new ProductListEffects(collector, 28);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 17:
                productListEffects = new ProductListEffects(collector, 29);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 18 to 25 use ProductIntentFilter with codes 0 to 7, that is selector minus
            // 18: selector 22 gives 22 - 18 = 4.
            case 18:
                productIntentFilter = new ProductIntentFilter(collector, 0);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 19:
                productIntentFilter = new ProductIntentFilter(collector, 1);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 20:
                productIntentFilter = new ProductIntentFilter(collector, 2);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 21:
                productIntentFilter = new ProductIntentFilter(collector, 3);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 22:
                productIntentFilter = new ProductIntentFilter(collector, 4);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 23:
                productIntentFilter = new ProductIntentFilter(collector, 5);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 24:
                productIntentFilter = new ProductIntentFilter(collector, 6);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 25:
                productIntentFilter = new ProductIntentFilter(collector, 7);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selector 26 returns to ProductListEffects, taking code 27, the one value left out
            // between 26 and 28 above.
            case 26:
                productListEffects = new ProductListEffects(collector, 27);
                collect = this.upstream.collect(productListEffects, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Selectors 27 and 28 resume ProductIntentFilter at 9 and 10, so their code is still
            // selector minus 18.
            case 27:
                productIntentFilter = new ProductIntentFilter(collector, 9);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 28:
                productIntentFilter = new ProductIntentFilter(collector, 10);
                collect = this.upstream.collect(productIntentFilter, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Catches every other selector, including 29 and up and any negative value; for
            // example selector 40 or -1 both land here with code 11.
            default:
                productIntentFilter = new ProductIntentFilter(collector, 11);
                collect = this.upstream.collect(productIntentFilter, continuation);
                // Same completion rule as every branch; an exception from upstream.collect
                // propagates out of this method, since nothing here catches it.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }
}

/*
 * Wraps an upstream Flow so that, on each collect, its values run through one of several wrapping
 * collectors chosen by the int kind fixed at construction. collect casts upstream to the concrete
 * flow type its branch expects (IndexedFlowCollector, OrderFlowCollector, IndexedCollectFlow or
 * FlowIndexSwitch). In most branches it wraps the downstream collector with a fixed number in an
 * OrderDetailIntentFilter, OrderDetailFlowMapper, OrderPartActionsFlowMapper or
 * ProductDetailIntentFilter, then collects upstream into it. Every branch returns Unit when
 * upstream finishes without suspending and passes COROUTINE_SUSPENDED through otherwise.
 */
package order.flow;

import app.checkout.locker3.IndexedCollectFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.productdetail.flow.FlowIndexSwitch;
import app.productdetail.flow.ProductDetailIntentFilter;
import kotlin.Unit;

public final class SwitchingFlowAdapter implements Flow {
    /**
     * Held as a plain Flow. Each branch casts it to the type that branch expects, so a kind that
     * does not match upstream's runtime type fails with ClassCastException only when collect runs.
     */
    public final Flow upstream;
    /**
     * Selects the branch in collect. Values 0 to 28 have their own case; any other value,
     * including 29, negatives and larger numbers, goes to default.
     */
    public final int kind;

    /**
     * The pairing of kind and upstream is not checked here; a mismatch only shows up at collect
     * time.
     */
    public SwitchingFlowAdapter(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // kind picks the upstream type and the collector that wraps the downstream one
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The wrapper is created inside collect, so each collection gets its own instance and
        // repeated collects share no wrapper state.
        switch (kind) {
            // Cases 0 to 5 cast upstream to IndexedFlowCollector and pass kind plus 22 to
            // OrderDetailIntentFilter: case 0 passes 22, case 5 passes 27.
            case 0:
                Object indexedCollect = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 22), continuation);
                // Any completed result is reported as Unit, while COROUTINE_SUSPENDED is returned
                // unchanged so the caller's coroutine suspends; the same check follows every
                // branch.
                if (indexedCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect;
            case 1:
                Object indexedCollect2 = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 23), continuation);
                if (indexedCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect2;
            case 2:
                Object indexedCollect3 = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 24), continuation);
                if (indexedCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect3;
            case 3:
                Object indexedCollect4 = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 25), continuation);
                if (indexedCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect4;
            case 4:
                Object indexedCollect5 = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 26), continuation);
                if (indexedCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect5;
            case 5:
                Object indexedCollect6 = ((IndexedFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 27), continuation);
                if (indexedCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect6;
            // Cases 6 and 7 keep the kind plus 22 numbering, 28 and 29, but cast upstream to
            // OrderFlowCollector instead.
            case 6:
                Object collect2 = ((OrderFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 28), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 7:
                Object collect3 = ((OrderFlowCollector) upstream).collect(new OrderDetailIntentFilter(collector, 29), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            // Breaks the kind plus 22 pattern: case 8 passes 20 and expects an IndexedCollectFlow
            // upstream.
            case 8:
                Object collect4 = ((IndexedCollectFlow) upstream).collect(new OrderDetailIntentFilter(collector, 20), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            // Cases 9 to 16, except 13, use OrderDetailFlowMapper with non-contiguous numbers 0,
            // 1, 3, 5, 6, 7 and 18. The upstream cast differs per case, e.g. IndexedCollectFlow
            // here and IndexedFlowCollector in case 10.
            case 9:
                Object collect5 = ((IndexedCollectFlow) upstream).collect(new OrderDetailFlowMapper(collector, 0), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 10:
                Object indexedCollect7 = ((IndexedFlowCollector) upstream).collect(new OrderDetailFlowMapper(collector, 1), continuation);
                if (indexedCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect7;
            case 11:
                Object collect6 = ((OrderFlowCollector) upstream).collect(new OrderDetailFlowMapper(collector, 3), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 12:
                Object collect7 = ((IndexedCollectFlow) upstream).collect(new OrderDetailFlowMapper(collector, 5), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 13:
                Object collect8 = ((IndexedCollectFlow) upstream).collect(new CoroutineEmitter(1), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 14:
                Object indexedCollect8 = ((IndexedFlowCollector) upstream).collect(new OrderDetailFlowMapper(collector, 6), continuation);
                if (indexedCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect8;
            case 15:
                Object collect9 = ((IndexedCollectFlow) upstream).collect(new OrderDetailFlowMapper(collector, 7), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 16:
                Object collect10 = ((IndexedCollectFlow) upstream).collect(new OrderDetailFlowMapper(collector, 18), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            // Cases 17 to 23 cast upstream to IndexedFlowCollector and use
            // OrderPartActionsFlowMapper with 2, 8, 9, 11, 12, 13 and 15 in that order.
            case 17:
                Object indexedCollect9 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 2), continuation);
                if (indexedCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect9;
            case 18:
                Object indexedCollect10 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 8), continuation);
                if (indexedCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect10;
            case 19:
                Object indexedCollect11 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 9), continuation);
                if (indexedCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect11;
            case 20:
                Object indexedCollect12 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 11), continuation);
                if (indexedCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect12;
            case 21:
                Object indexedCollect13 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 12), continuation);
                if (indexedCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect13;
            case 22:
                Object indexedCollect14 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 13), continuation);
                if (indexedCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect14;
            case 23:
                Object indexedCollect15 = ((IndexedFlowCollector) upstream).collect(new OrderPartActionsFlowMapper(collector, 15), continuation);
                if (indexedCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return indexedCollect15;
            // Cases 24 to 26 use the same mapper type over an IndexedCollectFlow upstream, with
            // 10, 17 and 19.
            case 24:
                Object collect11 = ((IndexedCollectFlow) upstream).collect(new OrderPartActionsFlowMapper(collector, 10), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            case 25:
                Object collect12 = ((IndexedCollectFlow) upstream).collect(new OrderPartActionsFlowMapper(collector, 17), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
            case 26:
                Object collect13 = ((IndexedCollectFlow) upstream).collect(new OrderPartActionsFlowMapper(collector, 19), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect13;
            // Case 27, case 28 and default use ProductDetailIntentFilter with 0, 1 and 2. Case 27
            // and default cast upstream to FlowIndexSwitch, case 28 to OrderFlowCollector.
            case 27:
                Object collect14 = ((FlowIndexSwitch) upstream).collect(new ProductDetailIntentFilter(collector, 0), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect14;
            case 28:
                Object collect15 = ((OrderFlowCollector) upstream).collect(new ProductDetailIntentFilter(collector, 1), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect15;
            // Reached for kind 29 and for any value outside 0 to 28, so an unexpected kind takes
            // this branch instead of raising an error, unless upstream is not a FlowIndexSwitch.
            default:
                Object collect16 = ((FlowIndexSwitch) upstream).collect(new ProductDetailIntentFilter(collector, 2), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect16;
        }
    }
}

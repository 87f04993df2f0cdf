/*
 * Implements a Flow whose collection behaviour is fixed by an integer index set at construction.
 * collect switches on that index, casts the upstream flow to the concrete type that case expects,
 * and wraps the downstream collector in one of four collector types built with a case-specific
 * integer. It then delegates to upstream's collect. Indices 0 to 28 have their own cases, and
 * every other value falls to the default. Cases 12, 25 and 26 expect another DispatchingFlow
 * upstream, so instances can be stacked, with each layer adding one wrapper around the collector.
 */
package app.flow.emit9;

import app.cart.verification2.IndexedFlowWrapper;
import app.flow24.ActionFlowMapper;
import app.flow24.IndexedFlowOperatorCollector;
import app.guide.flow.IntentCollector;
import app.guide.flow.SourceSwitchingFlow;
import app.viewmodel.effects2.IntentEffectCollector;
import app.flow.intents.IntentFilterCollector;
import app.flow3.SuspendingFlow;

public final class DispatchingFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the case in collect and is final. Any value outside 0 to 28, negative ones included,
     * selects the default case.
     */
    public final int index;

    /**
     * Must be an instance of the type its index's case casts to: IndexedFlowOperatorCollector for
     * 0 to 9, SuspendingFlow for 10, 13 to 19 and 21 to 23, IndexedFlowWrapper for 11,
     * DispatchingFlow for 12, 25 and 26, and SourceSwitchingFlow for 20, 24, 27, 28 and the
     * default.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Nothing checks that upstream matches index. A mismatch surfaces only in collect, as a
     * ClassCastException, and a null upstream surfaces there as a NullPointerException when its
     * collect is called.
     */
    public DispatchingFlow(final kotlinx.coroutines.flow.Flow upstream, final int index) {
        this.index = index;
        this.upstream = upstream;
    }

    // each index wraps the collector in its own operator before collecting the upstream flow
    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        // The wrapper's integer argument is not derived from the index: index 4 passes 23 and
        // index 13 passes 6, so each case's value has to be read from its own line. The caller's
        // continuation goes straight to upstream, so collect holds no state of its own across a
        // suspension.
        return switch (this.index) {
            case 0 -> {
                // Indices 0 to 5 share an IndexedFlowOperatorCollector upstream and differ only in
                // the ActionFlowMapper argument: 12, 13, 14 and 15, then a jump to 23 and 24.
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 12), continuation);
                // Every branch passes COROUTINE_SUSPENDED straight through so the caller suspends
                // too. Any other result from upstream is replaced by Unit.INSTANCE, so callers never
                // see upstream's own return value.
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 13), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 14), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 15), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 23), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new ActionFlowMapper(collector, 24), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 6 -> {
                // Indices 6 to 9 keep the same upstream type but switch to IntentEffectCollector,
                // whose argument is the index plus 2: 8, 9, 10 and 11.
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new IntentEffectCollector(collector, 8), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 7 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new IntentEffectCollector(collector, 9), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 8 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new IntentEffectCollector(collector, 10), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 9 -> {
                final Object r1 = ((IndexedFlowOperatorCollector) this.upstream).collect(new IntentEffectCollector(collector, 11), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 10 -> {
                // Indices 10 and 11 also use IntentEffectCollector but over different upstream
                // types, a SuspendingFlow here and an IndexedFlowWrapper in the next case.
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentEffectCollector(collector, 17), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 11 -> {
                final Object r1 = ((IndexedFlowWrapper) this.upstream).collect(new IntentEffectCollector(collector, 18), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 12 -> {
                // Nesting example: an outer flow with index 12 over an inner flow with index 0
                // wraps the collector in IntentEffectCollector(collector, 25). The inner flow then
                // wraps that in ActionFlowMapper(..., 12) before collecting its own
                // IndexedFlowOperatorCollector upstream.
                final Object r1 = ((DispatchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 25), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 13 -> {
                // Indices 13 to 19 all collect a SuspendingFlow through IntentFilterCollector,
                // with arguments 6, 9, 23, 24, 25, 27 and 28.
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 6), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 14 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 9), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 15 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 23), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 16 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 24), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 17 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 25), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 18 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 27), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 19 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentFilterCollector(collector, 28), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 20 -> {
                // Index 20 is the only IntentFilterCollector case over a SourceSwitchingFlow, and
                // it passes 29.
                final Object r1 = ((SourceSwitchingFlow) this.upstream).collect(new IntentFilterCollector(collector, 29), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 21 -> {
                // Indices 21 to 23 start the IntentCollector cases over a SuspendingFlow, with
                // arguments 11 to 13.
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentCollector(collector, 11), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 22 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentCollector(collector, 12), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 23 -> {
                final Object r1 = ((SuspendingFlow) this.upstream).collect(new IntentCollector(collector, 13), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 24 -> {
                // Index 24 keeps IntentCollector but reads from a SourceSwitchingFlow, with
                // argument 14.
                final Object r1 = ((SourceSwitchingFlow) this.upstream).collect(new IntentCollector(collector, 14), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 25 -> {
                // Indices 25 and 26 delegate to another DispatchingFlow, so the inner flow's own
                // index chooses the next wrapper and upstream type. A chain ends at the first
                // layer whose case expects something other than a DispatchingFlow.
                final Object r1 = ((DispatchingFlow) this.upstream).collect(new IntentCollector(collector, 16), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 26 -> {
                final Object r1 = ((DispatchingFlow) this.upstream).collect(new IntentCollector(collector, 17), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 27 -> {
                // Indices 27 and 28 pass 24 and 25, and like the default they read from a
                // SourceSwitchingFlow.
                final Object r1 = ((SourceSwitchingFlow) this.upstream).collect(new IntentCollector(collector, 24), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            case 28 -> {
                final Object r1 = ((SourceSwitchingFlow) this.upstream).collect(new IntentCollector(collector, 25), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
            default -> {
                // Reached by any index other than 0 to 28, such as 29 or -1. Such an index does
                // not fail; it collects a SourceSwitchingFlow through IntentCollector with
                // argument 26.
                final Object r1 = ((SourceSwitchingFlow) this.upstream).collect(new IntentCollector(collector, 26), continuation);
                yield r1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : kotlin.Unit.INSTANCE;
            }
        };
    }
}

/*
 * Collects an upstream flow by wrapping the caller's collector in one of four wrapper types. The
 * variant, fixed at construction, picks both the wrapper type and the integer passed to it.
 * collect casts upstream to the concrete flow type its variant expects, builds the wrapper around
 * the caller's collector, and passes the caller's continuation straight through. If the upstream
 * collect finishes without suspending, collect returns Unit; if it suspends, the
 * COROUTINE_SUSPENDED marker is returned unchanged. The constructor never checks that the variant
 * and upstream type match, so a mismatch only shows up as a ClassCastException inside collect.
 */
package app.chat.detail;

import app.announcement2.ForwardingFlow;
import app.catalog.flow.IndexedCollector;
import app.catalog.localtitle.EffectMapper;
import app.catalog.localtitle.IndexedCollectFlow;
import app.catalog.localtitle.LocalTitleEffectCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final and collect only reads them, so an instance never changes after
 * construction.
 */
public final class DispatchFlow implements Flow {

    /**
     * Declared as plain Flow, but each case casts it to a concrete type depending on variant:
     * ForwardingFlow, IndexedFlow, IndexedCollector, IndexedCollectFlow or app.flow3.BuilderFlow.
     */
    public final Flow upstream;

    /**
     * Values 0 to 28 pick a dedicated case. Any other value, including negatives and values above
     * 28, takes the default branch, which uses IndexedCollectFlow and LocalTitleEffectCollector
     * index 29.
     */
    public final int variant;

    /**
     * Stores both arguments as given. A null upstream is accepted here and only fails in collect,
     * where the cast passes but the collect call throws NullPointerException.
     */
    public DispatchFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // Each variant collects the upstream flow through its own collector type and index.
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Holds the upstream's return value: either the COROUTINE_SUSPENDED marker or a completion
        // value that is dropped in favour of Unit.
        Object result;
        // Wrapper types come in blocks: 0 to 4 use ChatIntentCollector, 5 to 11
        // IntentFlowCollector, 12 to 19 EffectMapper, and 20 to 28 plus default
        // LocalTitleEffectCollector. The integer handed to the wrapper is not the variant itself;
        // for example, variant 0 passes 24 and variant 5 passes 0.
        switch (this.variant) {
            case 0:
                // The caller's collector is handed to the wrapper rather than to upstream
                // directly. The same continuation is reused, so a suspension inside upstream
                // resumes the original caller.
                result = ((ForwardingFlow) this.upstream).collect(new ChatIntentCollector(collector, 24), completion);
                // The check compares identity with the singleton marker, so any other return
                // value, null included, counts as finished and is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                // Passing the marker back unchanged is what tells the caller the collection is
                // still in progress; returning Unit here would report completion too early.
                return result;
            case 1:
                result = ((ForwardingFlow) this.upstream).collect(new ChatIntentCollector(collector, 26), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            // Variants 2 and 3 use the same wrapper type as 0 and 1 but expect an IndexedFlow
            // upstream instead of ForwardingFlow.
            case 2:
                result = ((IndexedFlow) this.upstream).collect(new ChatIntentCollector(collector, 28), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 3:
                result = ((IndexedFlow) this.upstream).collect(new ChatIntentCollector(collector, 22), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 4:
                // Variant 4 is the only case that casts upstream to IndexedCollector.
                result = ((IndexedCollector) this.upstream).collect(new ChatIntentCollector(collector, 29), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 5:
                // Variant 5 is the only IntentFlowCollector case with an IndexedFlow upstream; 6
                // to 9 expect ForwardingFlow and 10 to 11 expect IndexedCollectFlow.
                result = ((IndexedFlow) this.upstream).collect(new IntentFlowCollector(collector, 0), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 6:
                result = ((ForwardingFlow) this.upstream).collect(new IntentFlowCollector(collector, 1), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 7:
                result = ((ForwardingFlow) this.upstream).collect(new IntentFlowCollector(collector, 2), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 8:
                result = ((ForwardingFlow) this.upstream).collect(new IntentFlowCollector(collector, 3), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 9:
                result = ((ForwardingFlow) this.upstream).collect(new IntentFlowCollector(collector, 6), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 10:
                result = ((IndexedCollectFlow) this.upstream).collect(new IntentFlowCollector(collector, 8), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 11:
                result = ((IndexedCollectFlow) this.upstream).collect(new IntentFlowCollector(collector, 9), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 12:
                // Variants 12 to 17 wrap in EffectMapper over an IndexedFlow, with integers 21 to
                // 27 except 25. Variants 18 and 19 switch to IndexedCollectFlow and pass 28 and
                // 29.
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 21), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 13:
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 22), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 14:
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 23), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 15:
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 24), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 16:
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 26), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 17:
                result = ((IndexedFlow) this.upstream).collect(new EffectMapper(collector, 27), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 18:
                result = ((IndexedCollectFlow) this.upstream).collect(new EffectMapper(collector, 28), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 19:
                result = ((IndexedCollectFlow) this.upstream).collect(new EffectMapper(collector, 29), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 20:
                // The LocalTitleEffectCollector cases alternate upstream types: 20 to 22 use
                // IndexedCollectFlow, 23 to 25 IndexedFlow, and 26 and 27 IndexedCollectFlow
                // again.
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 1), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 21:
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 2), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 22:
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 4), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 23:
                result = ((IndexedFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 7), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 24:
                result = ((IndexedFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 8), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 25:
                result = ((IndexedFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 11), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 26:
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 12), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 27:
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 20), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 28:
                // Variant 28 is the only one needing app.flow3.BuilderFlow, which is named in full
                // because it is not imported.
                result = ((app.flow3.BuilderFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 28), completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                // Reached for every variant outside 0 to 28; for example, variant 29 or -1 casts
                // upstream to IndexedCollectFlow and uses index 29.
                result = ((IndexedCollectFlow) this.upstream).collect(new LocalTitleEffectCollector(collector, 29), completion);
                // The test is written the other way round from the cases above, but the outcome is
                // the same: the marker is returned as is and anything else becomes Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}

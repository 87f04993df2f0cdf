/*
 * Decorates another flow by wrapping each downstream collector in a collector type chosen by mode,
 * then collecting the upstream through that wrapper. Unlike ModeFlow, the mode here also fixes
 * which concrete class upstream must be, ModeFlow, WrappingFlow, OperatorFlow or
 * IndexedFlowOperatorCollector, because each case casts before calling collect. WrappingFlow
 * upstreams let instances nest into chains in which each level adds one wrapper. As in ModeFlow,
 * collect returns the suspension marker or Unit.
 */
package app.flow23;

import app.chat.flow.ChatFlowCollector;
import app.complaint3.OperatorFlow;
import app.emit3.EffectDispatcher;
import app.flow24.ActionFlowMapper;
import app.flow24.DataSink;
import app.flow24.IndexedFlowOperatorCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappingFlow implements Flow {

    /**
     * Typed only as Flow, but collect casts it per mode; a mismatched pairing fails with
     * ClassCastException at collection time, not at construction.
     */
    public final Flow upstream;

    /**
     * Values 0 to 28 have explicit cases; anything else, negatives included, uses the default with
     * a ModeFlow upstream and ActionFlowMapper code 8.
     */
    public final int mode;

    /**
     * Neither argument is checked, so the upstream's class must already suit the chosen mode.
     */
    public WrappingFlow(Flow upstream, int mode) {
        this.mode = mode;

        this.upstream = upstream;
    }

    /**
     * Performs one collection per call on the caller's continuation, building a new wrapper around
     * collector each time.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // Stays COROUTINE_SUSPENDED when the upstream collection suspends
        Object collectResult = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object suspendCall = null;
        // Modes group by wrapper: 0 and 1 EffectDispatcher, 2 to 13 ChatFlowCollector, 14 to 20
        // DataSink, 21 and up ActionFlowMapper; the codes within a group are not always
        // contiguous.
        switch (mode) {
            // Modes 0 and 1 need a ModeFlow upstream and give EffectDispatcher codes 19 and 20,
            // i.e. code = mode + 19.
            case 0:
                suspendCall = ((ModeFlow) upstream).collect(new EffectDispatcher(collector, 19), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 1:
                suspendCall = ((ModeFlow) upstream).collect(new EffectDispatcher(collector, 20), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // ChatFlowCollector codes skip values: modes 2 and 3 give 0 and 1, then mode 4 jumps
            // to 6, mode 7 to 10 and mode 13 to 29.
            case 2:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 0), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 3:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 1), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // A WrappingFlow upstream re-enters this same method, so collection walks down the
            // chain; e.g. mode 4 over a WrappingFlow of mode 21 collects the inner ModeFlow with
            // ActionFlowMapper(ChatFlowCollector(collector, 6), 0).
            case 4:
                suspendCall = ((WrappingFlow) upstream).collect(new ChatFlowCollector(collector, 6), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 5:
                suspendCall = ((WrappingFlow) upstream).collect(new ChatFlowCollector(collector, 7), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // Mode 6 needs an OperatorFlow upstream, as do modes 12, 13 and 17 to 20.
            case 6:
                suspendCall = ((OperatorFlow) upstream).collect(new ChatFlowCollector(collector, 8), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 7:
                suspendCall = ((WrappingFlow) upstream).collect(new ChatFlowCollector(collector, 10), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 8:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 22), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 9:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 23), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 10:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 24), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 11:
                suspendCall = ((ModeFlow) upstream).collect(new ChatFlowCollector(collector, 25), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 12:
                suspendCall = ((OperatorFlow) upstream).collect(new ChatFlowCollector(collector, 27), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 13:
                suspendCall = ((OperatorFlow) upstream).collect(new ChatFlowCollector(collector, 29), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // DataSink codes follow code = mode + 9, from 23 for mode 14 to 29 for mode 20, while
            // the required upstream class varies between ModeFlow, WrappingFlow and OperatorFlow.
            case 14:
                suspendCall = ((ModeFlow) upstream).collect(new DataSink(collector, 23), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 15:
                suspendCall = ((ModeFlow) upstream).collect(new DataSink(collector, 24), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 16:
                suspendCall = ((WrappingFlow) upstream).collect(new DataSink(collector, 25), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 17:
                suspendCall = ((OperatorFlow) upstream).collect(new DataSink(collector, 26), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 18:
                suspendCall = ((OperatorFlow) upstream).collect(new DataSink(collector, 27), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 19:
                suspendCall = ((OperatorFlow) upstream).collect(new DataSink(collector, 28), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 20:
                suspendCall = ((OperatorFlow) upstream).collect(new DataSink(collector, 29), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // ActionFlowMapper codes equal mode - 21, so mode 21 gives 0 and mode 28 gives 7.
            case 21:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 0), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 22:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 1), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 23:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 2), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // Modes 24 and 26 are the only ones that take an IndexedFlowOperatorCollector
            // upstream.
            case 24:
                suspendCall = ((IndexedFlowOperatorCollector) upstream).collect(new ActionFlowMapper(collector, 3), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 25:
                suspendCall = ((WrappingFlow) upstream).collect(new ActionFlowMapper(collector, 4), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 26:
                suspendCall = ((IndexedFlowOperatorCollector) upstream).collect(new ActionFlowMapper(collector, 5), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 27:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 6), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            case 28:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 7), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
                break;
            // Catches every mode outside 0 to 28, e.g. 29 or -5, continuing the ActionFlowMapper
            // run with code 8 over a ModeFlow upstream.
            default:
                suspendCall = ((ModeFlow) upstream).collect(new ActionFlowMapper(collector, 8), $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) collectResult = Unit.INSTANCE;
        }

        // The caller's state machine waits for $completion on the marker and treats Unit as
        // completion that already happened inside this call.
        return collectResult;
    }
}

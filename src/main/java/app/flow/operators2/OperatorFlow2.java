/*
 * Turns a SharedFlow into a Flow by collecting it into one of several wrapper collectors, chosen
 * by an int kind, most of which are built around the downstream collector. collect looks up the
 * wrapper for the kind and builds a fresh one on every call. It collects upstream into that
 * wrapper and reports Unit unless upstream suspended. kind and upstream are final and set once in
 * the constructor, so a given instance applies the same wrapper on every collection. No other
 * state is kept between calls.
 */
package app.flow.operators2;

import sellelia.IntentFlowMapper;
import app.commodity.ForwardingCollector;
import app.coroutine2.ContinuationDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state, so the same instance can be collected more than once or concurrently,
 * with each collection getting its own wrapper object.
 */
public final class OperatorFlow2 implements Flow {
    /**
     * Chooses the branch in collect. Values 0 to 28 each have their own case, and every other
     * value, including negatives, takes the default ForwardingCollector with 7.
     */
    public final int kind;
    /**
     * The source that each collect call subscribes to once, through the wrapper built for that
     * call.
     */
    public final SharedFlow upstream;

    /**
     * kind is not range-checked here, so any int is accepted, and an unknown value only shows up
     * as the default branch when collected.
     */
    public OperatorFlow2(SharedFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // Each kind wraps the downstream collector in its own operator before collecting upstream.
    @Override
    public final Object collect(final FlowCollector collector, Continuation $completion) {
        // The int handed to each wrapper is not the kind itself. For example, kind 4 builds
        // StateTransformCollector(collector, 10) and kind 19 builds IntentFlowMapper(collector,
        // 22). Kinds 0 to 4 map to 6 to 10, which is kind plus 6.
        switch (this.kind) {
            case 0:
                // A new wrapper is made per call, so two collections of the same kind never share
                // one.
                StateTransformCollector intentFilterFlow1$collect$2 = new StateTransformCollector(collector, 6);
                // $completion is passed straight through, so if upstream suspends, this call
                // suspends with it rather than blocking.
                Object r = this.upstream.collect(intentFilterFlow1$collect$2, $completion);
                // A COROUTINE_SUSPENDED marker is handed back unchanged so the caller suspends
                // too. Any other return is dropped and Unit is reported instead.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            case 1:
                StateTransformCollector intentFilterFlow2$collect$2 = new StateTransformCollector(collector, 7);
                Object r2 = this.upstream.collect(intentFilterFlow2$collect$2, $completion);
                return r2 == CoroutineSingletons.COROUTINE_SUSPENDED ? r2 : Unit.INSTANCE;
            case 2:
                StateTransformCollector mapFilterFlow1$collect$2 = new StateTransformCollector(collector, 8);
                Object r3 = this.upstream.collect(mapFilterFlow1$collect$2, $completion);
                return r3 == CoroutineSingletons.COROUTINE_SUSPENDED ? r3 : Unit.INSTANCE;
            case 3:
                StateTransformCollector logFilterFlow1$collect$2 = new StateTransformCollector(collector, 9);
                Object r4 = this.upstream.collect(logFilterFlow1$collect$2, $completion);
                return r4 == CoroutineSingletons.COROUTINE_SUSPENDED ? r4 : Unit.INSTANCE;
            case 4:
                StateTransformCollector resultFlow$collect$2 = new StateTransformCollector(collector, 10);
                Object r5 = this.upstream.collect(resultFlow$collect$2, $completion);
                return r5 == CoroutineSingletons.COROUTINE_SUSPENDED ? r5 : Unit.INSTANCE;
            case 5:
                // Kinds 5 to 8 reuse StateTransformCollector but pass 26 to 29, which is kind plus
                // 21, so its ints are not contiguous with those of kinds 0 to 4.
                StateTransformCollector callbackFlow8$collect$2 = new StateTransformCollector(collector, 26);
                Object r6 = this.upstream.collect(callbackFlow8$collect$2, $completion);
                return r6 == CoroutineSingletons.COROUTINE_SUSPENDED ? r6 : Unit.INSTANCE;
            case 6:
                StateTransformCollector callbackFlow9$collect$2 = new StateTransformCollector(collector, 27);
                Object r7 = this.upstream.collect(callbackFlow9$collect$2, $completion);
                return r7 == CoroutineSingletons.COROUTINE_SUSPENDED ? r7 : Unit.INSTANCE;
            case 7:
                StateTransformCollector callbackFlow10$collect$2 = new StateTransformCollector(collector, 28);
                Object r8 = this.upstream.collect(callbackFlow10$collect$2, $completion);
                return r8 == CoroutineSingletons.COROUTINE_SUSPENDED ? r8 : Unit.INSTANCE;
            case 8:
                StateTransformCollector callbackFlow11$collect$2 = new StateTransformCollector(collector, 29);
                Object r9 = this.upstream.collect(callbackFlow11$collect$2, $completion);
                return r9 == CoroutineSingletons.COROUTINE_SUSPENDED ? r9 : Unit.INSTANCE;
            case 9:
                // From kind 9 the wrapper type changes to IntentFlowMapper, and kinds 9 to 12 pass
                // 0 to 3, which is kind minus 9.
                IntentFlowMapper intentFlow1$collect$2 = new IntentFlowMapper(collector, 0);
                Object r10 = this.upstream.collect(intentFlow1$collect$2, $completion);
                return r10 == CoroutineSingletons.COROUTINE_SUSPENDED ? r10 : Unit.INSTANCE;
            case 10:
                IntentFlowMapper intentFlow2$collect$2 = new IntentFlowMapper(collector, 1);
                Object r11 = this.upstream.collect(intentFlow2$collect$2, $completion);
                return r11 == CoroutineSingletons.COROUTINE_SUSPENDED ? r11 : Unit.INSTANCE;
            case 11:
                IntentFlowMapper intentFlow3$collect$2 = new IntentFlowMapper(collector, 2);
                Object r12 = this.upstream.collect(intentFlow3$collect$2, $completion);
                return r12 == CoroutineSingletons.COROUTINE_SUSPENDED ? r12 : Unit.INSTANCE;
            case 12:
                IntentFlowMapper intentFlow4$collect$2 = new IntentFlowMapper(collector, 3);
                Object r13 = this.upstream.collect(intentFlow4$collect$2, $completion);
                return r13 == CoroutineSingletons.COROUTINE_SUSPENDED ? r13 : Unit.INSTANCE;
            case 13:
                // Unlike every other branch, this wrapper is built from its int alone, so on this
                // path the downstream collector is not passed to upstream. Values from upstream
                // reach whatever ContinuationDispatcher(10) does with them, not collector.
                ContinuationDispatcher intentMessageSource5$collect$2 = new ContinuationDispatcher(10);
                Object r14 = this.upstream.collect(intentMessageSource5$collect$2, $completion);
                return r14 == CoroutineSingletons.COROUTINE_SUSPENDED ? r14 : Unit.INSTANCE;
            case 14:
                // Kinds 14 to 18 pass kind minus 4, giving 10 to 14. The IntentFlowMapper ints 4
                // to 9 are not produced by any kind.
                IntentFlowMapper intentFlow6$collect$2 = new IntentFlowMapper(collector, 10);
                Object r15 = this.upstream.collect(intentFlow6$collect$2, $completion);
                return r15 == CoroutineSingletons.COROUTINE_SUSPENDED ? r15 : Unit.INSTANCE;
            case 15:
                IntentFlowMapper intentFlow7$collect$2 = new IntentFlowMapper(collector, 11);
                Object r16 = this.upstream.collect(intentFlow7$collect$2, $completion);
                return r16 == CoroutineSingletons.COROUTINE_SUSPENDED ? r16 : Unit.INSTANCE;
            case 16:
                IntentFlowMapper intentFlow8$collect$2 = new IntentFlowMapper(collector, 12);
                Object r17 = this.upstream.collect(intentFlow8$collect$2, $completion);
                return r17 == CoroutineSingletons.COROUTINE_SUSPENDED ? r17 : Unit.INSTANCE;
            case 17:
                IntentFlowMapper intentFlow9$collect$2 = new IntentFlowMapper(collector, 13);
                Object r18 = this.upstream.collect(intentFlow9$collect$2, $completion);
                return r18 == CoroutineSingletons.COROUTINE_SUSPENDED ? r18 : Unit.INSTANCE;
            case 18:
                IntentFlowMapper intentFlow10$collect$2 = new IntentFlowMapper(collector, 14);
                Object r19 = this.upstream.collect(intentFlow10$collect$2, $completion);
                return r19 == CoroutineSingletons.COROUTINE_SUSPENDED ? r19 : Unit.INSTANCE;
            case 19:
                // Kinds 19 to 26 pass kind plus 3, giving 22 to 29.
                IntentFlowMapper callbackFlow = new IntentFlowMapper(collector, 22);
                Object r20 = this.upstream.collect(callbackFlow, $completion);
                return r20 == CoroutineSingletons.COROUTINE_SUSPENDED ? r20 : Unit.INSTANCE;
            case 20:
                IntentFlowMapper callbackFlow2 = new IntentFlowMapper(collector, 23);
                Object r21 = this.upstream.collect(callbackFlow2, $completion);
                return r21 == CoroutineSingletons.COROUTINE_SUSPENDED ? r21 : Unit.INSTANCE;
            case 21:
                IntentFlowMapper callbackFlow3 = new IntentFlowMapper(collector, 24);
                Object r22 = this.upstream.collect(callbackFlow3, $completion);
                return r22 == CoroutineSingletons.COROUTINE_SUSPENDED ? r22 : Unit.INSTANCE;
            case 22:
                IntentFlowMapper callbackFlow4 = new IntentFlowMapper(collector, 25);
                Object r23 = this.upstream.collect(callbackFlow4, $completion);
                return r23 == CoroutineSingletons.COROUTINE_SUSPENDED ? r23 : Unit.INSTANCE;
            case 23:
                IntentFlowMapper callbackFlow5 = new IntentFlowMapper(collector, 26);
                Object r24 = this.upstream.collect(callbackFlow5, $completion);
                return r24 == CoroutineSingletons.COROUTINE_SUSPENDED ? r24 : Unit.INSTANCE;
            case 24:
                IntentFlowMapper callbackFlow6 = new IntentFlowMapper(collector, 27);
                Object r25 = this.upstream.collect(callbackFlow6, $completion);
                return r25 == CoroutineSingletons.COROUTINE_SUSPENDED ? r25 : Unit.INSTANCE;
            case 25:
                IntentFlowMapper callbackFlow7 = new IntentFlowMapper(collector, 28);
                Object r26 = this.upstream.collect(callbackFlow7, $completion);
                return r26 == CoroutineSingletons.COROUTINE_SUSPENDED ? r26 : Unit.INSTANCE;
            case 26:
                IntentFlowMapper callbackFlow8 = new IntentFlowMapper(collector, 29);
                Object r27 = this.upstream.collect(callbackFlow8, $completion);
                return r27 == CoroutineSingletons.COROUTINE_SUSPENDED ? r27 : Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 switch to ForwardingCollector and pass kind minus 22, giving 5
                // and 6.
                ForwardingCollector intentFlow11$collect$2 = new ForwardingCollector(collector, 5);
                Object r28 = this.upstream.collect(intentFlow11$collect$2, $completion);
                return r28 == CoroutineSingletons.COROUTINE_SUSPENDED ? r28 : Unit.INSTANCE;
            case 28:
                ForwardingCollector intentFlow12$collect$2 = new ForwardingCollector(collector, 6);
                Object r29 = this.upstream.collect(intentFlow12$collect$2, $completion);
                return r29 == CoroutineSingletons.COROUTINE_SUSPENDED ? r29 : Unit.INSTANCE;
            default:
                // Taken for kind 29 and for every value outside 0 to 28. ForwardingCollector with
                // 7 continues the kind-minus-22 pattern of the two cases before it.
                ForwardingCollector intentFlow13$collect$2 = new ForwardingCollector(collector, 7);
                Object r30 = this.upstream.collect(intentFlow13$collect$2, $completion);
                return r30 == CoroutineSingletons.COROUTINE_SUSPENDED ? r30 : Unit.INSTANCE;
        }
    }
}

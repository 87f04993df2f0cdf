/*
 * Collects a SharedFlow through a wrapper collector chosen by kind, so values the shared flow
 * emits reach the caller's collector through that wrapper. No cast is needed here because upstream
 * is typed SharedFlow. ChainedFlow casts its upstream to TransformFlow for many of its kinds,
 * placing its own wrapper downstream of the one chosen here. Each collect call creates a new
 * wrapper. A SharedFlow's collect does not complete normally, so collection goes on until it is
 * cancelled or fails.
 */
package app.box2box.effects;

import kotlinx.coroutines.flow.SharedFlow;
import app.complaint.returnreason.IntentMappingCollector;
import app.ui.effects.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow implements Flow {
    // Selects which collector wraps the downstream one before the upstream flow is collected.
    public final int kind;
    /**
     * A shared source that several collectors can collect at once. Each one goes through its own
     * wrapper, because collect builds a new wrapper per call.
     */
    public final SharedFlow upstream;

    /**
     * Neither argument is checked. Any int kind is accepted, because collect's default case
     * absorbs every value outside 0–28.
     */
    public TransformFlow(SharedFlow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        // Kinds form three bands by wrapper: 0–6 use PlaceIntentEffect, 7–25 IntentEffectMapper,
        // and 26 upward IntentMappingCollector. The numeric argument does not rise in step with
        // kind, so edits must keep each case's pairing rather than compute it.
        switch (kind) {
            case 0:
                Object r0 = this.upstream.collect(new PlaceIntentEffect(collector, 5), cont);
                // COROUTINE_SUSPENDED is passed back unchanged so that the caller suspends. Any
                // other return becomes Unit.INSTANCE. SharedFlow.collect is specified never to
                // complete normally, so the call usually ends in suspension or an exception such
                // as cancellation. Every case below follows this pattern.
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : Unit.INSTANCE;
            case 1:
                Object r1 = this.upstream.collect(new PlaceIntentEffect(collector, 6), cont);
                return r1 == CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : Unit.INSTANCE;
            case 2:
                // Between kinds 1 and 2 the argument jumps from 6 to 25, so PlaceIntentEffect here
                // only ever gets 5, 6 or 25–29.
                Object r2 = this.upstream.collect(new PlaceIntentEffect(collector, 25), cont);
                return r2 == CoroutineSingletons.COROUTINE_SUSPENDED ? r2 : Unit.INSTANCE;
            case 3:
                Object r3 = this.upstream.collect(new PlaceIntentEffect(collector, 26), cont);
                return r3 == CoroutineSingletons.COROUTINE_SUSPENDED ? r3 : Unit.INSTANCE;
            case 4:
                Object r4 = this.upstream.collect(new PlaceIntentEffect(collector, 27), cont);
                return r4 == CoroutineSingletons.COROUTINE_SUSPENDED ? r4 : Unit.INSTANCE;
            case 5:
                Object r5 = this.upstream.collect(new PlaceIntentEffect(collector, 28), cont);
                return r5 == CoroutineSingletons.COROUTINE_SUSPENDED ? r5 : Unit.INSTANCE;
            case 6:
                Object r6 = this.upstream.collect(new PlaceIntentEffect(collector, 29), cont);
                return r6 == CoroutineSingletons.COROUTINE_SUSPENDED ? r6 : Unit.INSTANCE;
            case 7:
                Object r7 = this.upstream.collect(new IntentEffectMapper(collector, 2), cont);
                return r7 == CoroutineSingletons.COROUTINE_SUSPENDED ? r7 : Unit.INSTANCE;
            case 8:
                Object r8 = this.upstream.collect(new IntentEffectMapper(collector, 3), cont);
                return r8 == CoroutineSingletons.COROUTINE_SUSPENDED ? r8 : Unit.INSTANCE;
            case 9:
                Object r9 = this.upstream.collect(new IntentEffectMapper(collector, 7), cont);
                return r9 == CoroutineSingletons.COROUTINE_SUSPENDED ? r9 : Unit.INSTANCE;
            case 10:
                Object r10 = this.upstream.collect(new IntentEffectMapper(collector, 8), cont);
                return r10 == CoroutineSingletons.COROUTINE_SUSPENDED ? r10 : Unit.INSTANCE;
            case 11:
                // The pairing is irregular here: kinds 9, 10 and 11 give IntentEffectMapper
                // arguments 7, 8 and 6, not 7, 8 and 9. Kind 12 then resumes at 9.
                Object r11 = this.upstream.collect(new IntentEffectMapper(collector, 6), cont);
                return r11 == CoroutineSingletons.COROUTINE_SUSPENDED ? r11 : Unit.INSTANCE;
            case 12:
                Object r12 = this.upstream.collect(new IntentEffectMapper(collector, 9), cont);
                return r12 == CoroutineSingletons.COROUTINE_SUSPENDED ? r12 : Unit.INSTANCE;
            case 13:
                Object r13 = this.upstream.collect(new IntentEffectMapper(collector, 10), cont);
                return r13 == CoroutineSingletons.COROUTINE_SUSPENDED ? r13 : Unit.INSTANCE;
            case 14:
                Object r14 = this.upstream.collect(new IntentEffectMapper(collector, 11), cont);
                return r14 == CoroutineSingletons.COROUTINE_SUSPENDED ? r14 : Unit.INSTANCE;
            case 15:
                Object r15 = this.upstream.collect(new IntentEffectMapper(collector, 12), cont);
                return r15 == CoroutineSingletons.COROUTINE_SUSPENDED ? r15 : Unit.INSTANCE;
            case 16:
                Object r16 = this.upstream.collect(new IntentEffectMapper(collector, 13), cont);
                return r16 == CoroutineSingletons.COROUTINE_SUSPENDED ? r16 : Unit.INSTANCE;
            case 17:
                Object r17 = this.upstream.collect(new IntentEffectMapper(collector, 14), cont);
                return r17 == CoroutineSingletons.COROUTINE_SUSPENDED ? r17 : Unit.INSTANCE;
            case 18:
                Object r18 = this.upstream.collect(new IntentEffectMapper(collector, 15), cont);
                return r18 == CoroutineSingletons.COROUTINE_SUSPENDED ? r18 : Unit.INSTANCE;
            case 19:
                Object r19 = this.upstream.collect(new IntentEffectMapper(collector, 16), cont);
                return r19 == CoroutineSingletons.COROUTINE_SUSPENDED ? r19 : Unit.INSTANCE;
            case 20:
                // Between kinds 19 and 20 the argument skips from 16 to 24. IntentEffectMapper
                // arguments 4, 5 and 17–23 are never produced here, while ChainedFlow uses 5 and
                // 18–23.
                Object r20 = this.upstream.collect(new IntentEffectMapper(collector, 24), cont);
                return r20 == CoroutineSingletons.COROUTINE_SUSPENDED ? r20 : Unit.INSTANCE;
            case 21:
                Object r21 = this.upstream.collect(new IntentEffectMapper(collector, 25), cont);
                return r21 == CoroutineSingletons.COROUTINE_SUSPENDED ? r21 : Unit.INSTANCE;
            case 22:
                Object r22 = this.upstream.collect(new IntentEffectMapper(collector, 26), cont);
                return r22 == CoroutineSingletons.COROUTINE_SUSPENDED ? r22 : Unit.INSTANCE;
            case 23:
                Object r23 = this.upstream.collect(new IntentEffectMapper(collector, 27), cont);
                return r23 == CoroutineSingletons.COROUTINE_SUSPENDED ? r23 : Unit.INSTANCE;
            case 24:
                Object r24 = this.upstream.collect(new IntentEffectMapper(collector, 28), cont);
                return r24 == CoroutineSingletons.COROUTINE_SUSPENDED ? r24 : Unit.INSTANCE;
            case 25:
                Object r25 = this.upstream.collect(new IntentEffectMapper(collector, 29), cont);
                return r25 == CoroutineSingletons.COROUTINE_SUSPENDED ? r25 : Unit.INSTANCE;
            case 26:
                // Kinds 26, 27 and 28 use IntentMappingCollector with arguments 0, 1 and 8.
                Object r26 = this.upstream.collect(
                    new IntentMappingCollector(collector, 0), cont);
                return r26 == CoroutineSingletons.COROUTINE_SUSPENDED ? r26 : Unit.INSTANCE;
            case 27:
                Object r27 = this.upstream.collect(
                    new IntentMappingCollector(collector, 1), cont);
                return r27 == CoroutineSingletons.COROUTINE_SUSPENDED ? r27 : Unit.INSTANCE;
            case 28:
                Object r28 = this.upstream.collect(
                    new IntentMappingCollector(collector, 8), cont);
                return r28 == CoroutineSingletons.COROUTINE_SUSPENDED ? r28 : Unit.INSTANCE;
            // Any kind outside 0–28 lands here, so kind 29 and kind -1 both get
            // IntentMappingCollector(collector, 12).
            default:
                Object r29 = this.upstream.collect(
                    new IntentMappingCollector(collector, 12), cont);
                return r29 == CoroutineSingletons.COROUTINE_SUSPENDED ? r29 : Unit.INSTANCE;
        }
    }
}

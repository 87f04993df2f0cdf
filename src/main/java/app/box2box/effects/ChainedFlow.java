/*
 * Collects an upstream flow after wrapping the caller's collector in one of several collector
 * types. The kind value chooses both the concrete type the upstream is cast to and the wrapper
 * with its numeric argument. The upstream given to the constructor must therefore match the kind,
 * or collect fails with a ClassCastException. Kinds 13 and 24 expect another ChainedFlow as
 * upstream, so instances can be nested into chains. For those kinds, each level adds its own
 * wrapper between the source and the caller.
 */
package app.box2box.effects;

import account.userinfo.MappedFlow;
import app.flow3.OperatorFlow;
import app.complaint.returnreason.IntentMappingCollector;
import app.ui.effects.IntentEffectMapper;
import b2b.confirm.flow.B2bConfirmFlowWrapper;
import buyback.effects.EffectRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChainedFlow implements Flow {
    // Selects the upstream flow type and the collector wrapped around the downstream one.
    public final int kind;
    /**
     * The flow that is actually collected. Its runtime type must fit the cast that collect uses
     * for kind: a MappedFlow for kinds 0, 1, 2, 4 and 6, an OperatorFlow for kind 5, and so on.
     */
    public final Flow upstream;

    /**
     * Neither argument is checked here, so a mismatch between kind and upstream type shows up only
     * when collect runs.
     */
    public ChainedFlow(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        // Kinds fall into four bands by wrapper: 0–6 use PlaceIntentEffect, 7–13
        // IntentEffectMapper, 14–22 IntentMappingCollector, and 23 upward EffectRouter.
        switch (kind) {
            case 0:
                Object r0 = ((MappedFlow) upstream).collect(new PlaceIntentEffect(collector, 9), cont);
                // A COROUTINE_SUSPENDED result must be returned unchanged so that the caller
                // suspends too. Any other result means collection ended and is replaced by
                // Unit.INSTANCE, because this flow adds no value of its own. Every case below
                // follows this pattern.
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : Unit.INSTANCE;
            case 1:
                Object r1 = ((MappedFlow) upstream).collect(new PlaceIntentEffect(collector, 10), cont);
                return r1 == CoroutineSingletons.COROUTINE_SUSPENDED ? r1 : Unit.INSTANCE;
            case 2:
                Object r2 = ((MappedFlow) upstream).collect(new PlaceIntentEffect(collector, 11), cont);
                return r2 == CoroutineSingletons.COROUTINE_SUSPENDED ? r2 : Unit.INSTANCE;
            case 3:
                // Worked example: kind 3 casts upstream to TransformFlow and wraps the collector
                // as PlaceIntentEffect(collector, 12). TransformFlow.collect then adds its own
                // wrapper around that one before collecting its SharedFlow.
                Object r3 = ((TransformFlow) upstream).collect(new PlaceIntentEffect(collector, 12), cont);
                return r3 == CoroutineSingletons.COROUTINE_SUSPENDED ? r3 : Unit.INSTANCE;
            case 4:
                Object r4 = ((MappedFlow) upstream).collect(new PlaceIntentEffect(collector, 14), cont);
                return r4 == CoroutineSingletons.COROUTINE_SUSPENDED ? r4 : Unit.INSTANCE;
            case 5:
                // Kind 5 is the only case that expects an OperatorFlow upstream.
                Object r5 = ((OperatorFlow) upstream).collect(new PlaceIntentEffect(collector, 16), cont);
                return r5 == CoroutineSingletons.COROUTINE_SUSPENDED ? r5 : Unit.INSTANCE;
            case 6:
                Object r6 = ((MappedFlow) upstream).collect(new PlaceIntentEffect(collector, 17), cont);
                return r6 == CoroutineSingletons.COROUTINE_SUSPENDED ? r6 : Unit.INSTANCE;
            case 7:
                Object r7 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 5), cont);
                return r7 == CoroutineSingletons.COROUTINE_SUSPENDED ? r7 : Unit.INSTANCE;
            case 8:
                Object r8 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 18), cont);
                return r8 == CoroutineSingletons.COROUTINE_SUSPENDED ? r8 : Unit.INSTANCE;
            case 9:
                Object r9 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 19), cont);
                return r9 == CoroutineSingletons.COROUTINE_SUSPENDED ? r9 : Unit.INSTANCE;
            case 10:
                Object r10 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 20), cont);
                return r10 == CoroutineSingletons.COROUTINE_SUSPENDED ? r10 : Unit.INSTANCE;
            case 11:
                Object r11 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 21), cont);
                return r11 == CoroutineSingletons.COROUTINE_SUSPENDED ? r11 : Unit.INSTANCE;
            case 12:
                Object r12 = ((TransformFlow) upstream).collect(new IntentEffectMapper(collector, 22), cont);
                return r12 == CoroutineSingletons.COROUTINE_SUSPENDED ? r12 : Unit.INSTANCE;
            case 13:
                // Nested chain: IntentEffectMapper(collector, 23) becomes the downstream of
                // whatever wrapper the inner ChainedFlow's kind picks. For example, an inner kind
                // 0 puts PlaceIntentEffect(…, 9) in front of it.
                Object r13 = ((ChainedFlow) upstream).collect(new IntentEffectMapper(collector, 23), cont);
                return r13 == CoroutineSingletons.COROUTINE_SUSPENDED ? r13 : Unit.INSTANCE;
            case 14:
                Object r14 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 3), cont);
                return r14 == CoroutineSingletons.COROUTINE_SUSPENDED ? r14 : Unit.INSTANCE;
            case 15:
                Object r15 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 4), cont);
                return r15 == CoroutineSingletons.COROUTINE_SUSPENDED ? r15 : Unit.INSTANCE;
            case 16:
                Object r16 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 5), cont);
                return r16 == CoroutineSingletons.COROUTINE_SUSPENDED ? r16 : Unit.INSTANCE;
            case 17:
                Object r17 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 6), cont);
                return r17 == CoroutineSingletons.COROUTINE_SUSPENDED ? r17 : Unit.INSTANCE;
            case 18:
                Object r18 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 7), cont);
                return r18 == CoroutineSingletons.COROUTINE_SUSPENDED ? r18 : Unit.INSTANCE;
            case 19:
                // Kinds 19–21, 23, 25, 26, 28 and the default case all require a
                // B2bConfirmFlowWrapper upstream.
                Object r19 = ((B2bConfirmFlowWrapper) upstream).collect(new IntentMappingCollector(collector, 24), cont);
                return r19 == CoroutineSingletons.COROUTINE_SUSPENDED ? r19 : Unit.INSTANCE;
            case 20:
                Object r20 = ((B2bConfirmFlowWrapper) upstream).collect(new IntentMappingCollector(collector, 25), cont);
                return r20 == CoroutineSingletons.COROUTINE_SUSPENDED ? r20 : Unit.INSTANCE;
            case 21:
                Object r21 = ((B2bConfirmFlowWrapper) upstream).collect(new IntentMappingCollector(collector, 26), cont);
                return r21 == CoroutineSingletons.COROUTINE_SUSPENDED ? r21 : Unit.INSTANCE;
            case 22:
                Object r22 = ((TransformFlow) upstream).collect(new IntentMappingCollector(collector, 27), cont);
                return r22 == CoroutineSingletons.COROUTINE_SUSPENDED ? r22 : Unit.INSTANCE;
            case 23:
                Object r23 = ((B2bConfirmFlowWrapper) upstream).collect(new EffectRouter(collector, 1), cont);
                return r23 == CoroutineSingletons.COROUTINE_SUSPENDED ? r23 : Unit.INSTANCE;
            case 24:
                // Like kind 13, this nests a ChainedFlow, here with EffectRouter(collector, 11) as
                // the outer wrapper.
                Object r24 = ((ChainedFlow) upstream).collect(new EffectRouter(collector, 11), cont);
                return r24 == CoroutineSingletons.COROUTINE_SUSPENDED ? r24 : Unit.INSTANCE;
            case 25:
                Object r25 = ((B2bConfirmFlowWrapper) upstream).collect(new EffectRouter(collector, 12), cont);
                return r25 == CoroutineSingletons.COROUTINE_SUSPENDED ? r25 : Unit.INSTANCE;
            case 26:
                Object r26 = ((B2bConfirmFlowWrapper) upstream).collect(new EffectRouter(collector, 13), cont);
                return r26 == CoroutineSingletons.COROUTINE_SUSPENDED ? r26 : Unit.INSTANCE;
            case 27:
                // Kind 27 casts only to Flow, so any flow implementation is accepted as upstream.
                Object r27 = ((Flow) upstream).collect(new EffectRouter(collector, 18), cont);
                return r27 == CoroutineSingletons.COROUTINE_SUSPENDED ? r27 : Unit.INSTANCE;
            case 28:
                Object r28 = ((B2bConfirmFlowWrapper) upstream).collect(new EffectRouter(collector, 24), cont);
                return r28 == CoroutineSingletons.COROUTINE_SUSPENDED ? r28 : Unit.INSTANCE;
            // Any kind outside 0–28, negative values included, lands here. It needs a
            // B2bConfirmFlowWrapper upstream and uses EffectRouter(collector, 25).
            default:
                Object r29 = ((B2bConfirmFlowWrapper) upstream).collect(new EffectRouter(collector, 25), cont);
                return r29 == CoroutineSingletons.COROUTINE_SUSPENDED ? r29 : Unit.INSTANCE;
        }
    }
}

/*
 * Adapts an upstream flow by wrapping each downstream collector in a mapper picked by index, then
 * collects the upstream with that wrapper and the caller's continuation. Each branch casts
 * upstream to the type that branch expects, so a flow of another type fails with
 * ClassCastException only at collect time, not when this object is built. Indices 0 to 28 each
 * have their own branch, and any other value, negative or 29 and up, falls to default. Each
 * collect call builds a new wrapper, and this object keeps no state between calls.
 */
package app.flow.emit11;

import app.flow.emit13.FlowBranchCollector;
import app.cart.flow.CollectorFlowMapper;
import app.emit4.FlowOperatorDispatch;
import app.effects.IntentEffectCollector;
import intentmapper.IntentSourceFlow;
import app.flow30.ParamListIntentMapper;
import app.flow30.ParamListIntentMapper2;

/**
 * A Flow whose output is whatever the chosen wrapper passes downstream. It adds no buffering or
 * context switch of its own.
 */
public final class IndexedFlowCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * Branch selector, fixed at construction. For example, 9 wraps in IntentEffectCollector with
     * code 3, while 40 reaches the default IntentSourceFlow branch.
     */
    public final int index;
    /**
     * Source flow. Its runtime type must match the cast in the chosen branch, for example
     * FlowBranchCollector for indices 6 to 15, 17 and 18.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Arguments arrive as flow, then index, the reverse of the field order. Neither is checked
     * here.
     */
    public IndexedFlowCollector(kotlinx.coroutines.flow.Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    /**
     * Upstream collect either returns COROUTINE_SUSPENDED, which is passed up as is, or is
     * replaced by Unit.INSTANCE.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Each index wraps the downstream collector in a different mapping step.
        switch (this.index) {
            // Cases 0 and 3 cast upstream to CollectorFlowMapper and wrap in IntentStateMapper,
            // with codes 4 and 7.
            case 0:
                // The caller's continuation goes straight to upstream collect, so a suspension
                // there suspends this call with no extra frame.
                Object collect$default = ((CollectorFlowMapper) this.upstream).collect(new IntentStateMapper(flowCollector, 4), continuation);
                return collect$default == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect$default : kotlin.Unit.INSTANCE;
            // Cases 1, 2, 4 and 5 cast to FlowOperatorDispatch and use IntentStateMapper codes 5,
            // 6, 8 and 21. The code is not the index.
            case 1:
                Object collect = ((FlowOperatorDispatch) this.upstream).collect(new IntentStateMapper(flowCollector, 5), continuation);
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            case 2:
                Object collect2 = ((FlowOperatorDispatch) this.upstream).collect(new IntentStateMapper(flowCollector, 6), continuation);
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
            case 3:
                Object collect$default2 = ((CollectorFlowMapper) this.upstream).collect(new IntentStateMapper(flowCollector, 7), continuation);
                return collect$default2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect$default2 : kotlin.Unit.INSTANCE;
            case 4:
                Object collect3 = ((FlowOperatorDispatch) this.upstream).collect(new IntentStateMapper(flowCollector, 8), continuation);
                return collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : kotlin.Unit.INSTANCE;
            // Case 5 jumps from code 8 to 21, so no fixed offset from the index gives these codes.
            case 5:
                Object collect4 = ((FlowOperatorDispatch) this.upstream).collect(new IntentStateMapper(flowCollector, 21), continuation);
                return collect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : kotlin.Unit.INSTANCE;
            // Cases 6 and 7 are the only FlowBranchCollector cases that wrap in IntentStateMapper,
            // with codes 22 and 23.
            case 6:
                Object collect5 = ((FlowBranchCollector) this.upstream).collect(new IntentStateMapper(flowCollector, 22), continuation);
                return collect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : kotlin.Unit.INSTANCE;
            case 7:
                Object collect6 = ((FlowBranchCollector) this.upstream).collect(new IntentStateMapper(flowCollector, 23), continuation);
                return collect6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : kotlin.Unit.INSTANCE;
            // Cases 8 to 15 use IntentEffectCollector. Codes run 2 to 6 for cases 8 to 12, then 13
            // to 15 for cases 13 to 15.
            case 8:
                Object collect7 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 2), continuation);
                return collect7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : kotlin.Unit.INSTANCE;
            case 9:
                Object collect8 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 3), continuation);
                return collect8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : kotlin.Unit.INSTANCE;
            case 10:
                Object collect9 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 4), continuation);
                return collect9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : kotlin.Unit.INSTANCE;
            case 11:
                Object collect10 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 5), continuation);
                return collect10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : kotlin.Unit.INSTANCE;
            case 12:
                Object collect11 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 6), continuation);
                return collect11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : kotlin.Unit.INSTANCE;
            case 13:
                Object collect12 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 13), continuation);
                return collect12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : kotlin.Unit.INSTANCE;
            case 14:
                Object collect13 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 14), continuation);
                return collect13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : kotlin.Unit.INSTANCE;
            case 15:
                Object collect14 = ((FlowBranchCollector) this.upstream).collect(new IntentEffectCollector(flowCollector, 15), continuation);
                return collect14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : kotlin.Unit.INSTANCE;
            // Case 16 casts to plain Flow, the field's own type, so any upstream works here. The
            // wrapper is IntentEffectCollector with code 17.
            case 16:
                Object collect15 = ((kotlinx.coroutines.flow.Flow) this.upstream).collect(new IntentEffectCollector(flowCollector, 17), continuation);
                return collect15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : kotlin.Unit.INSTANCE;
            // Cases 17 and 18 keep FlowBranchCollector but switch to ParamListIntentMapper2, with
            // codes 24 and 25.
            case 17:
                Object collect16 = ((FlowBranchCollector) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 24), continuation);
                return collect16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : kotlin.Unit.INSTANCE;
            case 18:
                Object collect17 = ((FlowBranchCollector) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 25), continuation);
                return collect17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : kotlin.Unit.INSTANCE;
            // From case 19 onward, default included, upstream must be an IntentSourceFlow. Cases
            // 19 to 22 use ParamListIntentMapper2 with codes 26 to 29.
            case 19:
                Object collect18 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 26), continuation);
                return collect18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : kotlin.Unit.INSTANCE;
            case 20:
                Object collect19 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 27), continuation);
                return collect19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : kotlin.Unit.INSTANCE;
            case 21:
                Object collect20 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 28), continuation);
                return collect20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : kotlin.Unit.INSTANCE;
            case 22:
                Object collect21 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 29), continuation);
                return collect21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : kotlin.Unit.INSTANCE;
            // Cases 23 to 26 use ParamListIntentMapper with code equal to index minus 23, giving 0
            // to 3.
            case 23:
                Object collect22 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 0), continuation);
                return collect22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : kotlin.Unit.INSTANCE;
            case 24:
                Object collect23 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 1), continuation);
                return collect23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : kotlin.Unit.INSTANCE;
            case 25:
                Object collect24 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 2), continuation);
                return collect24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : kotlin.Unit.INSTANCE;
            case 26:
                Object collect25 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 3), continuation);
                return collect25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : kotlin.Unit.INSTANCE;
            // Case 27 goes back to ParamListIntentMapper2 with code 23. That code goes to a
            // different class than IntentStateMapper's code 23 in case 7.
            case 27:
                Object collect26 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper2(flowCollector, 23), continuation);
                return collect26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : kotlin.Unit.INSTANCE;
            // Case 28 uses ParamListIntentMapper code 5, which again fits index minus 23: 28 − 23
            // = 5.
            case 28:
                Object collect27 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 5), continuation);
                return collect27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : kotlin.Unit.INSTANCE;
            // Any index not matched above, for example -1 or 29, lands here. It wraps in
            // ParamListIntentMapper code 6, matching 29 − 23 = 6.
            default:
                Object collect28 = ((IntentSourceFlow) this.upstream).collect(new ParamListIntentMapper(flowCollector, 6), continuation);
                return collect28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : kotlin.Unit.INSTANCE;
        }
    }
}

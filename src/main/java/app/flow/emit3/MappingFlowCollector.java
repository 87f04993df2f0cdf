/*
 * Wraps a source flow so that collecting it sends the downstream collector through one wrapping
 * collector, with the class and a mode number both chosen by kind. Kind also decides which flow
 * type the source is cast to before collect is called, so the source given to the constructor must
 * match that type or collect throws ClassCastException. Each branch hands back the suspension
 * marker unchanged when the source suspends and returns Unit otherwise. Kind 15 expects another
 * MappingFlowCollector as its source, so these wrappers can be nested.
 */
package app.flow.emit3;

import app.buyback3.IntentBranchCollector;
import buyback.IntentFlow;
import app.complaint.FlowBranch;
import app.complaint.IntentEffectMapper;
import app.galsalix.RoutedFlow;
import app.quickorder.flow.IndexedFlow;
import app.quickorder.flow.QuickOrderIntentCollector;
import app.quickorder.flow.QuickOrderIntentFilter;

public final class MappingFlowCollector implements kotlinx.coroutines.flow.Flow {
    // Selects the source type and the collector wrapped around the downstream.
    public final int kind;
    /**
     * Typed only as Flow. The branch picked by kind casts it to a narrower type on each collect
     * call rather than at construction, so a mismatch surfaces only when the flow is collected.
     */
    public final kotlinx.coroutines.flow.Flow source;

    public MappingFlowCollector(kotlinx.coroutines.flow.Flow source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object offerEffectToBuffer;
        // Every branch has the same shape and none falls through to the next; only the source
        // cast, the wrapper class and its mode differ.
        switch (this.kind) {
            // Kind 0 is the only branch that wraps the downstream in an IntentBranchCollector,
            // using mode 29, and it needs an IntentFlow source.
            case 0:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentBranchCollector(flowCollector, 29), continuation);
                // COROUTINE_SUSPENDED means the source parked this coroutine, so it is returned as
                // is and the caller suspends too; any other result means collection finished and
                // becomes Unit.
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kinds 1 to 6 use IntentEffectEmitter with mode kind minus one, so kind 1 gives mode
            // 0 and kind 6 gives mode 5.
            case 1:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 0), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 1), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 3:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 2), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 4:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 3), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 5:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 4), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 6:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 5), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 7 passes mode 7, equal to the kind rather than one less, so no kind in this
            // switch yields emitter mode 6.
            case 7:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectEmitter(flowCollector, 7), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kinds 8 and 9 switch to IntentEffectMapper with modes 1 and 2, still over an
            // IntentFlow source.
            case 8:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 1), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 9:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 2), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // From kind 10 the source must be a FlowBranch. Kinds 10 to 14 give mapper modes 3, 5,
            // 6, 7 and 8, so no kind here yields mapper mode 4.
            case 10:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 3), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 11:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 5), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 12:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 6), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 13:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 7), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 14:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 8), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 15 casts the source to MappingFlowCollector, so its collect runs this same
            // switch with the inner instance's kind, and the mapper in mode 9 receives whatever
            // that inner wrapper emits.
            case 15:
                offerEffectToBuffer = ((MappingFlowCollector) this.source).collect(new IntentEffectMapper(flowCollector, 9), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kinds 16 and 17 go back to an IntentFlow source, with mapper modes 10 and 11.
            case 16:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 10), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 17:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 11), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 18 needs a FlowBranch source and gives mapper mode 12.
            case 18:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 12), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 19 is the only branch that accepts a RoutedFlow source, and it gives mapper
            // mode 13.
            case 19:
                offerEffectToBuffer = ((RoutedFlow) this.source).collect(new IntentEffectMapper(flowCollector, 13), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kinds 20 and 21 give mapper modes 14 and 15 over an IntentFlow source.
            case 20:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 14), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 21:
                offerEffectToBuffer = ((IntentFlow) this.source).collect(new IntentEffectMapper(flowCollector, 15), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 22 gives mapper mode 16 and needs a FlowBranch source.
            case 22:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 16), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 23 casts only to Flow, the declared type of source, so any flow is accepted; it
            // gives mapper mode 22.
            case 23:
                offerEffectToBuffer = ((kotlinx.coroutines.flow.Flow) this.source).collect(new IntentEffectMapper(flowCollector, 22), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 24 is the only branch that needs an IndexedFlow source, and it gives mapper
            // mode 28.
            case 24:
                offerEffectToBuffer = ((IndexedFlow) this.source).collect(new IntentEffectMapper(flowCollector, 28), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 25 gives mapper mode 29 over a FlowBranch, the highest mapper mode in this
            // switch.
            case 25:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new IntentEffectMapper(flowCollector, 29), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kind 26 uses QuickOrderIntentFilter with mode 29, the same number kind 0 passes, but
            // to a different wrapper class.
            case 26:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new QuickOrderIntentFilter(flowCollector, 29), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Kinds 27 and 28 use QuickOrderIntentCollector with modes 0 and 1 over a FlowBranch
            // source.
            case 27:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new QuickOrderIntentCollector(flowCollector, 0), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 28:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new QuickOrderIntentCollector(flowCollector, 1), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            // Catches kind 29 and any value outside 0 to 28, for example 40 or -3, and uses
            // QuickOrderIntentCollector mode 2, so the source must then be a FlowBranch.
            default:
                offerEffectToBuffer = ((FlowBranch) this.source).collect(new QuickOrderIntentCollector(flowCollector, 2), continuation);
                if (offerEffectToBuffer != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
        }
        // Reached only when a branch breaks out, which happens only when the source returned
        // COROUTINE_SUSPENDED, so this always returns that marker.
        return offerEffectToBuffer;
    }
}

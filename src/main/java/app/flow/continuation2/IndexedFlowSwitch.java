/*
 * Adapts one source Flow into many derived flows, with the adapter chosen by an integer fixed at
 * construction. collect picks a branch from caseIndex and wraps the downstream collector in a
 * CartSummaryFlowMapper, IntentMapper or IntentRouteCollector, built with a number fixed for that
 * branch. It then hands the wrapper to the source's own collect. Values travel from the source
 * through the wrapper to the downstream collector. The only state is the two final fields.
 */
package app.flow.continuation2;

import app.flow15.SwitchingFlow;
import app.intent.mapper.IntentMapper;
import app.state.modifier.IntentRouteCollector;
import app.productdetail.flow.FlowMapper2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowSwitch implements Flow {
    /**
     * Selects the branch in collect: 0 to 28 each pick a named case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Upstream flow. Several branches cast it to a narrower type, so its runtime class must match
     * the branch that caseIndex selects.
     */
    public final Flow source;

    /**
     * Stores both arguments without checks. A source whose type does not fit caseIndex shows up
     * only when collect runs the cast and throws ClassCastException.
     */
    public IndexedFlowSwitch(Flow source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Each branch passes COROUTINE_SUSPENDED back unchanged so the caller suspends too, and turns
     * any other result into Unit.INSTANCE, the completion value of a suspending call.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (caseIndex) {
            // Branches 0 to 16 wrap with CartSummaryFlowMapper, but the number passed is not
            // caseIndex plus a constant. For example, caseIndex 2 passes 11 while caseIndex 6
            // passes 10, so edits must keep this table exactly as written.
            case 0: {
                // Cases 0 and 1 need the source to be a PartitionedFlow at runtime.
                Object r = ((PartitionedFlow) source).collect(new CartSummaryFlowMapper(collector, 8), continuation);
                // A result other than the suspension marker means the source finished without
                // suspending, and that value is replaced by Unit.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 1: {
                Object r = ((PartitionedFlow) source).collect(new CartSummaryFlowMapper(collector, 9), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 to 5 and 11 to 16 need a SwitchingFlow source.
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 11), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 12), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 13), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 14), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 to 10 accept any Flow; the cast changes nothing because source already
                // has that type.
                Object r = ((Flow) source).collect(new CartSummaryFlowMapper(collector, 10), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7: {
                Object r = ((Flow) source).collect(new CartSummaryFlowMapper(collector, 15), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 8: {
                Object r = ((Flow) source).collect(new CartSummaryFlowMapper(collector, 16), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9: {
                Object r = ((Flow) source).collect(new CartSummaryFlowMapper(collector, 17), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10: {
                Object r = ((Flow) source).collect(new CartSummaryFlowMapper(collector, 18), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 11: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 19), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 20), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 13: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 21), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 22), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 15: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 23), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16: {
                Object r = ((SwitchingFlow) source).collect(new CartSummaryFlowMapper(collector, 24), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Cases 17 to 23 switch to IntentMapper. Its numbers run 5 to 8, then jump to 19 for
            // case 21.
            case 17: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 5), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 6), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 19: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 7), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 20: {
                // Only case 20 needs the source to be a FlowMapper2.
                Object r = ((FlowMapper2) source).collect(new IntentMapper(collector, 8), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 21: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 19), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 22: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 20), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 23: {
                Object r = ((Flow) source).collect(new IntentMapper(collector, 21), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Cases 24 to 28 use IntentRouteCollector with the numbers 2 through 6, one per case.
            case 24: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 2), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 25: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 3), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 26: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 4), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 27: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 5), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 28: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 6), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 28, such as 29 or -1, lands here and uses
            // IntentRouteCollector with 11.
            default: {
                Object r = ((Flow) source).collect(new IntentRouteCollector(collector, 11), continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts one upstream flow to a downstream collector, choosing by an integer variant both the
 * concrete type the upstream is cast to and the wrapping collector (EffectRouter,
 * StateTransformCollector, IntentFlowMapper, AddressIntentMapper or IntentRouter) along with its
 * int tag. collect builds that wrapper around the caller's collector, passes it to the upstream's
 * collect on the same continuation, and reports either the suspension marker or Unit. Each call
 * creates a new wrapper; the instance holds only the two final fields, so nothing carries over
 * between collections. Branches differ only in cast type, wrapper class and tag.
 */
package app.flow.operators2;

import sellelia.AddressIntentMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.action.flow.ActionFlow;
import app.comparison2.ComparisonFlow;
import app.commodity.IntentFlowMapper;
import app.flow11.IntentRouter;
import app.flow12.RoutingFlow;
import b2b.confirm.flow.B2bConfirmFlowWrapper;
import box2box.recipient.reducer.RecipientFlow;
import buyback.effects.EffectRouter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class OperatorFlow implements Flow {
    /**
     * Picks the switch branch in collect; 0 to 28 have their own branches, any other value,
     * including negatives, takes the default branch.
     */
    public final int variant;
    /**
     * Has to match the type the chosen variant casts to, for example RecipientFlow for variants 20
     * to 28, or collect throws ClassCastException.
     */
    public final Flow upstream;

    /**
     * No validation happens here, so a wrong flow for the variant only fails once collect runs.
     */
    public OperatorFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    /**
     * Wraps the given collector, lets the upstream collect into it on the caller's continuation,
     * and maps the outcome: for variant 16 the wrapper is AddressIntentMapper with tag 1, and a
     * non-suspended return from the upstream becomes Unit while the suspension marker is passed up
     * unchanged.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // The value handed back by every branch that completes without suspending.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variant 0 is the only one using EffectRouter, tag 29, over an OperatorFlow2
            // upstream.
            case 0:
                collect = ((OperatorFlow2) this.upstream).collect(new EffectRouter(flowCollector, 29), continuation);
                // After this step the value is either the suspension marker or Unit, and the
                // return below maps it the same way, so callers only ever see those two values.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                // Returning the marker unchanged makes the caller suspend too; when the upstream
                // resumes it later, the continuation carries on from there.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            // Variants 1 to 8 wrap in StateTransformCollector with tags 11, 12, 13, 14, 15, 19, 22
            // and 25; upstream types are B2bConfirmFlowWrapper for 1 and 2, OperatorFlow2 for 3,
            // 4, 5 and 8, ActionFlow for 6 and ComparisonFlow for 7.
            case 1:
                Object collect2 = ((B2bConfirmFlowWrapper) this.upstream).collect(new StateTransformCollector(flowCollector, 11), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = unit;
                }
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            case 2:
                Object collect3 = ((B2bConfirmFlowWrapper) this.upstream).collect(new StateTransformCollector(flowCollector, 12), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = unit;
                }
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            case 3:
                Object collect4 = ((OperatorFlow2) this.upstream).collect(new StateTransformCollector(flowCollector, 13), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = unit;
                }
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
            case 4:
                Object collect5 = ((OperatorFlow2) this.upstream).collect(new StateTransformCollector(flowCollector, 14), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = unit;
                }
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : unit;
            case 5:
                Object collect6 = ((OperatorFlow2) this.upstream).collect(new StateTransformCollector(flowCollector, 15), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect6 = unit;
                }
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : unit;
            case 6:
                Object collect7 = ((ActionFlow) this.upstream).collect(new StateTransformCollector(flowCollector, 19), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect7 = unit;
                }
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : unit;
            case 7:
                Object collect8 = ((ComparisonFlow) this.upstream).collect(new StateTransformCollector(flowCollector, 22), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect8 = unit;
                }
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : unit;
            case 8:
                Object collect9 = ((OperatorFlow2) this.upstream).collect(new StateTransformCollector(flowCollector, 25), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect9 = unit;
                }
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : unit;
            // Variants 9 to 15 wrap in IntentFlowMapper with tags 4, 6, 7, 8, 9, 16 and 17.
            case 9:
                Object collect10 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 4), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect10 = unit;
                }
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : unit;
            case 10:
                Object collect11 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 6), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect11 = unit;
                }
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : unit;
            case 11:
                Object collect12 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 7), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect12 = unit;
                }
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : unit;
            case 12:
                Object collect13 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 8), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect13 = unit;
                }
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : unit;
            case 13:
                // The fully qualified name points at the OperatorFlow class in app.flow3, a
                // different class from this one despite the shared simple name.
                Object collect14 = ((app.flow3.OperatorFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 9), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect14 = unit;
                }
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : unit;
            case 14:
                Object collect15 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 16), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect15 = unit;
                }
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : unit;
            case 15:
                Object collect16 = ((OperatorFlow2) this.upstream).collect(new IntentFlowMapper(flowCollector, 17), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect16 = unit;
                }
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : unit;
            // Variants 16 to 26 wrap in AddressIntentMapper, tags 1, 2, 4, 14, 15, 16, 17, 18, 19,
            // 28 and 29 in order; 16, 17 and 19 need an OperatorFlow2 upstream and 18 needs the
            // app.flow3 OperatorFlow.
            case 16:
                Object collect17 = ((OperatorFlow2) this.upstream).collect(new AddressIntentMapper(flowCollector, 1), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect17 = unit;
                }
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : unit;
            case 17:
                Object collect18 = ((OperatorFlow2) this.upstream).collect(new AddressIntentMapper(flowCollector, 2), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect18 = unit;
                }
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : unit;
            case 18:
                Object collect19 = ((app.flow3.OperatorFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 4), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect19 = unit;
                }
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : unit;
            case 19:
                Object collect20 = ((OperatorFlow2) this.upstream).collect(new AddressIntentMapper(flowCollector, 14), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect20 = unit;
                }
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : unit;
            case 20:
                // From variant 20 through 28 the upstream must be a RecipientFlow.
                Object collect21 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 15), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect21 = unit;
                }
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : unit;
            case 21:
                Object collect22 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 16), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect22 = unit;
                }
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : unit;
            case 22:
                Object collect23 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 17), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect23 = unit;
                }
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : unit;
            case 23:
                Object collect24 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 18), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect24 = unit;
                }
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : unit;
            case 24:
                Object collect25 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 19), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect25 = unit;
                }
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : unit;
            case 25:
                Object collect26 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 28), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect26 = unit;
                }
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : unit;
            case 26:
                Object collect27 = ((RecipientFlow) this.upstream).collect(new AddressIntentMapper(flowCollector, 29), continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect27 = unit;
                }
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : unit;
            // Variants 27 and 28 wrap in IntentRouter with tags 0 and 1.
            case 27:
                Object collect28 = ((RecipientFlow) this.upstream).collect(new IntentRouter(flowCollector, 0), continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect28 = unit;
                }
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : unit;
            case 28:
                Object collect29 = ((RecipientFlow) this.upstream).collect(new IntentRouter(flowCollector, 1), continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect29 = unit;
                }
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : unit;
            // Any variant outside 0 to 28 needs a RoutingFlow upstream and is wrapped in
            // IntentRouter with tag 5.
            default:
                Object collect30 = ((RoutingFlow) this.upstream).collect(new IntentRouter(flowCollector, 5), continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect30 = unit;
                }
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : unit;
        }
    }
}

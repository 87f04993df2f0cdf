/*
 * Adapts one upstream flow into many downstream forms: the kind number fixed at construction picks
 * the wrapper placed around the caller's FlowCollector and the type the source is cast to before
 * collecting. On each call, collect builds a fresh wrapper, hands it to the source's collect with
 * the caller's continuation, and turns any finished result into Unit while letting a suspension
 * marker pass through. No state is kept between calls beyond the two final fields.
 */
package app.flow30;

import account.CoroutineStateDispatcher;
import app.detail.effects.DetailIntentCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.order.flow2.FlowRouter;
import app.order.flow2.OrderEventFlowMapper;

public final  class SwitchedFlowCollector implements Flow {
    /**
     * Selects the branch in collect; 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Upstream flow; its runtime type must match the cast the chosen kind applies
     * (FlowBranchCollector, Flow or FlowRouter), or collect throws ClassCastException before
     * anything is collected.
     */
    public final Flow source;

    /**
     * Arguments come as flow then kind, the reverse of the field order; nothing is checked here,
     * so a mismatched pair only fails when collect runs.
     */
    public SwitchedFlowCollector(Flow flow, int i) {
        kind = i;
        source = flow;
    }

    /**
     * Every branch follows the same three steps: cast source, wrap flowCollector in a new mapper
     * whose second argument is a fixed number for that kind, and delegate collect with the same
     * continuation, so a suspension upstream suspends this call too.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Example: kind 5 casts source to Flow and collects through new
        // ParamListIntentMapper(flowCollector, 11); kind 14 casts to FlowBranchCollector and uses
        // new OrderEventFlowMapper(flowCollector, 3).
        switch (kind) {

            // Kinds 0 to 2 and 9 to 13 require a FlowBranchCollector source and wrap with
            // ParamListIntentMapper, using the numbers 7, 4 and 8 here and 15 to 19 later.
            case 0:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 7), continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and is
                    // resumed later; any other result means collection finished, and the method
                    // reports Unit instead of the upstream's own return value.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 1:
                {
                    Object result  = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 4), continuation);
                    if (result  != CoroutineSingletons.COROUTINE_SUSPENDED) result  = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 2:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 8), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            // Kinds 3 to 8 cast only to Flow, which the field already is, so any Flow source
            // works; they map to numbers 9 through 14, each the kind plus six.
            case 3:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 9), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 4:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 10), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 5:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 11), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 6:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 12), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 7:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 13), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 8:
                {
                    Object result = ((Flow) source).collect(new ParamListIntentMapper(flowCollector, 14), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            // Kinds 9 to 13 map to 15 through 19, again the kind plus six, the same offset as
            // kinds 3 to 8 but with the stricter FlowBranchCollector cast.
            case 9:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 15), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 10:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 16), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }

            case 11:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 17), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 12:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 18), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE;
                    return result;
                }

            case 13:
                {
                    Object result = ((FlowBranchCollector) source).collect(new ParamListIntentMapper(flowCollector, 19), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            // Kinds 14 and 15 switch to OrderEventFlowMapper over a FlowBranchCollector source,
            // with numbers 3 and 4.
            case 14:
                {
                    Object result = ((FlowBranchCollector) source).collect(new OrderEventFlowMapper(flowCollector, 3), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 15:
                {
                    Object result = ((FlowBranchCollector) source).collect(new OrderEventFlowMapper(flowCollector, 4), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            // From kind 16 onward the source must be a FlowRouter; kinds 16 to 18 use
            // OrderEventFlowMapper numbers 5, 6 and 7, so here the number is the kind minus
            // eleven.
            case 16:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 5), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 17:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 6), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 18:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 7), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result= Unit.INSTANCE; /* Unit */
                    return result;
                }
            // That offset stops after 18: kinds 19 and 20 use their own value as the number, 21
            // uses 24 and 23 uses 25, so each must be read directly.
            case 19:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 19), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result= Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 20:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 20), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 21:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 24), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;

                }

            // Kind 22 is the one branch whose collector is built without flowCollector: a
            // CoroutineStateDispatcher constructed from 20 alone.
            case 22:    { Object result= ((FlowRouter) source).collect(new CoroutineStateDispatcher(20), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }


            case 23:
                {
                    Object result = ((FlowRouter) source).collect(new OrderEventFlowMapper(flowCollector, 25), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }

            // Kinds 24 to 28 and the default use DetailIntentCollector with numbers 9 to 14, the
            // kind minus fifteen, so the default always gets 14.
            case 24:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 9), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 25:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 10), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 26:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 11), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }

            case 27:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 12), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            case 28:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 13), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
            // Reached for kind 29 and for every value outside 0 to 28, including negatives; all of
            // them behave alike, using number 14 over a FlowRouter source.
            default:
                {
                    Object result = ((FlowRouter) source).collect(new DetailIntentCollector(flowCollector, 14), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) result = Unit.INSTANCE; /* Unit */
                    return result;
                }
        }
    }
}

/*
 * Adapts a shared source flow to one of many collector wrappers chosen by kind, so one class
 * serves many derived flows. Each collect call builds a new wrapper around the downstream
 * collector and hands it to source.collect with the caller's continuation. Kinds 0 to 14 use
 * ActionCollector, 15, 16 and 18 to 26 use IntentFilterCollector, 17 uses a
 * ContinuationDispatcher, and 27, 28 and every other value use IntentFlowCollector. The suspended
 * marker passes through unchanged; any other return becomes Unit.
 */
package app.delivery.reducer;

import app.coroutine2.ContinuationDispatcher;

import app.coroutine2.IntentFilterCollector;

import app.delivery.flow.IntentFlowCollector;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class IndexedStudentFlow
implements Flow {
    /**
     * Selector for the wrapper built in collect; it is fixed per instance, and values outside 0 to
     * 28 go to the default branch.
     */
    public final int kind;
    /**
     * Upstream shared flow; it is collected once per collect call, so each downstream collector
     * gets its own subscription.
     */
    public final SharedFlow source;

    public IndexedStudentFlow(SharedFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The wrapper's second argument is not a fixed offset from kind (kind 3 maps to 9 but kind 4
     * maps to 6), so read each case before adding or moving one.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Held once so every branch compares against the same marker object by identity.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Shared return value for every path that did not suspend.
        Unit unit = Unit.INSTANCE;
        FlowCollector collector;
        Object result;
        switch (this.kind) {
            // Any kind not listed, for example 29 or -1, wraps the downstream in
            // IntentFlowCollector with argument 4.
            default: {
                // A new wrapper is made on every call, so two concurrent collections of this flow
                // do not share a wrapper instance.
                collector = new IntentFlowCollector(flowCollector, 4);
                result = this.source.collect(collector, continuation);
                // Returning the marker tells the caller to wait for resumption; returning Unit
                // reports that collection ended without suspending.
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kinds 28 and 27 use IntentFlowCollector with arguments 3 and 2, stepping down from
            // the default's 4.
            case 28: {
                collector = new IntentFlowCollector(flowCollector, 3);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 27: {
                collector = new IntentFlowCollector(flowCollector, 2);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kinds 26 down to 19 map to IntentFilterCollector arguments 11 down to 4, that is
            // kind - 15; for example kind 22 gives 22 - 15 = 7.
            case 26: {
                collector = new IntentFilterCollector(flowCollector, 11);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 25: {
                collector = new IntentFilterCollector(flowCollector, 10);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 24: {
                collector = new IntentFilterCollector(flowCollector, 9);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 23: {
                collector = new IntentFilterCollector(flowCollector, 8);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 22: {
                collector = new IntentFilterCollector(flowCollector, 7);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 21: {
                collector = new IntentFilterCollector(flowCollector, 6);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 20: {
                collector = new IntentFilterCollector(flowCollector, 5);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 19: {
                collector = new IntentFilterCollector(flowCollector, 4);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kind 18 breaks that rule: it gives 2, not 3, so no kind here reaches
            // IntentFilterCollector argument 3.
            case 18: {
                collector = new IntentFilterCollector(flowCollector, 2);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kind 17 builds a ContinuationDispatcher with argument 0 and does not pass it the
            // downstream flowCollector, so the caller's collector is not handed to this wrapper.
            case 17: {
                collector = new ContinuationDispatcher(0);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kinds 16 and 15 give IntentFilterCollector arguments 1 and 0, again kind - 15.
            case 16: {
                collector = new IntentFilterCollector(flowCollector, 1);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 15: {
                collector = new IntentFilterCollector(flowCollector, 0);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kinds 14 down to 5 use ActionCollector: 14 and 13 give 29 and 28 (kind + 15), while
            // 12 down to 5 give 17 down to 10 (kind + 5).
            case 14: {
                collector = new ActionCollector(flowCollector, 29);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 13: {
                collector = new ActionCollector(flowCollector, 28);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 12: {
                collector = new ActionCollector(flowCollector, 17);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 11: {
                collector = new ActionCollector(flowCollector, 16);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 10: {
                collector = new ActionCollector(flowCollector, 15);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 9: {
                collector = new ActionCollector(flowCollector, 14);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 8: {
                collector = new ActionCollector(flowCollector, 13);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 7: {
                collector = new ActionCollector(flowCollector, 12);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 6: {
                collector = new ActionCollector(flowCollector, 11);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kind 5 ends the kind + 5 run: 5 + 5 = 10.
            case 5: {
                collector = new ActionCollector(flowCollector, 10);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kind 4 gives ActionCollector 6, out of step with its neighbours; kinds 3, 2 and 1
            // give 9, 8 and 7 (kind + 6).
            case 4: {
                collector = new ActionCollector(flowCollector, 6);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 3: {
                collector = new ActionCollector(flowCollector, 9);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 2: {
                collector = new ActionCollector(flowCollector, 8);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 1: {
                collector = new ActionCollector(flowCollector, 7);
                result = this.source.collect(collector, continuation);
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            // Kind 0 falls through the empty case to the code after the switch and uses
            // ActionCollector 2.
            case 0: 
        }
        // Same contract as the other branches: the caller's continuation is passed to
        // source.collect unchanged.
        collector = new ActionCollector(flowCollector, 2);
        result = this.source.collect(collector, continuation);
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}

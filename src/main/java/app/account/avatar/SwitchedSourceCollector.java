/*
 * Flow that collects a wrapped source through one of thirty collector setups picked by an integer
 * mode. Collection casts the source to the flow type that the mode expects and wraps the
 * downstream collector in a mapping collector built with a fixed number. It then returns the
 * source's collect result: the suspended marker unchanged, or Unit once collection finishes. Modes
 * 0 to 28 each have their own case, and every other value, negative or 29 and above, falls to the
 * default.
 */
package app.account.avatar;

import app.cart.verification2.IndexedFlowWrapper;
import app.cart.verification2.IntentEffectMapper;
import app.cart.verification2.SwitchedFlow;
import app.complaint.detail.IndexedCollectFlow;
import app.emit2.IntentRouter;
import app.flow18.CollectRouter;
import app.flow18.IntentEffectCollector;
import app.intent.emit.IntentFilterCollector;
import app.order.flow.FlowSourceOperator;
import app.order.flow.OrderIntentMapper;
import app.quickorder.SwitchedFlowCollector;
import app.calmevan.IntentRoutingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The source must have the runtime type that the chosen mode casts to. A mismatch throws
 * ClassCastException when collect is called, not when the object is built.
 */
public final class SwitchedSourceCollector implements Flow {
    /**
     * Selects the case in collect, and is only read there.
     */
    public final int mode;
    /**
     * Source flow. Its declared type is Flow, but every case casts it to a concrete class.
     */
    public final Flow flow;

    /**
     * No check is made here that the flow matches the mode; the first check is the cast inside
     * collect.
     */
    public SwitchedSourceCollector(Flow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each mode pairs the source flow with its own mapping collector.
        switch (this.mode) {
            // Modes 0 to 3 need a SwitchedFlowCollector source and differ only in the number given
            // to IntentFilterCollector: 14, 15, 22 and 24. For example, mode 2 collects through an
            // IntentFilterCollector made with 22.
            case 0: {
                Object collect = ((SwitchedFlowCollector) this.flow).collect(new IntentFilterCollector(collector, 14), continuation);
                // Returning the suspended marker as is lets the caller suspend. Any other result
                // means collection ended, and it is reported as Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object collect = ((SwitchedFlowCollector) this.flow).collect(new IntentFilterCollector(collector, 15), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object collect = ((SwitchedFlowCollector) this.flow).collect(new IntentFilterCollector(collector, 22), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object collect = ((SwitchedFlowCollector) this.flow).collect(new IntentFilterCollector(collector, 24), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 4 and 5 need an IndexedFlowWrapper source and build IntentEffectMapper with 8
            // and 9.
            case 4: {
                Object collect = ((IndexedFlowWrapper) this.flow).collect(new IntentEffectMapper(collector, 8), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object collect = ((IndexedFlowWrapper) this.flow).collect(new IntentEffectMapper(collector, 9), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 6 and 7 take an IndexedCollectFlow source instead, with IntentEffectMapper
            // numbers 10 and 11.
            case 6: {
                Object collect = ((IndexedCollectFlow) this.flow).collect(new IntentEffectMapper(collector, 10), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object collect = ((IndexedCollectFlow) this.flow).collect(new IntentEffectMapper(collector, 11), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Mode 8 returns to a SwitchedFlowCollector source but uses IntentEffectMapper with
            // 18, not the IntentFilterCollector of modes 0 to 3.
            case 8: {
                Object collect = ((SwitchedFlowCollector) this.flow).collect(new IntentEffectMapper(collector, 18), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 9 and 10 expect a SwitchedFlow, a different class from the
            // SwitchedFlowCollector of modes 0 to 3 and 8, with IntentEffectMapper numbers 25 and
            // 26.
            case 9: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentEffectMapper(collector, 25), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentEffectMapper(collector, 26), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 11 to 19 all expect a SwitchedFlow and use IntentRoutingCollector. The numbers
            // run 6, 7 and 8, then 22 to 27, so mode 14 maps to 22 and mode 19 maps to 27.
            case 11: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 6), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 7), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 8), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Each collector class reads its number on its own, so 22 here goes to
            // IntentRoutingCollector while mode 2's 22 goes to IntentFilterCollector.
            case 14: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 22), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 23), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 24), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 25), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 26), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Object collect = ((SwitchedFlow) this.flow).collect(new IntentRoutingCollector(collector, 27), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 20 and 21 need a FlowSourceOperator source and build OrderIntentMapper with 18
            // and 23.
            case 20: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new OrderIntentMapper(collector, 18), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new OrderIntentMapper(collector, 23), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Modes 22 to 25 keep the FlowSourceOperator source and use IntentRouter with 4, 27,
            // 28 and 29.
            case 22: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentRouter(collector, 4), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentRouter(collector, 27), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentRouter(collector, 28), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentRouter(collector, 29), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Mode 26 uses IntentEffectCollector with 0 on a FlowSourceOperator source.
            case 26: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentEffectCollector(collector, 0), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Mode 27 is the only case that casts the source to CollectRouter. Its
            // IntentEffectCollector gets 1.
            case 27: {
                Object collect = ((CollectRouter) this.flow).collect(new IntentEffectCollector(collector, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Mode 28 goes back to a FlowSourceOperator source, with IntentEffectCollector number
            // 5.
            case 28: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentEffectCollector(collector, 5), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            // Any mode not listed, including negatives, lands here and needs a FlowSourceOperator
            // source. For example, mode 29 or -1 collects through IntentEffectCollector with 6.
            default: {
                Object collect = ((FlowSourceOperator) this.flow).collect(new IntentEffectCollector(collector, 6), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

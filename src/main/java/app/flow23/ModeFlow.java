/*
 * Adapts a SharedFlow into a Flow whose collect wraps the downstream collector in one of three
 * collector types picked by an integer mode, then collects the shared source through that wrapper.
 * Modes 0 to 11 use EffectDispatcher, 12 to 19 use ChatFlowCollector, and 20 to 28 plus every
 * other value use DataSink; each wrapper also receives its own int code. Nothing is kept between
 * calls, so each collect builds a new wrapper, and the return follows the suspend convention of
 * yielding either COROUTINE_SUSPENDED or Unit.
 */
package app.flow23;

import app.chat.flow.ChatFlowCollector;
import app.emit3.EffectDispatcher;
import app.flow24.DataSink;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlow implements Flow {
    /**
     * Upstream that every mode collects from; set once in the constructor and read by collect
     * whatever the mode.
     */
    public final SharedFlow source;

    /**
     * Picks both the wrapper class and its code in collect; values outside 0 to 28, negatives
     * included, fall to the default DataSink with code 4.
     */
    public final int mode;

    /**
     * Stores both arguments without checks; a null source would only fail once collect calls it.
     */
    public ModeFlow(SharedFlow source, int mode) {
        this.mode = mode;

        this.source = source;
    }

    /**
     * Runs exactly one upstream collection per call: the switch builds the wrapper around
     * collector, passes it to source.collect with the caller's continuation, and turns any
     * non-suspended return into Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // Stays COROUTINE_SUSPENDED when the upstream collection suspends
        Object collectResult = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Holds source.collect's raw return only for the comparison with the suspension marker;
        // the value itself is never returned.
        Object suspendCall = null;
        // Cases differ only in wrapper class and code, so changing one mode's behaviour means
        // changing just the constructor arguments in its case.
        switch (mode) {
            // Modes 0 to 5 give EffectDispatcher codes 11 to 16, i.e. code = mode + 11; mode 0
            // gives 11.
            case 0:
                EffectDispatcher f0 = new EffectDispatcher(collector, 11);
                suspendCall = source.collect(f0, $completion);
                // Any other return, whatever its value, is collapsed to Unit, so the upstream's
                // own return value never reaches the caller.
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 1:
                EffectDispatcher f1 = new EffectDispatcher(collector, 12);
                suspendCall = source.collect(f1, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 2:
                EffectDispatcher f2 = new EffectDispatcher(collector, 13);
                suspendCall = source.collect(f2, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 3:
                EffectDispatcher f3 = new EffectDispatcher(collector, 14);
                suspendCall = source.collect(f3, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 4:
                EffectDispatcher f4 = new EffectDispatcher(collector, 15);
                suspendCall = source.collect(f4, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 5:
                EffectDispatcher f5 = new EffectDispatcher(collector, 16);
                suspendCall = source.collect(f5, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            // From mode 6 the EffectDispatcher codes jump to 22: modes 6 to 11 give 22 to 27 (code
            // = mode + 16), so codes 17 to 21 are not used for EffectDispatcher here.
            case 6:
                EffectDispatcher f6 = new EffectDispatcher(collector, 22);
                suspendCall = source.collect(f6, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 7:
                EffectDispatcher f7 = new EffectDispatcher(collector, 23);
                suspendCall = source.collect(f7, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 8:
                EffectDispatcher f8 = new EffectDispatcher(collector, 24);
                suspendCall = source.collect(f8, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 9:
                EffectDispatcher f9 = new EffectDispatcher(collector, 25);
                suspendCall = source.collect(f9, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 10:
                EffectDispatcher f10 = new EffectDispatcher(collector, 26);
                suspendCall = source.collect(f10, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 11:
                EffectDispatcher f11 = new EffectDispatcher(collector, 27);
                suspendCall = source.collect(f11, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            // ChatFlowCollector cases pass the mode itself as code, so modes 12 to 19 give codes
            // 12 to 19, e.g. mode 15 builds ChatFlowCollector(collector, 15).
            case 12:
                ChatFlowCollector f12 = new ChatFlowCollector(collector, 12);
                suspendCall = source.collect(f12, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 13:
                ChatFlowCollector f13 = new ChatFlowCollector(collector, 13);
                suspendCall = source.collect(f13, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 14:
                ChatFlowCollector f14 = new ChatFlowCollector(collector, 14);
                suspendCall = source.collect(f14, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 15:
                ChatFlowCollector f15 = new ChatFlowCollector(collector, 15);
                suspendCall = source.collect(f15, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 16:
                ChatFlowCollector f16 = new ChatFlowCollector(collector, 16);
                suspendCall = source.collect(f16, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 17:
                ChatFlowCollector f17 = new ChatFlowCollector(collector, 17);
                suspendCall = source.collect(f17, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 18:
                ChatFlowCollector f18 = new ChatFlowCollector(collector, 18);
                suspendCall = source.collect(f18, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 19:
                ChatFlowCollector f19 = new ChatFlowCollector(collector, 19);
                suspendCall = source.collect(f19, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            // DataSink cases use code = mode - 15, so mode 20 gives 5 and mode 28 gives 13.
            case 20:
                DataSink f20 = new DataSink(collector, 5);
                suspendCall = source.collect(f20, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 21:
                DataSink f21 = new DataSink(collector, 6);
                suspendCall = source.collect(f21, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 22:
                DataSink f22 = new DataSink(collector, 7);
                suspendCall = source.collect(f22, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 23:
                DataSink f23 = new DataSink(collector, 8);
                suspendCall = source.collect(f23, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 24:
                DataSink f24 = new DataSink(collector, 9);
                suspendCall = source.collect(f24, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 25:
                DataSink f25 = new DataSink(collector, 10);
                suspendCall = source.collect(f25, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 26:
                DataSink f26 = new DataSink(collector, 11);
                suspendCall = source.collect(f26, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 27:
                DataSink f27 = new DataSink(collector, 12);
                suspendCall = source.collect(f27, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            case 28:
                DataSink f28 = new DataSink(collector, 13);
                suspendCall = source.collect(f28, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
                break;
            // Reached for negative modes and any mode above 28, e.g. mode 40 and mode -1 both
            // collect through DataSink with code 4, one below the explicit DataSink range.
            default:
                DataSink f0def = new DataSink(collector, 4);
                suspendCall = source.collect(f0def, $completion);
                if (suspendCall != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collectResult = Unit.INSTANCE;
                }
        }

        // The caller treats the marker as a signal to wait for $completion, and Unit as completion
        // that already happened inside this call.
        return collectResult;
    }
}

/*
 * Adapts a SharedFlow into a Flow whose collect builds an intermediate collector and subscribes it
 * to the upstream flow. The integer mode, fixed at construction, picks both the collector class
 * and the small variant number handed to it, so one class covers thirty switch branches. In most
 * branches the caller's downstream collector is passed into the new collector; modes 19 and 28
 * build theirs without it. The value collect returns is either the coroutine suspension marker,
 * passed through untouched, or Unit.
 */
package app.feedback4;

import app.box2box.actions.IntentRouteCollector;
import app.coroutine2.ContinuationDispatcher;
import app.flow.map.IntentEffectCollector;
import app.payment.subscription.ResultCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FeedbackFlowMapper implements Flow {
    /**
     * Source flow; each collect call subscribes to it again with a newly built collector, so no
     * collector object is reused across calls.
     */
    public final SharedFlow upstream;
    // Selects which collector wraps the downstream collector
    public final int mode;

    /**
     * mode is not range-checked: 0 to 28 each have their own branch, and every other value,
     * negative ones included, falls to the default branch.
     */
    public FeedbackFlowMapper(SharedFlow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    /**
     * Builds the collector for this mode and delegates to upstream.collect with the caller's
     * continuation, so any suspension happens inside the upstream collection and this method keeps
     * no continuation state of its own.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            // Modes 0 to 6 use FeedbackIntentCollector with a variant one higher than the mode,
            // e.g. mode 3 builds variant 4; this offset ends at mode 7.
            case 0: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 1), continuation);
                // upstream.collect either returns COROUTINE_SUSPENDED, which must reach the caller
                // unchanged so it suspends too, or finishes, and a finished result is replaced by
                // Unit, the value a Flow collect reports on completion. Every branch repeats this
                // same check.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 2), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 3), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 3: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 4), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 6: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 7), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Mode 7 breaks the run and uses IntentRouteCollector variant 27, so
            // FeedbackIntentCollector variant 8 is reached through mode 8, not mode 7.
            case 7: {
                Object result = this.upstream.collect(new IntentRouteCollector(flowCollector, 27), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // From mode 8 through 15 the mode and the FeedbackIntentCollector variant are equal,
            // e.g. mode 12 builds variant 12.
            case 8: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 8), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 9: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 9), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 10: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 10), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 11: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 11), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 12: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 12), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 13: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 13), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 14: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 14), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 15: {
                Object result = this.upstream.collect(new FeedbackIntentCollector(flowCollector, 15), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Modes 16 to 18 switch to IntentEffectCollector, numbering from 1, so the variant is
            // the mode minus 15, e.g. mode 17 builds variant 2.
            case 16: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 17: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 2), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 18: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 3), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Mode 19 builds ContinuationDispatcher(3) and does not give it flowCollector, so the
            // caller's collector is handed to nothing in this branch.
            case 19: {
                Object result = this.upstream.collect(new ContinuationDispatcher(3), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Modes 20 to 27 resume IntentEffectCollector at variant 5, again the mode minus 15,
            // e.g. mode 27 builds variant 12; no branch produces variant 4, since mode 19 goes to
            // the dispatcher.
            case 20: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 21: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 22: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 7), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 23: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 8), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 24: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 9), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 25: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 10), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 26: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 11), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 27: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Mode 28 collects into a ResultCollector built with no arguments, so, as in mode 19,
            // flowCollector is not passed on.
            case 28: {
                Object result = this.upstream.collect(new ResultCollector(), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Mode 29 and above, and any negative mode, use IntentEffectCollector variant 17.
            default: {
                Object result = this.upstream.collect(new IntentEffectCollector(flowCollector, 17), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}

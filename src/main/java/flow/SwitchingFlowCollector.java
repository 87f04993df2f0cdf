/*
 * Adapts one upstream flow into a Flow whose collect wraps the downstream collector in an adapter
 * and hands it to the upstream's collect. The constructor fixes both the upstream and caseIndex.
 * caseIndex alone chooses which cast is applied to the upstream, and which adapter type and
 * selector value are built. Callers must therefore pair each index with an upstream of the
 * matching runtime type. No element passes through this class itself; emissions go from the
 * upstream into the adapter and on to the downstream collector.
 */
package flow;

import app.cart.flow.CartIntentFlowMapper;
import app.cart.flow.IntentEffectCollector;
import app.cart.flow.SwitchedFlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.FlowProducer;
import app.guide.flow.IntentCollector;
import app.guide.flow.SourceSwitchingFlow;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each collect call starts a new collection of the upstream with a newly built adapter.
 */
public final class SwitchingFlowCollector implements Flow {
    /**
     * This field is declared as Flow but is only read through casts. A mismatch with caseIndex
     * fails with ClassCastException when collect runs, not at construction.
     */
    public final Flow upstream;

    /**
     * Any value outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Arguments are stored without checks, so a null or mismatched upstream only shows up when
     * collect runs.
     */
    public SwitchingFlowCollector(Flow flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = flow;
    }

    /**
     * When the upstream suspends, collect returns COROUTINE_SUSPENDED unchanged so the caller
     * suspends too. Any other return becomes Unit, so the upstream's own completion value is never
     * passed on.
     */
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result;
        CoroutineSingletons suspended;
        switch (this.caseIndex) {
            // Cases 0 and 1 wrap the collector in IntentCollector, with selectors 27 and 28.
            case 0:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentCollector(collector, 27), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This is a reference comparison against the singleton marker, the same test every
                // branch repeats.
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                // Each branch returns directly, so no case falls through into the next.
                return result;
            // This is the only branch that expects a FlowProducer upstream.
            case 1:
                result = ((FlowProducer) this.upstream).collect(new IntentCollector(collector, 28), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 2 to 6 use CartIntentFlowMapper over a SourceSwitchingFlow, with selector
            // caseIndex plus 13; case 2 gets 15 and case 6 gets 19.
            case 2:
                result = ((SourceSwitchingFlow) this.upstream).collect(new CartIntentFlowMapper(collector, 15), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 3:
                result = ((SourceSwitchingFlow) this.upstream).collect(new CartIntentFlowMapper(collector, 16), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 4:
                result = ((SourceSwitchingFlow) this.upstream).collect(new CartIntentFlowMapper(collector, 17), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 5:
                result = ((SourceSwitchingFlow) this.upstream).collect(new CartIntentFlowMapper(collector, 18), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // This is the last SourceSwitchingFlow case in this run; from case 7 the upstream type
            // changes while the selector keeps climbing.
            case 6:
                result = ((SourceSwitchingFlow) this.upstream).collect(new CartIntentFlowMapper(collector, 19), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 7 to 11 keep the caseIndex plus 13 rule, giving 20 to 24, but cast the
            // upstream to SwitchedFlowCollector.
            case 7:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 20), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 8:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 21), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 9:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 22), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 10:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 23), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 11:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 24), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 12 to 14 break the plus-13 rule: 12 maps to 26, 13 to 27 and 14 to 25.
            case 12:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 26), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 13:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 27), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Selector 25 here sits below case 12's 26, so in this run the selectors do not follow
            // caseIndex order.
            case 14:
                result = ((SwitchedFlowCollector) this.upstream).collect(new CartIntentFlowMapper(collector, 25), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 15 to 18 switch to IntentEffectCollector over a SourceSwitchingFlow, with
            // selector caseIndex minus 15, giving 0 to 3.
            case 15:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 0), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 16:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 1), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 17:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 2), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 18:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 3), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 19 to 23 cast to SwitchedFlowCollector and use caseIndex minus 14, so 19 gives
            // 5 and 23 gives 9.
            case 19:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 5), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 20:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 6), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 21:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 7), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 22:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 8), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 23:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 9), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Case 24 goes back to a SourceSwitchingFlow with selector 4, the value passed over
            // between cases 18 and 19.
            case 24:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 4), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Case 25 also expects a SourceSwitchingFlow, with selector 10.
            case 25:
                result = ((SourceSwitchingFlow) this.upstream).collect(new IntentEffectCollector(collector, 10), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // Cases 26 to 28 return to caseIndex minus 14 over a SwitchedFlowCollector, giving 12
            // to 14.
            case 26:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 12), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 27:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 13), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 28:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 14), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
            // This catches every other caseIndex, including negatives and values above 28, and
            // uses selector 15 over a SwitchedFlowCollector; a caseIndex of 29 and one of -1
            // behave the same here.
            default:
                result = ((SwitchedFlowCollector) this.upstream).collect(new IntentEffectCollector(collector, 15), continuation);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }

                return result;
        }
    }
}

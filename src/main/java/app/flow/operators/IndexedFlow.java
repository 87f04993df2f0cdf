/*
 * Routes collection of an upstream Flow through one of thirty fixed wirings, chosen by the index
 * set at construction. Each wiring casts upstream to the concrete flow type it expects, then
 * collects it with a new wrapper around the downstream collector, built with a fixed int. Indexes
 * 0 through 28 have their own branch, and any other value, including 29 and negatives, takes the
 * default. Where upstream is itself an IndexedFlow, its collect runs with the new wrapper as its
 * downstream, so wirings nest. The caller gets back either the suspension marker or Unit.
 */
package app.flow.operators;

import app.flow3.BlockOperatorFlow;
import app.flow.source.SourceFlow;
import app.intent.flow.IntentFilterCollector;
import app.mapper.intents.IntentFlowMapper;
import app.personaldata.PersonalDataFlow;
import app.personaldata.PersonalDataIntentCollector;
import app.viewmodel.effects.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Selects the branch in collect and is fixed for the life of the object, so every collect on
     * one instance uses the same wiring.
     */
    public final int index;
    /**
     * Must be of the concrete type that the index's branch casts to, or collect fails with
     * ClassCastException; index 0 needs a CardsFlowCollector, index 11 a SourceFlow.
     */
    public final Flow upstream;

    /**
     * Parameters come as upstream then index, the reverse of the field order, and nothing here
     * checks that the two fit together.
     */
    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    // The index picks both the concrete upstream type and the collector that wraps the downstream one.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow;
        // Holds upstream's collect outcome: the suspension marker, returned untouched so the
        // caller suspends too, or a finished value.
        Object result;
        // The branches differ only in the cast, the wrapper class and its int; each collect call
        // builds a fresh wrapper, so no wrapper is shared between collections.
        switch (this.index) {
            // Indexes 0, 2 and 3 read a CardsFlowCollector and wrap the downstream in
            // PaymentCardEffectMapper with 12, 22 and 23.
            case 0:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new PaymentCardEffectMapper(collector, 12), continuation);
                // Anything other than the suspension marker means upstream finished without
                // suspending, and that value is replaced by Unit; the same check closes every
                // branch.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Index 1 nests an IndexedFlow: if the inner one has index 0, items go from
            // CardsFlowCollector to PaymentCardEffectMapper with 12, then PaymentCardEffectMapper
            // with 21, then the caller's collector.
            case 1:
                flow = this.upstream;
                result = ((IndexedFlow) flow).collect(new PaymentCardEffectMapper(collector, 21), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 2:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new PaymentCardEffectMapper(collector, 22), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 3:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new PaymentCardEffectMapper(collector, 23), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Indexes 4 to 9 wrap the downstream in IntentFilterCollector with 5, 6, 10, 11, 18
            // and 19; all of them cast to CardsFlowCollector except index 8.
            case 4:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new IntentFilterCollector(collector, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 5:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new IntentFilterCollector(collector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 6:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new IntentFilterCollector(collector, 10), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 7:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new IntentFilterCollector(collector, 11), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Index 8 nests another IndexedFlow, whose own index then decides the upstream type
            // and the next wrapper.
            case 8:
                flow = this.upstream;
                result = ((IndexedFlow) flow).collect(new IntentFilterCollector(collector, 18), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 9:
                flow = this.upstream;
                result = ((CardsFlowCollector) flow).collect(new IntentFilterCollector(collector, 19), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Index 10 is the only IntentFilterCollector branch that reads a SourceFlow.
            case 10:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentFilterCollector(collector, 20), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Indexes 11 to 17 pass the index minus 10 to IntentEffectMapper, so index 14 gives 4;
            // index 18 continues the run with 8.
            case 11:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 12:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 2), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 13:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 3), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 14:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 4), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 15:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 16:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 17:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new IntentEffectMapper(collector, 7), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 18:
                flow = this.upstream;
                // Only case where the upstream is BlockOperatorFlow instead of SourceFlow.
                result = ((BlockOperatorFlow) flow).collect(new IntentEffectMapper(collector, 8), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Indexes 19 to 28 wrap the downstream in PersonalDataIntentCollector, and the int
            // does not track the index: 19 gives 6 while 25 gives 10.
            case 19:
                flow = this.upstream;
                result = ((PersonalDataFlow) flow).collect(new PersonalDataIntentCollector(collector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Indexes 20 to 24 read a SourceFlow, with ints 7, 8, 9, 11 and 12.
            case 20:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new PersonalDataIntentCollector(collector, 7), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 21:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new PersonalDataIntentCollector(collector, 8), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 22:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new PersonalDataIntentCollector(collector, 9), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 23:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new PersonalDataIntentCollector(collector, 11), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 24:
                flow = this.upstream;
                result = ((SourceFlow) flow).collect(new PersonalDataIntentCollector(collector, 12), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Indexes 25 to 27 return to a PersonalDataFlow upstream, with ints 10, 13 and 14.
            case 25:
                flow = this.upstream;
                result = ((PersonalDataFlow) flow).collect(new PersonalDataIntentCollector(collector, 10), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 26:
                flow = this.upstream;
                result = ((PersonalDataFlow) flow).collect(new PersonalDataIntentCollector(collector, 13), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 27:
                flow = this.upstream;
                result = ((PersonalDataFlow) flow).collect(new PersonalDataIntentCollector(collector, 14), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Index 28 nests another IndexedFlow, which receives the downstream already wrapped in
            // PersonalDataIntentCollector with 29.
            case 28:
                flow = this.upstream;
                result = ((IndexedFlow) flow).collect(new PersonalDataIntentCollector(collector, 29), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Taken for 29 and for any index outside 0 to 28, including negatives; it is the only
            // branch that uses IntentFlowMapper.
            default:
                flow = this.upstream;
                result = ((PersonalDataFlow) flow).collect(new IntentFlowMapper(collector, 0), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}

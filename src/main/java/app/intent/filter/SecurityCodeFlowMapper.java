/*
 * Exposes one source SharedFlow as a Flow whose behaviour is fixed by an index given at
 * construction. Each collect call picks an adapter for that index and subscribes it to the shared
 * source, so every collector gets its own adapter while the source itself is shared. All but two
 * cases hand the downstream FlowCollector to an IntentFlowMapper, IntentFilterCollector or
 * EffectDispatcher; the two CoroutineStateDispatcher cases do not receive it. The outcome of the
 * source collect is passed back as COROUTINE_SUSPENDED when it suspends and as Unit otherwise.
 */
package app.intent.filter;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import account.CoroutineStateDispatcher;
import app.discussion.write.IntentFlowMapper;
import app.emit3.EffectDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SecurityCodeFlowMapper implements Flow {

    /**
     * Chosen once in the constructor; values 0 to 28 pick a specific adapter, and any other value,
     * negatives included, falls to the default EffectDispatcher with code 8.
     */
    public final int index;

    /**
     * Stored as given; each collect call subscribes one more adapter to this same flow.
     */
    public final SharedFlow source;

    /**
     * No check is made on i10, so any int is accepted, and out-of-range values behave like 29.
     */
    public SecurityCodeFlowMapper(SharedFlow sourceFlow, int i10) {
        this.index = i10;
        this.source = sourceFlow;
    }

    /**
     * Builds the adapter for index, passes it and the caller's continuation to source.collect, and
     * returns that call's outcome. The continuation is forwarded unchanged, so suspension and
     * resumption happen inside the source collect rather than in this method.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The adapter code is not the index: for example index 5 builds
        // IntentFilterCollector(flowCollector, 4) and index 11 builds
        // IntentFilterCollector(flowCollector, 19), while index 18 happens to use code 18.
        switch (this.index) {
            case 0:
                // Indices 0 to 2 use IntentFlowMapper with codes 27, 28 and 29 in that order.
                Object objCollect = this.source.collect(new IntentFlowMapper(flowCollector, 27), continuation);
                // COROUTINE_SUSPENDED is checked by identity: if the source collect suspended,
                // that marker must travel up unchanged so the caller suspends too, and any other
                // return is replaced by Unit. With a SharedFlow source, collect does not complete
                // normally, so in practice this method returns the marker or ends by exception.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect == coroutineSingletons ? objCollect : Unit.INSTANCE;
            case 1:
                // Every case below repeats the same pattern: build an adapter, collect the source
                // with it, and map a non-suspended return to Unit.
                Object objCollect2 = this.source.collect(new IntentFlowMapper(flowCollector, 28), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect2 == coroutineSingletons2 ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.source.collect(new IntentFlowMapper(flowCollector, 29), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect3 == coroutineSingletons3 ? objCollect3 : Unit.INSTANCE;
            case 3:
                // Indices 3 to 13 use IntentFilterCollector with codes 0, 3, 4, 6, 7, 8, 9, 10,
                // 19, 20 and 21.
                Object objCollect4 = this.source.collect(new IntentFilterCollector(flowCollector, 0), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect4 == coroutineSingletons4 ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.source.collect(new IntentFilterCollector(flowCollector, 3), continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect5 == coroutineSingletons5 ? objCollect5 : Unit.INSTANCE;
            case 5:
                Object objCollect6 = this.source.collect(new IntentFilterCollector(flowCollector, 4), continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect6 == coroutineSingletons6 ? objCollect6 : Unit.INSTANCE;
            case 6:
                Object objCollect7 = this.source.collect(new IntentFilterCollector(flowCollector, 6), continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect7 == coroutineSingletons7 ? objCollect7 : Unit.INSTANCE;
            case 7:
                Object objCollect8 = this.source.collect(new IntentFilterCollector(flowCollector, 7), continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect8 == coroutineSingletons8 ? objCollect8 : Unit.INSTANCE;
            case 8:
                Object objCollect9 = this.source.collect(new IntentFilterCollector(flowCollector, 8), continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect9 == coroutineSingletons9 ? objCollect9 : Unit.INSTANCE;
            case 9:
                Object objCollect10 = this.source.collect(new IntentFilterCollector(flowCollector, 9), continuation);
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect10 == coroutineSingletons10 ? objCollect10 : Unit.INSTANCE;
            case 10:
                Object objCollect11 = this.source.collect(new IntentFilterCollector(flowCollector, 10), continuation);
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect11 == coroutineSingletons11 ? objCollect11 : Unit.INSTANCE;
            case 11:
                Object objCollect12 = this.source.collect(new IntentFilterCollector(flowCollector, 19), continuation);
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect12 == coroutineSingletons12 ? objCollect12 : Unit.INSTANCE;
            case 12:
                Object objCollect13 = this.source.collect(new IntentFilterCollector(flowCollector, 20), continuation);
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect13 == coroutineSingletons13 ? objCollect13 : Unit.INSTANCE;
            case 13:
                Object objCollect14 = this.source.collect(new IntentFilterCollector(flowCollector, 21), continuation);
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect14 == coroutineSingletons14 ? objCollect14 : Unit.INSTANCE;
            case 14:
                // Index 14 hands the source a CoroutineStateDispatcher built from code 7 alone;
                // flowCollector is not passed in, so nothing in this case forwards items to the
                // downstream collector.
                Object objCollect15 = this.source.collect(new CoroutineStateDispatcher(7), continuation);
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect15 == coroutineSingletons15 ? objCollect15 : Unit.INSTANCE;
            case 15:
                // Indices 15 to 17 continue the IntentFilterCollector run with codes 22, 23 and
                // 24.
                Object objCollect16 = this.source.collect(new IntentFilterCollector(flowCollector, 22), continuation);
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect16 == coroutineSingletons16 ? objCollect16 : Unit.INSTANCE;
            case 16:
                Object objCollect17 = this.source.collect(new IntentFilterCollector(flowCollector, 23), continuation);
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect17 == coroutineSingletons17 ? objCollect17 : Unit.INSTANCE;
            case 17:
                Object objCollect18 = this.source.collect(new IntentFilterCollector(flowCollector, 24), continuation);
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect18 == coroutineSingletons18 ? objCollect18 : Unit.INSTANCE;
            case 18:
                // Index 18 uses code 18, out of step with its neighbours; the following indices
                // continue at 25.
                Object objCollect19 = this.source.collect(new IntentFilterCollector(flowCollector, 18), continuation);
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect19 == coroutineSingletons19 ? objCollect19 : Unit.INSTANCE;
            case 19:
                // Indices 19 to 21 use codes 25, 26 and 27.
                Object objCollect20 = this.source.collect(new IntentFilterCollector(flowCollector, 25), continuation);
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect20 == coroutineSingletons20 ? objCollect20 : Unit.INSTANCE;
            case 20:
                Object objCollect21 = this.source.collect(new IntentFilterCollector(flowCollector, 26), continuation);
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect21 == coroutineSingletons21 ? objCollect21 : Unit.INSTANCE;
            case 21:
                Object objCollect22 = this.source.collect(new IntentFilterCollector(flowCollector, 27), continuation);
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect22 == coroutineSingletons22 ? objCollect22 : Unit.INSTANCE;
            case 22:
                // Index 22 is the second case without the downstream collector:
                // CoroutineStateDispatcher with code 8.
                Object objCollect23 = this.source.collect(new CoroutineStateDispatcher(8), continuation);
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect23 == coroutineSingletons23 ? objCollect23 : Unit.INSTANCE;
            case 23:
                // Indices 23 and 24 finish the IntentFilterCollector codes with 28 and 29.
                Object objCollect24 = this.source.collect(new IntentFilterCollector(flowCollector, 28), continuation);
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect24 == coroutineSingletons24 ? objCollect24 : Unit.INSTANCE;
            case 24:
                Object objCollect25 = this.source.collect(new IntentFilterCollector(flowCollector, 29), continuation);
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect25 == coroutineSingletons25 ? objCollect25 : Unit.INSTANCE;
            case 25:
                // Indices 25 to 28 wrap the downstream collector in EffectDispatcher with codes 0,
                // 1, 6 and 7.
                Object objCollect26 = this.source.collect(new EffectDispatcher(flowCollector, 0), continuation);
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect26 == coroutineSingletons26 ? objCollect26 : Unit.INSTANCE;
            case 26:
                Object objCollect27 = this.source.collect(new EffectDispatcher(flowCollector, 1), continuation);
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect27 == coroutineSingletons27 ? objCollect27 : Unit.INSTANCE;
            case 27:
                Object objCollect28 = this.source.collect(new EffectDispatcher(flowCollector, 6), continuation);
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect28 == coroutineSingletons28 ? objCollect28 : Unit.INSTANCE;
            case 28:
                Object objCollect29 = this.source.collect(new EffectDispatcher(flowCollector, 7), continuation);
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect29 == coroutineSingletons29 ? objCollect29 : Unit.INSTANCE;
            default:
                // Index 29 and every value outside 0 to 28 end here with EffectDispatcher code 8,
                // so an unexpected index still collects instead of failing.
                Object objCollect30 = this.source.collect(new EffectDispatcher(flowCollector, 8), continuation);
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return objCollect30 == coroutineSingletons30 ? objCollect30 : Unit.INSTANCE;
        }
    }
}

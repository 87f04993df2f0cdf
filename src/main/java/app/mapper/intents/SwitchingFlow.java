/*
 * Connects one upstream flow to a downstream collector, and a fixed index chooses both the
 * upstream's concrete type and the wrapper collector placed between them. collect builds a fresh
 * wrapper around the caller's collector, hands it to the upstream's collect, and translates the
 * result. The suspension marker passes through so the caller suspends too, and any other result
 * becomes Unit. Instances can nest, because several cases expect the upstream itself to be a
 * SwitchingFlow, so values pass through one wrapper per level.
 */
package app.mapper.intents;

import app.checkout.intents.DeliveryPaymentEventHandler;
import app.checkout.intents.IndexedFlowD;
import app.checkout.intents.IntentEffectCollector;
import app.comparison.flow.EffectFilter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.personaldata.PersonalDataFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.collect.OperatorSwitch;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * One class serves many pipelines, and the index fixed at construction is the only thing that
 * tells them apart; it is final, so the branch never changes after creation.
 */
public final class SwitchingFlow implements Flow {
    /**
     * Selects the branch in collect: values 0 to 28 each have their own case, and every other
     * value, negatives included, takes the default branch.
     */
    public final int index;
    /**
     * Must be of the type the chosen case casts to, for example PersonalDataFlow for indices 0 to
     * 7; otherwise collect throws ClassCastException.
     */
    public final Flow upstream;

    /**
     * The flow comes first and the index second, the reverse of the field order.
     */
    public SwitchingFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    /**
     * Each call allocates a new wrapper, so repeated collections share no collector state here.
     * The continuation is passed straight through, so any suspension happens inside the upstream's
     * collect.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        // Returned whenever the upstream finishes without suspending, whatever value it returned.
        Unit unit = Unit.INSTANCE;
        // Wrapper argument per case: indices 0 to 7 use index+1, so index 3 builds
        // IntentFlowMapper(collector, 4); the later groups use the numbers noted at each group.
        switch (i) {
            case 0:
                Object objCollect = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 1), continuation);
                // If the upstream suspended, the marker is returned unchanged so the coroutine
                // resumes later; otherwise collection has completed and Unit is reported.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect;
            case 1:
                Object objCollect2 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 2), continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect2;
            case 2:
                Object objCollect3 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 3), continuation);
                return objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect3;
            case 3:
                Object objCollect4 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 4), continuation);
                return objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect4;
            case 4:
                Object objCollect5 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 5), continuation);
                return objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect5;
            case 5:
                Object objCollect6 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 6), continuation);
                return objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect6;
            case 6:
                Object objCollect7 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 7), continuation);
                return objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect7;
            case 7:
                Object objCollect8 = ((PersonalDataFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 8), continuation);
                return objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect8;
            // The upstream is another SwitchingFlow; index 8 maps to IntentFlowMapper argument 20
            // and index 9 to 21.
            case 8:
                Object objCollect9 = ((SwitchingFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 20), continuation);
                return objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect9;
            case 9:
                Object objCollect10 = ((SwitchingFlow) this.upstream).collect(new IntentFlowMapper(flowCollector, 21), continuation);
                return objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect10;
            // Indices 10 and 11 wrap with EffectFilter 15 and 16 over an OperatorSwitch upstream.
            case 10:
                Object objCollect11 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 15), continuation);
                return objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect11;
            case 11:
                Object objCollect12 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 16), continuation);
                return objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect12;
            // From here the EffectFilter argument is index+6, so index 12 gives 18 and index 18
            // gives 24.
            case 12:
                Object objCollect13 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 18), continuation);
                return objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect13;
            case 13:
                Object objCollect14 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 19), continuation);
                return objCollect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect14;
            case 14:
                Object objCollect15 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 20), continuation);
                return objCollect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect15;
            case 15:
                Object objCollect16 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 21), continuation);
                return objCollect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect16;
            case 16:
                Object objCollect17 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 22), continuation);
                return objCollect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect17;
            case 17:
                Object objCollect18 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 23), continuation);
                return objCollect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect18;
            case 18:
                Object objCollect19 = ((OperatorSwitch) this.upstream).collect(new EffectFilter(flowCollector, 24), continuation);
                return objCollect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect19;
            // Indices 19 and 20 switch the upstream to IndexedFlowD, while EffectFilter continues
            // with 25 and 26.
            case 19:
                Object objCollect20 = ((IndexedFlowD) this.upstream).collect(new EffectFilter(flowCollector, 25), continuation);
                return objCollect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect20;
            case 20:
                Object objCollect21 = ((IndexedFlowD) this.upstream).collect(new EffectFilter(flowCollector, 26), continuation);
                return objCollect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect21;
            // Indices 21 to 25 use DeliveryPaymentEventHandler with index+1 over an
            // OperatorSwitch, so index 21 gives 22.
            case 21:
                Object objCollect22 = ((OperatorSwitch) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 22), continuation);
                return objCollect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect22;
            case 22:
                Object objCollect23 = ((OperatorSwitch) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 23), continuation);
                return objCollect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect23;
            case 23:
                Object objCollect24 = ((OperatorSwitch) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 24), continuation);
                return objCollect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect24;
            case 24:
                Object objCollect25 = ((OperatorSwitch) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 25), continuation);
                return objCollect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect25;
            case 25:
                Object objCollect26 = ((OperatorSwitch) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 26), continuation);
                return objCollect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect26;
            // Same handler and the same index+1 rule, but the upstream is an IndexedFlowD: index
            // 26 gives 27 and index 27 gives 28.
            case 26:
                Object objCollect27 = ((IndexedFlowD) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 27), continuation);
                return objCollect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect27;
            case 27:
                Object objCollect28 = ((IndexedFlowD) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 28), continuation);
                return objCollect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect28;
            // Only index 28 pairs a nested SwitchingFlow upstream with DeliveryPaymentEventHandler
            // 29.
            case 28:
                Object objCollect29 = ((SwitchingFlow) this.upstream).collect(new DeliveryPaymentEventHandler(flowCollector, 29), continuation);
                return objCollect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect29;
            // Catches every index outside 0 to 28, such as 29 or -1, and wraps with
            // IntentEffectCollector 0 over a nested SwitchingFlow.
            default:
                Object objCollect30 = ((SwitchingFlow) this.upstream).collect(new IntentEffectCollector(flowCollector, 0), continuation);
                return objCollect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollect30;
        }
    }
}

/*
 * Wraps a source flow so that collecting it collects the source through a collector object built
 * around the downstream collector, with $arity choosing both the collector class and its tag
 * number. Depending on the branch, the source is cast to IndexedFlowAdapter, IndexedFlowD,
 * IndexedFlowB itself or OperatorSwitch, so these flows can be stacked, including one IndexedFlowB
 * over another. The collector classes used are IntentEffectCollector, IntentRouteCollector and
 * AttachmentRouteCollector. Each branch returns COROUTINE_SUSPENDED unchanged and turns anything
 * else into Unit.
 */
package app.checkout.intents;

import app.attachments.flow.AttachmentRouteCollector;
import app.complaint.changedescription.IntentRouteCollector;
import app.flow.collect2.IndexedFlowAdapter;
import flow.collect.OperatorSwitch;

public final class IndexedFlowB implements kotlinx.coroutines.flow.Flow {
    /**
     * Branch selector fixed at construction. Values 0 to 28 have their own cases, and any other
     * value, negatives included, falls to the default branch, which behaves like 29.
     */
    public final int $arity;
    /**
     * Stored as a plain Flow but cast inside collect to the type the branch expects:
     * IndexedFlowAdapter for 0 to 5; IndexedFlowD for 6, 9, 10, 12 and 14 to 18; IndexedFlowB for
     * 7, 8, 11 and 13; and OperatorSwitch from 19 onward. A mismatch only shows up when collect
     * runs, as a ClassCastException.
     */
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * Stores both arguments without checks; a source of the wrong type for i goes unnoticed until
     * collect.
     */
    public IndexedFlowB(kotlinx.coroutines.flow.Flow flow, int i) {
        this.$arity = i;
        this.source = flow;
    }

    /**
     * Builds a new collector object on every call, so each collection of this flow gets its own
     * wrapper around flowCollector.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object objCollect;
        switch (this.$arity) {
            case 0:
                // Branches 0 to 5 differ only in the tag: the IntentEffectCollector gets $arity +
                // 1, so 0 gives tag 1 and 5 gives tag 6.
                IndexedFlowAdapter indexedFlowAdapter = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter.collect(new IntentEffectCollector(flowCollector, 1), continuation);
                // The source's result is kept only when it is COROUTINE_SUSPENDED, so the caller
                // can suspend. Any other value becomes Unit, since collect reports completion and
                // no value.
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                // Each branch casts source afresh; the local variable is only a typed view of the
                // same field, so the stored object itself is collected.
                IndexedFlowAdapter indexedFlowAdapter2 = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter2.collect(new IntentEffectCollector(flowCollector, 2), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                IndexedFlowAdapter indexedFlowAdapter3 = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter3.collect(new IntentEffectCollector(flowCollector, 3), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 3:
                IndexedFlowAdapter indexedFlowAdapter4 = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter4.collect(new IntentEffectCollector(flowCollector, 4), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 4:
                IndexedFlowAdapter indexedFlowAdapter5 = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter5.collect(new IntentEffectCollector(flowCollector, 5), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 5:
                IndexedFlowAdapter indexedFlowAdapter6 = (IndexedFlowAdapter) this.source;
                objCollect = indexedFlowAdapter6.collect(new IntentEffectCollector(flowCollector, 6), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 6:
                // Branch 6 reads an IndexedFlowD rather than an adapter but still uses
                // IntentEffectCollector, with tag 7, continuing the $arity + 1 pattern of the
                // branches before it.
                IndexedFlowD indexedFlowD = (IndexedFlowD) this.source;
                objCollect = indexedFlowD.collect(new IntentEffectCollector(flowCollector, 7), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 7:
                // Branches 7 and 8 collect another IndexedFlowB with tags 8 and 9. The collector
                // built here becomes the downstream collector that the inner flow wraps in turn
                // with its own branch's collector.
                IndexedFlowB indexedFlowB = (IndexedFlowB) this.source;
                objCollect = indexedFlowB.collect(new IntentEffectCollector(flowCollector, 8), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 8:
                IndexedFlowB indexedFlowB2 = (IndexedFlowB) this.source;
                objCollect = indexedFlowB2.collect(new IntentEffectCollector(flowCollector, 9), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 9:
                // From branch 9 onward the tag no longer follows $arity + 1. Branches 9 and 10
                // give IntentEffectCollector tags 17 and 18 over an IndexedFlowD, and 11 to 14
                // give tags 19 to 22, alternating between IndexedFlowB and IndexedFlowD sources.
                IndexedFlowD indexedFlowD2 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD2.collect(new IntentEffectCollector(flowCollector, 17), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 10:
                IndexedFlowD indexedFlowD3 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD3.collect(new IntentEffectCollector(flowCollector, 18), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 11:
                // Example: an IndexedFlowB with $arity 11 over an IndexedFlowB with $arity 0 over
                // an IndexedFlowAdapter hands the adapter an IntentEffectCollector tagged 1. That
                // collector wraps one tagged 19, which wraps the original flowCollector.
                IndexedFlowB indexedFlowB3 = (IndexedFlowB) this.source;
                objCollect = indexedFlowB3.collect(new IntentEffectCollector(flowCollector, 19), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 12:
                IndexedFlowD indexedFlowD4 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD4.collect(new IntentEffectCollector(flowCollector, 20), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 13:
                IndexedFlowB indexedFlowB4 = (IndexedFlowB) this.source;
                objCollect = indexedFlowB4.collect(new IntentEffectCollector(flowCollector, 21), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 14:
                IndexedFlowD indexedFlowD5 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD5.collect(new IntentEffectCollector(flowCollector, 22), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 15:
                // Branches 15 to 18 switch to IntentRouteCollector with tags 1 to 4, that is
                // $arity minus 14, all over an IndexedFlowD source.
                IndexedFlowD indexedFlowD6 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD6.collect(new IntentRouteCollector(flowCollector, 1), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 16:
                IndexedFlowD indexedFlowD7 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD7.collect(new IntentRouteCollector(flowCollector, 2), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 17:
                IndexedFlowD indexedFlowD8 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD8.collect(new IntentRouteCollector(flowCollector, 3), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 18:
                IndexedFlowD indexedFlowD9 = (IndexedFlowD) this.source;
                objCollect = indexedFlowD9.collect(new IntentRouteCollector(flowCollector, 4), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 19:
                // Branch 19 starts the OperatorSwitch sources and gives IntentRouteCollector tag
                // 11; branches 20 to 22 give tags 19 to 21, that is $arity minus 1.
                OperatorSwitch operatorSwitch = (OperatorSwitch) this.source;
                objCollect = operatorSwitch.collect(new IntentRouteCollector(flowCollector, 11), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 20:
                OperatorSwitch operatorSwitch2 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch2.collect(new IntentRouteCollector(flowCollector, 19), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 21:
                OperatorSwitch operatorSwitch3 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch3.collect(new IntentRouteCollector(flowCollector, 20), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 22:
                OperatorSwitch operatorSwitch4 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch4.collect(new IntentRouteCollector(flowCollector, 21), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 23:
                // From branch 23 the collector is an AttachmentRouteCollector: 23 gives tag 2, and
                // 24 to 26 give tags 14 to 16, that is $arity minus 10.
                OperatorSwitch operatorSwitch5 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch5.collect(new AttachmentRouteCollector(flowCollector, 2), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 24:
                OperatorSwitch operatorSwitch6 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch6.collect(new AttachmentRouteCollector(flowCollector, 14), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 25:
                OperatorSwitch operatorSwitch7 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch7.collect(new AttachmentRouteCollector(flowCollector, 15), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 26:
                OperatorSwitch operatorSwitch8 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch8.collect(new AttachmentRouteCollector(flowCollector, 16), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 27:
                // Branches 27 and 28 give tags 18 and 19, skipping 17; here the tag is $arity
                // minus 9.
                OperatorSwitch operatorSwitch9 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch9.collect(new AttachmentRouteCollector(flowCollector, 18), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 28:
                OperatorSwitch operatorSwitch10 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch10.collect(new AttachmentRouteCollector(flowCollector, 19), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            // Reached for 29 and for every value not listed above, including negatives and numbers
            // above 29. All of them use AttachmentRouteCollector with tag 20 over an
            // OperatorSwitch, so an out-of-range selector does not fail but behaves like 29.
            default:
                OperatorSwitch operatorSwitch11 = (OperatorSwitch) this.source;
                objCollect = operatorSwitch11.collect(new AttachmentRouteCollector(flowCollector, 20), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
        }
        // This repeats the normalisation, so the return is always either COROUTINE_SUSPENDED or
        // Unit.INSTANCE.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }
}

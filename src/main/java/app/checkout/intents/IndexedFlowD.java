/*
 * Wraps a SharedFlow so that collecting it collects the shared flow through a collector built
 * around the downstream collector, with $arity choosing the collector class and its tag number.
 * Branches use DeliveryPaymentEventHandler, IntentEffectCollector, IntentRouteCollector or, in one
 * branch, ContinuationDispatcher. No cast is needed, since the source field is already typed as
 * SharedFlow. Each branch passes COROUTINE_SUSPENDED up unchanged and turns anything else into
 * Unit.
 */
package app.checkout.intents;

import kotlinx.coroutines.flow.SharedFlow;
import app.complaint.changedescription.IntentRouteCollector;
import app.coroutine2.ContinuationDispatcher;

public final class IndexedFlowD implements kotlinx.coroutines.flow.Flow {
    /**
     * Selector: 0 to 28 have their own cases, and 29, negatives and anything larger all take the
     * default branch.
     */
    public final int $arity;
    /**
     * Accepts any SharedFlow, StateFlow included, despite the parameter name stateFlow. A
     * SharedFlow's collect does not complete normally, so each branch ends either by suspending or
     * by an exception such as cancellation.
     */
    public final SharedFlow source;

    /**
     * Stores the arguments unchecked. The same SharedFlow may back several IndexedFlowD objects
     * with different selectors, and each collect call subscribes on its own.
     */
    public IndexedFlowD(SharedFlow stateFlow, int i) {
        this.$arity = i;
        this.source = stateFlow;
    }

    /**
     * Each call builds a fresh collector object, so two concurrent collections do not share a
     * wrapper.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object objCollect;
        switch (this.$arity) {
            case 0:
                SharedFlow stateFlow = this.source;
                // Branches 0 to 4 give DeliveryPaymentEventHandler tags 10 to 14, that is $arity
                // plus 10; for example, $arity 3 wraps flowCollector with tag 13.
                objCollect = stateFlow.collect(new DeliveryPaymentEventHandler(flowCollector, 10), continuation);
                // Only the suspension marker is passed back as is; any other return becomes Unit,
                // which is what a Flow collect reports on completion.
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                SharedFlow stateFlow2 = this.source;
                objCollect = stateFlow2.collect(new DeliveryPaymentEventHandler(flowCollector, 11), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                SharedFlow stateFlow3 = this.source;
                // Example: new IndexedFlowD(flow, 2).collect(c, k) subscribes to flow with a
                // DeliveryPaymentEventHandler built from c and tag 12, and returns what that
                // subscription yields, normalised.
                objCollect = stateFlow3.collect(new DeliveryPaymentEventHandler(flowCollector, 12), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 3:
                SharedFlow stateFlow4 = this.source;
                objCollect = stateFlow4.collect(new DeliveryPaymentEventHandler(flowCollector, 13), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 4:
                SharedFlow stateFlow5 = this.source;
                objCollect = stateFlow5.collect(new DeliveryPaymentEventHandler(flowCollector, 14), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 5:
                SharedFlow stateFlow6 = this.source;
                // Branch 5 uses tag 8 and branch 6 uses tag 15, rather than 15 and 16, so no
                // single formula derives the tags in this range from $arity.
                objCollect = stateFlow6.collect(new DeliveryPaymentEventHandler(flowCollector, 8), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 6:
                SharedFlow stateFlow7 = this.source;
                // Tag 15 ends the first DeliveryPaymentEventHandler run; the run picks up again
                // after branch 7 with tag 16.
                objCollect = stateFlow7.collect(new DeliveryPaymentEventHandler(flowCollector, 15), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 7:
                SharedFlow stateFlow8 = this.source;
                // Branch 7 builds a ContinuationDispatcher from the number 4 alone. flowCollector
                // is not passed to it, so in this branch the downstream collector is handed to
                // nothing by this class.
                objCollect = stateFlow8.collect(new ContinuationDispatcher(4), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 8:
                SharedFlow stateFlow9 = this.source;
                // Branches 8 to 12 give DeliveryPaymentEventHandler tags 16 to 20, that is $arity
                // plus 8.
                objCollect = stateFlow9.collect(new DeliveryPaymentEventHandler(flowCollector, 16), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 9:
                SharedFlow stateFlow10 = this.source;
                objCollect = stateFlow10.collect(new DeliveryPaymentEventHandler(flowCollector, 17), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 10:
                SharedFlow stateFlow11 = this.source;
                objCollect = stateFlow11.collect(new DeliveryPaymentEventHandler(flowCollector, 18), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 11:
                SharedFlow stateFlow12 = this.source;
                objCollect = stateFlow12.collect(new DeliveryPaymentEventHandler(flowCollector, 19), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 12:
                SharedFlow stateFlow13 = this.source;
                objCollect = stateFlow13.collect(new DeliveryPaymentEventHandler(flowCollector, 20), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 13:
                SharedFlow stateFlow14 = this.source;
                // Branches 13 to 18 switch to IntentEffectCollector with tags 10 to 15, that is
                // $arity minus 3; for example, 16 gives tag 13.
                objCollect = stateFlow14.collect(new IntentEffectCollector(flowCollector, 10), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 14:
                SharedFlow stateFlow15 = this.source;
                objCollect = stateFlow15.collect(new IntentEffectCollector(flowCollector, 11), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 15:
                SharedFlow stateFlow16 = this.source;
                objCollect = stateFlow16.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 16:
                SharedFlow stateFlow17 = this.source;
                objCollect = stateFlow17.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 17:
                SharedFlow stateFlow18 = this.source;
                objCollect = stateFlow18.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 18:
                SharedFlow stateFlow19 = this.source;
                objCollect = stateFlow19.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 19:
                SharedFlow stateFlow20 = this.source;
                // Branches 19 to 25 give IntentEffectCollector tags 23 to 29, that is $arity plus
                // 4. The tags 17 to 22 between these ranges are the ones IndexedFlowB uses.
                objCollect = stateFlow20.collect(new IntentEffectCollector(flowCollector, 23), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 20:
                SharedFlow stateFlow21 = this.source;
                objCollect = stateFlow21.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 21:
                SharedFlow stateFlow22 = this.source;
                objCollect = stateFlow22.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 22:
                SharedFlow stateFlow23 = this.source;
                objCollect = stateFlow23.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 23:
                SharedFlow stateFlow24 = this.source;
                // Example: $arity 23 gives tag 27, that is 23 plus 4.
                objCollect = stateFlow24.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 24:
                SharedFlow stateFlow25 = this.source;
                objCollect = stateFlow25.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 25:
                SharedFlow stateFlow26 = this.source;
                objCollect = stateFlow26.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 26:
                SharedFlow stateFlow27 = this.source;
                // Branches 26 to 28 give IntentRouteCollector tags 5 to 7, that is $arity minus
                // 21. They follow on from tags 1 to 4, which IndexedFlowB uses for its branches 15
                // to 18.
                objCollect = stateFlow27.collect(new IntentRouteCollector(flowCollector, 5), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 27:
                SharedFlow stateFlow28 = this.source;
                // Example: $arity 27 gives tag 6.
                objCollect = stateFlow28.collect(new IntentRouteCollector(flowCollector, 6), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 28:
                SharedFlow stateFlow29 = this.source;
                objCollect = stateFlow29.collect(new IntentRouteCollector(flowCollector, 7), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            // Reached for 29 and for every unlisted selector, including negatives. All of them
            // give IntentRouteCollector tag 8, so an out-of-range $arity behaves like 29 instead
            // of failing.
            default:
                SharedFlow stateFlow30 = this.source;
                objCollect = stateFlow30.collect(new IntentRouteCollector(flowCollector, 8), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
        }
        // Returns COROUTINE_SUSPENDED when the chosen collect suspended, so the caller is resumed
        // later through continuation; otherwise returns Unit.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }
}

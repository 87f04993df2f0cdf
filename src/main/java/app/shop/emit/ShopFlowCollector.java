/*
 * Turns one upstream flow, held in a FlowHolder, into a Flow whose collection behaviour is fixed
 * at construction by an int variant. Each collect call reads source.flow and builds a new
 * intermediate collector, which is a ComplaintCollector, AddressEditIntentCollector,
 * IntentTransformCollector or ContinuationDispatcher with a kind number. It collects the upstream
 * with that collector and reports back either a suspension or Unit. Nothing is cached between
 * calls, so one instance can be collected any number of times. Each collection starts a fresh
 * upstream collect.
 */
package app.shop.emit;

import app.checkout.intent.IntentTransformCollector;
import app.complaint.detail.ComplaintCollector;
import app.coroutine2.ContinuationDispatcher;
import flows.FlowHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.web.effect.AddressEditIntentCollector;

public final class ShopFlowCollector implements Flow {
    /**
     * Selects one of 30 branches in collect. Values 0 to 28 each have their own case, and every
     * other value, including negatives and anything above 28, runs the default branch.
     */
    public final int variant;
    /**
     * Only its flow field is read, once per collect call; the holder itself is never replaced.
     */
    public final FlowHolder source;

    public ShopFlowCollector(FlowHolder flowHolder, int i) {
        this.variant = i;
        this.source = flowHolder;
    }

    /**
     * Upstream collect is called with the caller's continuation, so a suspension passes straight
     * through. COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
     * return value is swapped for Unit. Exceptions from upstream or from the wrapping collector
     * are not caught here and reach the caller.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The variant picks the collector that wraps the downstream before collecting the upstream flow
        switch (this.variant) {
            // Variant 0 is the only branch that uses ComplaintCollector, the same collector type
            // the emit continuations in this package hold; it gets kind 19.
            case 0:
                ComplaintCollector complaintCollector = new ComplaintCollector(flowCollector, 19);
                Object collect = this.source.flow.collect(complaintCollector, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Variants 1 to 5 wrap the downstream in AddressEditIntentCollector with kind equal to
            // variant plus 2. For example, variant 3 gives kind 5, and variant 5 gives kind 7.
            case 1:
                AddressEditIntentCollector addressEditIntentCollector2 = new AddressEditIntentCollector(flowCollector, 3);
                Object collect2 = this.source.flow.collect(addressEditIntentCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                AddressEditIntentCollector addressEditIntentCollector3 = new AddressEditIntentCollector(flowCollector, 4);
                Object collect3 = this.source.flow.collect(addressEditIntentCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                AddressEditIntentCollector addressEditIntentCollector4 = new AddressEditIntentCollector(flowCollector, 5);
                Object collect4 = this.source.flow.collect(addressEditIntentCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                AddressEditIntentCollector addressEditIntentCollector5 = new AddressEditIntentCollector(flowCollector, 6);
                Object collect5 = this.source.flow.collect(addressEditIntentCollector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                AddressEditIntentCollector addressEditIntentCollector6 = new AddressEditIntentCollector(flowCollector, 7);
                Object collect6 = this.source.flow.collect(addressEditIntentCollector6, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            // Unlike every other branch, the downstream flowCollector is not passed in here.
            // Upstream values go only to a ContinuationDispatcher of kind 11, and the caller's
            // collector receives nothing from this collection.
            case 6:
                ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(11);
                Object collect7 = this.source.flow.collect(continuationDispatcher, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            // Variants 7 to 10 continue the AddressEditIntentCollector run at kind equal to
            // variant plus 1. For example, variant 9 gives kind 10, carrying on from variant 5's
            // kind 7.
            case 7:
                AddressEditIntentCollector addressEditIntentCollector7 = new AddressEditIntentCollector(flowCollector, 8);
                Object collect8 = this.source.flow.collect(addressEditIntentCollector7, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                AddressEditIntentCollector addressEditIntentCollector8 = new AddressEditIntentCollector(flowCollector, 9);
                Object collect9 = this.source.flow.collect(addressEditIntentCollector8, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                AddressEditIntentCollector addressEditIntentCollector9 = new AddressEditIntentCollector(flowCollector, 10);
                Object collect10 = this.source.flow.collect(addressEditIntentCollector9, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                AddressEditIntentCollector addressEditIntentCollector10 = new AddressEditIntentCollector(flowCollector, 11);
                Object collect11 = this.source.flow.collect(addressEditIntentCollector10, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            // Variant 11 breaks the pattern and uses kind 2, the lowest AddressEditIntentCollector
            // kind in this switch.
            case 11:
                AddressEditIntentCollector addressEditIntentCollector11 = new AddressEditIntentCollector(flowCollector, 2);
                Object collect12 = this.source.flow.collect(addressEditIntentCollector11, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            // Variants 12 to 19 pass the variant itself as the kind; for example, variant 15 gives
            // kind 15. Across variants 1 to 5 and 7 to 19, AddressEditIntentCollector kinds 2
            // through 19 each appear exactly once.
            case 12:
                AddressEditIntentCollector addressEditIntentCollector12 = new AddressEditIntentCollector(flowCollector, 12);
                Object collect13 = this.source.flow.collect(addressEditIntentCollector12, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                AddressEditIntentCollector addressEditIntentCollector13 = new AddressEditIntentCollector(flowCollector, 13);
                Object collect14 = this.source.flow.collect(addressEditIntentCollector13, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                AddressEditIntentCollector addressEditIntentCollector14 = new AddressEditIntentCollector(flowCollector, 14);
                Object collect15 = this.source.flow.collect(addressEditIntentCollector14, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                AddressEditIntentCollector addressEditIntentCollector15 = new AddressEditIntentCollector(flowCollector, 15);
                Object collect16 = this.source.flow.collect(addressEditIntentCollector15, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                AddressEditIntentCollector addressEditIntentCollector16 = new AddressEditIntentCollector(flowCollector, 16);
                Object collect17 = this.source.flow.collect(addressEditIntentCollector16, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                AddressEditIntentCollector addressEditIntentCollector17 = new AddressEditIntentCollector(flowCollector, 17);
                Object collect18 = this.source.flow.collect(addressEditIntentCollector17, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                AddressEditIntentCollector addressEditIntentCollector18 = new AddressEditIntentCollector(flowCollector, 18);
                Object collect19 = this.source.flow.collect(addressEditIntentCollector18, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                AddressEditIntentCollector addressEditIntentCollector19 = new AddressEditIntentCollector(flowCollector, 19);
                Object collect20 = this.source.flow.collect(addressEditIntentCollector19, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            // Variants 20 to 27 switch to IntentTransformCollector with kind equal to variant
            // minus 17. For example, variant 24 gives kind 7, and the run covers kinds 3 through
            // 10.
            case 20:
                IntentTransformCollector intentTransformCollector = new IntentTransformCollector(flowCollector, 3);
                Object collect21 = this.source.flow.collect(intentTransformCollector, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                IntentTransformCollector intentTransformCollector2 = new IntentTransformCollector(flowCollector, 4);
                Object collect22 = this.source.flow.collect(intentTransformCollector2, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                IntentTransformCollector intentTransformCollector3 = new IntentTransformCollector(flowCollector, 5);
                Object collect23 = this.source.flow.collect(intentTransformCollector3, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                IntentTransformCollector intentTransformCollector4 = new IntentTransformCollector(flowCollector, 6);
                Object collect24 = this.source.flow.collect(intentTransformCollector4, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                IntentTransformCollector intentTransformCollector5 = new IntentTransformCollector(flowCollector, 7);
                Object collect25 = this.source.flow.collect(intentTransformCollector5, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                IntentTransformCollector intentTransformCollector6 = new IntentTransformCollector(flowCollector, 8);
                Object collect26 = this.source.flow.collect(intentTransformCollector6, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                IntentTransformCollector intentTransformCollector7 = new IntentTransformCollector(flowCollector, 9);
                Object collect27 = this.source.flow.collect(intentTransformCollector7, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                IntentTransformCollector intentTransformCollector8 = new IntentTransformCollector(flowCollector, 10);
                Object collect28 = this.source.flow.collect(intentTransformCollector8, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            // Variant 28 jumps to kind 18 instead of continuing the run at 11.
            case 28:
                IntentTransformCollector intentTransformCollector9 = new IntentTransformCollector(flowCollector, 18);
                Object collect29 = this.source.flow.collect(intentTransformCollector9, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Variant 29 and any value outside 0 to 28 land here with IntentTransformCollector
            // kind 19. A new variant needs its own case above this branch, or it silently behaves
            // like variant 29.
            default:
                IntentTransformCollector intentTransformCollector10 = new IntentTransformCollector(flowCollector, 19);
                Object collect30 = this.source.flow.collect(intentTransformCollector10, continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a single upstream Flow and, when collected, routes it through one of 30 switch branches
 * chosen by the integer mode given at construction. The mode fixes two things: the concrete type
 * upstream is cast to (IndexedFlow, BelnoLinSwitch, MutableStateFlow or ShopFlowCollector) and
 * which wrapper collector is handed to that upstream. That wrapper is built around the downstream
 * collector together with a numeric variant. The collection runs on the caller's continuation, so
 * a suspension marker is passed straight back and a finished collection yields Unit. Both fields
 * are final and each collect call builds its own wrapper, so the adapter keeps no per-collection
 * state.
 */
package app.complaint.detail;

import app.checkout.intent.IntentTransformCollector;
import app.galsalix.IndexedFlow;
import app.shop.emit.ShopFlowCollector;
import app.web.effect.AddressEditIntentCollector;

public final class FlowOperatorAdapter implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the branch in collect. Modes 0 to 28 each have their own case, and every other int,
     * negative values included, shares the default branch.
     */
    public final int mode;
    /**
     * Declared only as Flow. collect casts it to the type the current mode expects, so its real
     * class must match the mode passed alongside it.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * The upstream must be of the type the chosen mode casts to, or collect throws
     * ClassCastException: mode 0 needs IndexedFlow, 1 to 12 BelnoLinSwitch, 13 af1.m2_2, and 14
     * or above ShopFlowCollector.
     */
    public FlowOperatorAdapter(kotlinx.coroutines.flow.Flow upstream, int mode) {
        // Both arguments are stored as given with no check, so a mismatched pair is only detected
        // once collect performs its cast.
        this.mode = mode;
        this.upstream = upstream;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the upstream collection suspended, otherwise Unit. Nothing
     * is caught, so a ClassCastException or any exception thrown by upstream or the wrapper
     * propagates to the caller.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector fCollector, kotlin.coroutines.Continuation continuation) {
        // Worked example: mode 6 casts to BelnoLinSwitch and wraps with ComplaintCollector variant
        // 7, while mode 35 falls to the default and ends up with IntentTransformCollector variant
        // 16.
        switch (mode) {
            // Mode 0 is the only branch reading an IndexedFlow. It and modes 1 to 3 all wrap with
            // ComplaintDetailCollector, whose variant is 26 plus the mode, so mode 2 gets 28.
            case  0 -> {
                Object obj = ((IndexedFlow) upstream).collect(new ComplaintDetailCollector(fCollector, 26), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // This is a reference comparison with the singleton marker. Handing the marker
                // back unchanged makes this caller suspend as well, and it is later resumed
                // through the same continuation.
                if (obj == coroutineSingletons) {
                    return obj;
                }
                // Unit.INSTANCE is the completed result returned once the upstream has finished
                // without suspending.
                return kotlin.Unit.INSTANCE;
            }
            // The receiver cast is evaluated before the wrapper is constructed, so a wrong
            // upstream type fails before any collector is created or any value reaches fCollector.
            case  1 -> {
                // A BelnoLinSwitch upstream passes the cast for every mode from 1 to 12, so among
                // those modes only the wrapper class and variant change.
                Object obj2 = ((BelnoLinSwitch) upstream).collect(new ComplaintDetailCollector(fCollector, 27), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj2 == coroutineSingletons2) {
                    return obj2;
                }
                // Reaching this line means the collection finished without suspending. Any
                // non-marker value upstream returned is dropped in favour of Unit.
                return kotlin.Unit.INSTANCE;
            }
            // Variant 28, from 26 + 2.
            case  2 -> {
                Object obj3 = ((BelnoLinSwitch) upstream).collect(new ComplaintDetailCollector(fCollector, 28), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj3 == coroutineSingletons3) {
                    return obj3;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mode 3 ends the ComplaintDetailCollector run at variant 29. The next mode keeps the
            // BelnoLinSwitch cast but changes the wrapper class.
            case  3 -> {
                Object obj4 = ((BelnoLinSwitch) upstream).collect(new ComplaintDetailCollector(fCollector, 29), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj4 == coroutineSingletons4) {
                    return obj4;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  4 -> {
                // Modes 4 to 12 share BelnoLinSwitch upstreams but wrap with
                // ComplaintCollector, using variants 0, 1, 7, 8 and 21 to 25 in that order.
                Object obj5 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 0), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj5 == coroutineSingletons5) {
                    return obj5;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  5 -> {
                Object obj6 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 1), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj6 == coroutineSingletons6) {
                    return obj6;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mode 6 jumps to variant 7, so ComplaintCollector variants 2 to 6 are not reached
            // from this adapter.
            case  6 -> {
                Object obj7 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 7), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj7 == coroutineSingletons7) {
                    return obj7;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  7 -> {
                Object obj8 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 8), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj8 == coroutineSingletons8) {
                    return obj8;
                }
                return kotlin.Unit.INSTANCE;
            }
            // From here the variant is mode + 13: mode 8 gives 21 and mode 12 gives 25.
            case  8 -> {
                Object obj9 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 21), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj9 == coroutineSingletons9) {
                    return obj9;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  9 -> {
                Object obj10 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 22), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj10 == coroutineSingletons10) {
                    return obj10;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  10 -> {
                Object obj11 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 23), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj11 == coroutineSingletons11) {
                    return obj11;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  11 -> {
                Object obj12 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 24), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons12 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj12 == coroutineSingletons12) {
                    return obj12;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  12 -> {
                // Mode 12, with variant 25, is the last ComplaintCollector branch and the last one
                // casting to BelnoLinSwitch.
                Object obj13 = ((BelnoLinSwitch) upstream).collect(new ComplaintCollector(fCollector, 25), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons13 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj13 == coroutineSingletons13) {
                    return obj13;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mode 13 alone casts to the library's MutableStateFlow instead of an app type, and
            // its result is not inspected before returning.
            case  13 -> {
                kotlinx.coroutines.flow.MutableStateFlow mutableState = (kotlinx.coroutines.flow.MutableStateFlow) upstream;
                // Variant 0 is separate from the 21 to 29 range that modes 14 to 21 give this same
                // wrapper class.
                AddressEditIntentCollector mapIntentCollector = new AddressEditIntentCollector(fCollector, 0);
                // this collection never completes normally, so it always reports suspension
                mutableState.collect(mapIntentCollector, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Modes 14 to 21 cast to ShopFlowCollector and wrap with AddressEditIntentCollector.
            // Variants run mode + 7 for modes 14 to 16 (21 to 23), then mode + 8 for modes 17 to
            // 21 (25 to 29).
            case   14 -> {
                // Modes 14 to 28 and the default all cast to ShopFlowCollector, so an upstream of
                // that type passes the cast under any of them; only the wrapper differs.
                Object obj14 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 21), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons15 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj14 == coroutineSingletons15) {
                    return obj14;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   15 -> {
                Object obj15 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 22), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons16 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj15 == coroutineSingletons16) {
                    return obj15;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   16 -> {
                Object obj16 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 23), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons17 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj16 == coroutineSingletons17) {
                    return obj16;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Variant 24 is skipped: mode 16 ended at 23 and mode 17 starts at 25.
            case   17 -> {
                Object obj17 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 25), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons18 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj17 == coroutineSingletons18) {
                    return obj17;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   18 -> {
                Object obj18 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 26), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons19 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj18 == coroutineSingletons19) {
                    return obj18;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   19 -> {
                Object obj19 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 27), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons20 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj19 == coroutineSingletons20) {
                    return obj19;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   20 -> {
                Object obj20 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 28), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons21 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj20 == coroutineSingletons21) {
                    return obj20;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   21 -> {
                Object obj21 = ((ShopFlowCollector) upstream).collect(new AddressEditIntentCollector(fCollector, 29), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons22 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj21 == coroutineSingletons22) {
                    return obj21;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Modes 22 to 28 switch to IntentTransformCollector. Modes 22 to 24 take variants 0 to
            // 2, then modes 25 to 28 take mode − 13, that is 12 to 15.
            case   22 -> {
                Object obj22 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 0), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons23 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj22 == coroutineSingletons23) {
                    return obj22;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   23 -> {
                Object obj23 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 1), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons24 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj23 == coroutineSingletons24) {
                    return obj23;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   24 -> {
                Object obj24 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 2), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons25 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj24 == coroutineSingletons25) {
                    return obj24;
                }
                return kotlin.Unit.INSTANCE;
            }
            // 25 − 13 = 12, the start of the second IntentTransformCollector run.
            case   25 -> {
                Object obj25 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 12), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons26 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj25 == coroutineSingletons26) {
                    return obj25;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   26 -> {
                Object obj26 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 13), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons27 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj26 == coroutineSingletons27) {
                    return obj26;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   27 -> {
                Object obj27 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 14), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons28 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj27 == coroutineSingletons28) {
                    return obj27;
                }
                return kotlin.Unit.INSTANCE;
            }
            case   28 -> {
                Object obj28 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 15), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons29 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj28 == coroutineSingletons29) {
                    return obj28;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by mode 29 and above and by any negative mode. It casts to ShopFlowCollector
            // and uses variant 16, which matches mode − 13 only for mode 29, so mode −1 behaves
            // exactly like mode 40.
            default -> {
                Object obj29 = ((ShopFlowCollector) upstream).collect(new IntentTransformCollector(fCollector, 16), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons30 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj29 == coroutineSingletons30) {
                    return obj29;
                }
                // This completion handling is the same in every branch except mode 13, which never
                // returns Unit.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts one upstream flow to a downstream collector, using the kind fixed at construction to
 * choose which wrapping collector to build and which concrete flow type the upstream must be.
 * collect runs a single switch that builds one of six wrapper types with a case-specific int code,
 * then casts the upstream and collects it into that wrapper. Some kinds expect the upstream to be
 * another KindSwitchingFlow, so instances can nest, and one collect call walks down the chain with
 * each level adding its own wrapper. A wrong pairing of kind and upstream surfaces only when
 * collect runs, as a ClassCastException.
 */
package app.buyback.list;

import app.attachments.flow.AttachmentRouteCollector;
import app.box2box.effects.PlaceIntentEffect;
import app.coroutine2.ContinuationDispatcher;
import app.dynamicform.flow.IntentRouter;
import sources.SourceFlow;
import account.userinfo.IntentEffectCollector;
import account.userinfo.MappedFlow;

public final class KindSwitchingFlow implements kotlinx.coroutines.flow.Flow {

    /**
     * Declared as a plain Flow, but each case casts it to the concrete type that case expects, and
     * a mismatch throws ClassCastException when collect runs.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Selects the branch in collect; because it is final, one instance takes the same branch on
     * every collection.
     */
    public final int kind;

    /**
     * Both values are stored as given, with no check that the upstream's type fits the kind.
     */
    public KindSwitchingFlow(kotlinx.coroutines.flow.Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /**
     * Returns either COROUTINE_SUSPENDED from the upstream or Unit.INSTANCE. The continuation is
     * passed straight through, so the caller's coroutine suspends and resumes inside the
     * upstream's collect.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Every case wraps the downstream collector, collects the cast upstream, and turns any
        // non-suspended result into Unit.INSTANCE. Kinds 29 and above, and negative kinds, fall to the
        // default case.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case that wraps in an AttachmentRouteCollector, here with
                // code 21, and it expects a SourceFlow upstream.
                AttachmentRouteCollector attachmentRouteCollector = new AttachmentRouteCollector(collector, 21);
                SourceFlow sourceFlow0 = (SourceFlow) this.upstream;
                Object result0 = sourceFlow0.collect(attachmentRouteCollector, continuation);
                // The reference comparison lets a suspended collection propagate to the caller,
                // while a completed one returns Unit, so the upstream's own return value is
                // dropped.
                return result0 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : kotlin.Unit.INSTANCE;
            case 1:
                // Kinds 1 to 8 use BuybackListIntentRouter. The code rises with the kind but skips
                // 19, so kind 4 gets 18 and kind 5 gets 20.
                BuybackListIntentRouter buybackListIntentRouter0 = new BuybackListIntentRouter(collector, 15);
                // Kinds 1, 2, 5, 6 and 8 expect a BranchFlow, and kinds 3 and 4 expect a
                // SourceFlow.
                BranchFlow branchFlow0 = (BranchFlow) this.upstream;
                Object result1 = branchFlow0.collect(buybackListIntentRouter0, continuation);
                return result1 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : kotlin.Unit.INSTANCE;
            case 2:
                // Kind 2 differs from kind 1 only in its code, 16 instead of 15.
                BuybackListIntentRouter buybackListIntentRouter1 = new BuybackListIntentRouter(collector, 16);
                BranchFlow branchFlow1 = (BranchFlow) this.upstream;
                Object result2 = branchFlow1.collect(buybackListIntentRouter1, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
            case 3:
                BuybackListIntentRouter buybackListIntentRouter2 = new BuybackListIntentRouter(collector, 17);
                // Kind 3 trace: a BuybackListIntentRouter with code 17 wraps the downstream
                // collector, and the upstream must be a SourceFlow or the cast throws.
                SourceFlow sourceFlow1 = (SourceFlow) this.upstream;
                Object result3 = sourceFlow1.collect(buybackListIntentRouter2, continuation);
                return result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : kotlin.Unit.INSTANCE;
            case 4:
                BuybackListIntentRouter buybackListIntentRouter3 = new BuybackListIntentRouter(collector, 18);
                SourceFlow sourceFlow2 = (SourceFlow) this.upstream;
                Object result4 = sourceFlow2.collect(buybackListIntentRouter3, continuation);
                return result4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : kotlin.Unit.INSTANCE;
            case 5:
                BuybackListIntentRouter buybackListIntentRouter4 = new BuybackListIntentRouter(collector, 20);
                BranchFlow branchFlow2 = (BranchFlow) this.upstream;
                Object result5 = branchFlow2.collect(buybackListIntentRouter4, continuation);
                return result5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : kotlin.Unit.INSTANCE;
            case 6:
                BuybackListIntentRouter buybackListIntentRouter5 = new BuybackListIntentRouter(collector, 21);
                BranchFlow branchFlow3 = (BranchFlow) this.upstream;
                Object result6 = branchFlow3.collect(buybackListIntentRouter5, continuation);
                return result6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : kotlin.Unit.INSTANCE;
            case 7:
                BuybackListIntentRouter buybackListIntentRouter6 = new BuybackListIntentRouter(collector, 22);
                // Kind 7 casts only to Flow, which the upstream already is, so this case accepts
                // any upstream type, unlike kinds 6 and 8.
                kotlinx.coroutines.flow.Flow branchFlow4 = (kotlinx.coroutines.flow.Flow) this.upstream;
                Object result7 = branchFlow4.collect(buybackListIntentRouter6, continuation);
                return result7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : kotlin.Unit.INSTANCE;
            case 8:
                BuybackListIntentRouter buybackListIntentRouter7 = new BuybackListIntentRouter(collector, 23);
                // Kind 8 gets code 23, the highest BuybackListIntentRouter code in this switch.
                BranchFlow branchFlow5 = (BranchFlow) this.upstream;
                Object result8 = branchFlow5.collect(buybackListIntentRouter7, continuation);
                return result8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : kotlin.Unit.INSTANCE;
            case 9:
                // Kinds 9 to 13 use IntentRouter with code kind + 1, so kind 9 gets 10 and kind 13
                // gets 14.
                IntentRouter intentRouter0 = new IntentRouter(collector, 10);
                // Kinds 9, 10 and 11 expect a BranchFlow.
                BranchFlow branchFlow6 = (BranchFlow) this.upstream;
                Object result9 = branchFlow6.collect(intentRouter0, continuation);
                return result9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : kotlin.Unit.INSTANCE;
            case 10:
                IntentRouter intentRouter1 = new IntentRouter(collector, 11);
                BranchFlow branchFlow8 = (BranchFlow) this.upstream;
                Object result10 = branchFlow8.collect(intentRouter1, continuation);
                return result10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : kotlin.Unit.INSTANCE;
            case 11:
                IntentRouter intentRouter2 = new IntentRouter(collector, 12);
                BranchFlow branchFlow9 = (BranchFlow) this.upstream;
                Object result11 = branchFlow9.collect(intentRouter2, continuation);
                return result11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : kotlin.Unit.INSTANCE;
            case 12:
                IntentRouter intentRouter3 = new IntentRouter(collector, 13);
                // Kind 12 expects a MappedFlow upstream.
                MappedFlow mappedFlow0 = (MappedFlow) this.upstream;
                Object result12 = mappedFlow0.collect(intentRouter3, continuation);
                return result12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : kotlin.Unit.INSTANCE;
            case 13:
                IntentRouter intentRouter4 = new IntentRouter(collector, 14);
                // Kind 13 expects another KindSwitchingFlow, whose collect then runs its own
                // switch with this IntentRouter as its downstream collector, so two wrappers
                // stack.
                KindSwitchingFlow kindSwitchingFlow0 = (KindSwitchingFlow) this.upstream;
                Object result13 = kindSwitchingFlow0.collect(intentRouter4, continuation);
                return result13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : kotlin.Unit.INSTANCE;
            case 14:
                // Kind 14 builds a ContinuationDispatcher from the code 7 alone, without the
                // downstream collector, and the upstream must be a BranchFlow.
                ContinuationDispatcher continuationDispatcher0 = new ContinuationDispatcher(7);
                BranchFlow branchFlow10 = (BranchFlow) this.upstream;
                Object result14 = branchFlow10.collect(continuationDispatcher0, continuation);
                return result14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : kotlin.Unit.INSTANCE;
            case 15:
                // Kinds 15 to 19 use IntentRouter with code kind + 10, so kind 15 gets 25 and kind
                // 19 gets 29.
                IntentRouter intentRouter5 = new IntentRouter(collector, 25);
                // Kinds 15, 16 and 17 expect a MappedFlow, kind 18 a BranchFlow and kind 19 a
                // nested KindSwitchingFlow.
                MappedFlow mappedFlow1 = (MappedFlow) this.upstream;
                Object result15 = mappedFlow1.collect(intentRouter5, continuation);
                return result15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : kotlin.Unit.INSTANCE;
            case 16:
                IntentRouter intentRouter6 = new IntentRouter(collector, 26);
                MappedFlow mappedFlow2 = (MappedFlow) this.upstream;
                Object result16 = mappedFlow2.collect(intentRouter6, continuation);
                return result16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : kotlin.Unit.INSTANCE;
            case 17:
                IntentRouter intentRouter7 = new IntentRouter(collector, 27);
                MappedFlow mappedFlow3 = (MappedFlow) this.upstream;
                Object result17 = mappedFlow3.collect(intentRouter7, continuation);
                return result17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : kotlin.Unit.INSTANCE;
            case 18:
                IntentRouter intentRouter8 = new IntentRouter(collector, 28);
                BranchFlow branchFlow11 = (BranchFlow) this.upstream;
                Object result18 = branchFlow11.collect(intentRouter8, continuation);
                return result18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : kotlin.Unit.INSTANCE;
            case 19:
                IntentRouter intentRouter9 = new IntentRouter(collector, 29);
                // As with kind 13, the nested flow's own kind decides what it builds beneath this
                // router.
                KindSwitchingFlow kindSwitchingFlow1 = (KindSwitchingFlow) this.upstream;
                Object result19 = kindSwitchingFlow1.collect(intentRouter9, continuation);
                return result19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : kotlin.Unit.INSTANCE;
            case 20:
                // Kinds 20 to 23 use IntentEffectCollector with code kind - 20, which gives 0 to
                // 3. Kinds 20 and 21 expect a BranchFlow, and 22 and 23 a MappedFlow.
                IntentEffectCollector intentEffectCollector0 = new IntentEffectCollector(collector, 0);
                BranchFlow branchFlow12 = (BranchFlow) this.upstream;
                Object result20 = branchFlow12.collect(intentEffectCollector0, continuation);
                return result20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : kotlin.Unit.INSTANCE;
            case 21:
                IntentEffectCollector intentEffectCollector1 = new IntentEffectCollector(collector, 1);
                BranchFlow branchFlow7 = (BranchFlow) this.upstream;
                Object result21 = branchFlow7.collect(intentEffectCollector1, continuation);
                return result21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result21 : kotlin.Unit.INSTANCE;
            case 22:
                IntentEffectCollector intentEffectCollector2 = new IntentEffectCollector(collector, 2);
                // Kind 22 trace: IntentEffectCollector code 2 wraps the downstream collector, and
                // a MappedFlow is collected into it.
                MappedFlow mappedFlow4 = (MappedFlow) this.upstream;
                Object result22 = mappedFlow4.collect(intentEffectCollector2, continuation);
                return result22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result22 : kotlin.Unit.INSTANCE;
            case 23:
                IntentEffectCollector intentEffectCollector3 = new IntentEffectCollector(collector, 3);
                MappedFlow mappedFlow5 = (MappedFlow) this.upstream;
                Object result23 = mappedFlow5.collect(intentEffectCollector3, continuation);
                return result23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result23 : kotlin.Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 pair IntentEffectCollector codes 11 and 12 with a nested
                // KindSwitchingFlow upstream.
                IntentEffectCollector intentEffectCollector4 = new IntentEffectCollector(collector, 11);
                KindSwitchingFlow kindSwitchingFlow2 = (KindSwitchingFlow) this.upstream;
                Object result24 = kindSwitchingFlow2.collect(intentEffectCollector4, continuation);
                return result24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result24 : kotlin.Unit.INSTANCE;
            case 25:
                IntentEffectCollector intentEffectCollector5 = new IntentEffectCollector(collector, 12);
                // Kind 25 differs from kind 24 only in its code, 12 instead of 11.
                KindSwitchingFlow kindSwitchingFlow3 = (KindSwitchingFlow) this.upstream;
                Object result25 = kindSwitchingFlow3.collect(intentEffectCollector5, continuation);
                return result25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result25 : kotlin.Unit.INSTANCE;
            case 26:
                // Kind 26 uses code 15 with a MappedFlow upstream.
                IntentEffectCollector intentEffectCollector6 = new IntentEffectCollector(collector, 15);
                MappedFlow mappedFlow6 = (MappedFlow) this.upstream;
                Object result26 = mappedFlow6.collect(intentEffectCollector6, continuation);
                return result26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result26 : kotlin.Unit.INSTANCE;
            case 27:
                // Like kind 14, kind 27 builds a ContinuationDispatcher without the downstream
                // collector, here with code 9, and it expects a MappedFlow.
                ContinuationDispatcher continuationDispatcher1 = new ContinuationDispatcher(9);
                MappedFlow mappedFlow7 = (MappedFlow) this.upstream;
                Object result27 = mappedFlow7.collect(continuationDispatcher1, continuation);
                return result27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result27 : kotlin.Unit.INSTANCE;
            case 28:
                // Kind 28 uses IntentEffectCollector code 21 with a MappedFlow upstream.
                IntentEffectCollector intentEffectCollector7 = new IntentEffectCollector(collector, 21);
                MappedFlow mappedFlow8 = (MappedFlow) this.upstream;
                Object result28 = mappedFlow8.collect(intentEffectCollector7, continuation);
                return result28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result28 : kotlin.Unit.INSTANCE;
            default:
                // The default case builds PlaceIntentEffect with code 8 and needs a MappedFlow
                // upstream, so kind 29 and kind -1 behave identically.
                PlaceIntentEffect placeIntentEffect0 = new PlaceIntentEffect(collector, 8);
                MappedFlow mappedFlow9 = (MappedFlow) this.upstream;
                Object result29 = mappedFlow9.collect(placeIntentEffect0, continuation);
                return result29 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result29 : kotlin.Unit.INSTANCE;
        }
    }
}

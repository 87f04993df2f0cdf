/*
 * Wraps a SharedFlow so that each collect runs the shared source through one of three collector
 * types, chosen by the fixed kind value. Every call builds a fresh collector, most of them
 * wrapping the caller's collector together with a numeric mode, and hands it to source.collect
 * with the caller's own continuation. The method returns either the suspension marker, passed up
 * so the caller suspends, or Unit once the source's collect returns. Both kind and source are set
 * once in the constructor, so one instance always takes the same branch.
 */
package app.guide.flow;

import account.CoroutineStateDispatcher;
import kotlinx.coroutines.flow.SharedFlow;
import app.cart.flow.IntentKindCollector;

/** Collects the source flow through the collector selected by {@code kind}. */
public final class SourceSwitchingFlow implements kotlinx.coroutines.flow.Flow {


    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation completion) {
        // Kind picks both the collector class and its mode number, and the mapping is not linear:
        // kind 2 builds IntentCollector mode 18, kind 13 builds CoroutineStateDispatcher 12, and
        // kind 20 builds IntentKindCollector mode 9. Any value outside 0 to 28, such as 29 or -1,
        // drops to the default branch rather than failing.
        switch (kind) {
            // Kinds 0 through 7 use IntentCollector with modes 7 and 8, then 18 through 23; the
            // only other IntentCollector branch is kind 18, with mode 29.
            case 0:
                IntentCollector collector1 = new IntentCollector(flowCollector, 7);
                // The same completion is passed down, so a suspension inside the source's
                // collection resumes the caller's coroutine directly, with no extra frame created
                // here.
                Object collectResult = source.collect(collector1, completion);
                // Only the suspension marker is passed through; any other value returned by
                // source.collect is replaced by Unit, so the caller sees either a suspension or a
                // normal finish. Exceptions from collection are not caught and propagate to the
                // caller.
                return collectResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : kotlin.Unit.INSTANCE;
            case 1:
                IntentCollector collector2 = new IntentCollector(flowCollector, 8);
                Object collectResult2 = source.collect(collector2, completion);
                return collectResult2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult2 : kotlin.Unit.INSTANCE;
            case 2:
                IntentCollector collector3 = new IntentCollector(flowCollector, 18);
                Object collectResult3 = source.collect(collector3, completion);
                return collectResult3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult3 : kotlin.Unit.INSTANCE;
            case 3:
                IntentCollector collector4 = new IntentCollector(flowCollector, 19);
                Object collectResult4 = source.collect(collector4, completion);
                return collectResult4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult4 : kotlin.Unit.INSTANCE;
            case 4:
                IntentCollector collector5 = new IntentCollector(flowCollector, 20);
                Object collectResult5 = source.collect(collector5, completion);
                return collectResult5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult5 : kotlin.Unit.INSTANCE;
            case 5:
                IntentCollector collector6 = new IntentCollector(flowCollector, 21);
                Object collectResult6 = source.collect(collector6, completion);
                return collectResult6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult6 : kotlin.Unit.INSTANCE;
            case 6:
                IntentCollector collector7 = new IntentCollector(flowCollector, 22);
                Object collectResult7 = source.collect(collector7, completion);
                return collectResult7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult7 : kotlin.Unit.INSTANCE;
            case 7:
                IntentCollector collector8 = new IntentCollector(flowCollector, 23);
                Object collectResult8 = source.collect(collector8, completion);
                return collectResult8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult8 : kotlin.Unit.INSTANCE;
            case 8:
                // Kinds 8, 13, 19 and 27 build a CoroutineStateDispatcher from a number alone, 11,
                // 12, 13 and 14 in that order. The caller's flowCollector is not handed to it, so
                // in these branches source values go to the dispatcher and not to the collector
                // passed into this method.
                CoroutineStateDispatcher staticCollector1 = new CoroutineStateDispatcher(11);
                Object collectResult9 = source.collect(staticCollector1, completion);
                return collectResult9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult9 : kotlin.Unit.INSTANCE;
            // Kinds 9 to 12 map to IntentKindCollector modes 0 to 3, and kinds 14 to 17 continue
            // with modes 4 to 7, skipping kind 13, which goes to the dispatcher.
            case 9:
                // Each IntentKindCollector receives the caller's flowCollector, so values it
                // forwards reach the collector given to this collect call.
                IntentKindCollector collector9 = new IntentKindCollector(flowCollector, 0);
                Object collectResult10 = source.collect(collector9, completion);
                return collectResult10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult10 : kotlin.Unit.INSTANCE;
            case 10:
                IntentKindCollector collector10 = new IntentKindCollector(flowCollector, 1);
                Object collectResult11 = source.collect(collector10, completion);
                return collectResult11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult11 : kotlin.Unit.INSTANCE;
            case 11:
                IntentKindCollector collector11 = new IntentKindCollector(flowCollector, 2);
                Object collectResult12 = source.collect(collector11, completion);
                return collectResult12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult12 : kotlin.Unit.INSTANCE;
            case 12:
                IntentKindCollector collector12 = new IntentKindCollector(flowCollector, 3);
                Object collectResult13 = source.collect(collector12, completion);
                return collectResult13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult13 : kotlin.Unit.INSTANCE;
            case 13:
                CoroutineStateDispatcher staticCollector2 = new CoroutineStateDispatcher(12);
                Object collectResult14 = source.collect(staticCollector2, completion);
                return collectResult14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult14 : kotlin.Unit.INSTANCE;
            case 14:
                IntentKindCollector collector13 = new IntentKindCollector(flowCollector, 4);
                Object collectResult15 = source.collect(collector13, completion);
                return collectResult15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult15 : kotlin.Unit.INSTANCE;
            case 15:
                IntentKindCollector collector14 = new IntentKindCollector(flowCollector, 5);
                Object collectResult16 = source.collect(collector14, completion);
                return collectResult16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult16 : kotlin.Unit.INSTANCE;
            case 16:
                IntentKindCollector collector15 = new IntentKindCollector(flowCollector, 6);
                Object collectResult17 = source.collect(collector15, completion);
                return collectResult17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult17 : kotlin.Unit.INSTANCE;
            case 17:
                IntentKindCollector collector16 = new IntentKindCollector(flowCollector, 7);
                Object collectResult18 = source.collect(collector16, completion);
                return collectResult18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult18 : kotlin.Unit.INSTANCE;
            case 18:
                // Kind 18 breaks the IntentKindCollector run and returns to IntentCollector, with
                // mode 29, the largest mode used anywhere in this switch.
                IntentCollector collector17 = new IntentCollector(flowCollector, 29);
                Object collectResult19 = source.collect(collector17, completion);
                return collectResult19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult19 : kotlin.Unit.INSTANCE;
            case 19:
                CoroutineStateDispatcher staticCollector3 = new CoroutineStateDispatcher(13);
                Object collectResult20 = source.collect(staticCollector3, completion);
                return collectResult20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult20 : kotlin.Unit.INSTANCE;
            case 20:
                // From kind 20 to 26 the IntentKindCollector mode equals kind minus 11, giving 9
                // through 15; for example kind 24 gives mode 13. Kind 28 then gives 16 after the
                // dispatcher branch at kind 27.
                IntentKindCollector collector18 = new IntentKindCollector(flowCollector, 9);
                Object collectResult21 = source.collect(collector18, completion);
                return collectResult21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult21 : kotlin.Unit.INSTANCE;
            case 21:
                IntentKindCollector collector19 = new IntentKindCollector(flowCollector, 10);
                Object collectResult22 = source.collect(collector19, completion);
                return collectResult22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult22 : kotlin.Unit.INSTANCE;
            case 22:
                IntentKindCollector collector20 = new IntentKindCollector(flowCollector, 11);
                Object collectResult23 = source.collect(collector20, completion);
                return collectResult23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult23 : kotlin.Unit.INSTANCE;
            case 23:
                IntentKindCollector collector21 = new IntentKindCollector(flowCollector, 12);
                Object collectResult24 = source.collect(collector21, completion);
                return collectResult24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult24 : kotlin.Unit.INSTANCE;
            case 24:
                IntentKindCollector collector22 = new IntentKindCollector(flowCollector, 13);
                Object collectResult25 = source.collect(collector22, completion);
                return collectResult25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult25 : kotlin.Unit.INSTANCE;
            case 25:
                IntentKindCollector collector23 = new IntentKindCollector(flowCollector, 14);
                Object collectResult26 = source.collect(collector23, completion);
                return collectResult26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult26 : kotlin.Unit.INSTANCE;
            case 26:
                IntentKindCollector collector24 = new IntentKindCollector(flowCollector, 15);
                Object collectResult27 = source.collect(collector24, completion);
                return collectResult27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult27 : kotlin.Unit.INSTANCE;
            case 27:
                CoroutineStateDispatcher staticCollector4 = new CoroutineStateDispatcher(14);
                Object collectResult28 = source.collect(staticCollector4, completion);
                return collectResult28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult28 : kotlin.Unit.INSTANCE;
            case 28:
                IntentKindCollector collector25 = new IntentKindCollector(flowCollector, 16);
                Object collectResult29 = source.collect(collector25, completion);
                return collectResult29 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult29 : kotlin.Unit.INSTANCE;
            // IntentKindCollector mode 8 is reached only here, by any kind below 0 or above 28; no
            // numbered case produces it.
            default:
                IntentKindCollector collector26 = new IntentKindCollector(flowCollector, 8);
                Object collectResult30 = source.collect(collector26, completion);
                return collectResult30 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult30 : kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Both values are stored without checks; a null source fails only when collect first calls it,
     * and an unknown kind is accepted and later routed to the default branch.
     */
    public SourceSwitchingFlow(SharedFlow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * Read on every collect call; being final, it fixes the branch for the whole life of this
     * instance.
     */
    public final int kind;

    /**
     * Each collect call starts its own collection of this shared flow, so two collectors of this
     * wrapper subscribe to it separately.
     */
    public final SharedFlow source;
}

/*
 * Turns a SharedFlow into a Flow whose collect chooses one of thirty collector wrappers by kind.
 * Each wrapper is built around the caller's FlowCollector and passed to the source's collect, so
 * every value from the shared source reaches a wrapper that holds the caller's collector.
 * IntentEffectMapper serves kind 0, PersonalDataIntentCollector serves kinds 1 to 19, and
 * IntentFlowMapper serves kinds 20 to 28 and every other value. Each branch then reports either
 * the coroutine suspension marker or Unit to the caller.
 */
package app.personaldata;

import kotlinx.coroutines.flow.SharedFlow;

import app.mapper.intents.IntentFlowMapper;
import app.viewmodel.effects.IntentEffectMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PersonalDataFlow implements Flow {
    /**
     * Selects the wrapper in collect; values outside 0 to 28, negatives included, take the default
     * branch.
     */
    public final int kind;
    /**
     * This shared source is collected again on every collect call, each time with a newly built
     * wrapper.
     */
    public final SharedFlow source;

    /**
     * The source is stored as given and nothing checks it for null, so a null source fails only
     * when collect runs.
     */
    public PersonalDataFlow(SharedFlow flowSource, int i) {
        this.kind = i;
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every branch follows one pattern: build a wrapper, collect the source with it, then
        // normalise the result. Only the wrapper type and its int change from branch to branch.
        switch (this.kind) {
            case 0:
                // IntentEffectMapper variant 29 wraps the downstream collector; kind 0 is the only
                // branch that uses this type.
                Object collect = this.source.collect(new IntentEffectMapper(flowCollector, 29), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The call returns COROUTINE_SUSPENDED when the source suspends, and any other
                // result becomes Unit, so the caller sees only those two values unless an
                // exception escapes.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                // Returning the marker tells the caller's coroutine that this call will finish
                // later through continuation.
                return collect;
            // Kinds 1 to 6 pass kind minus 1 to PersonalDataIntentCollector, so kind 1 gives
            // variant 0 and kind 6 gives 5.
            case 1:
                Object collect2 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 0), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutineSingletons2) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            // Kind 2 gives variant 1 under the kind minus 1 rule.
            case 2:
                Object collect3 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 1), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != coroutineSingletons3) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            // Kind 3 gives variant 2 and wraps the same downstream collector as every other
            // branch.
            case 3:
                Object collect4 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 2), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != coroutineSingletons4) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            // Kind 4 gives variant 3 under the kind minus 1 rule.
            case 4:
                Object collect5 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 3), continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect5 != coroutineSingletons5) {
                    collect5 = Unit.INSTANCE;
                }
                return collect5;
            // Kind 5 gives variant 4 under the kind minus 1 rule.
            case 5:
                Object collect6 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 4), continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect6 != coroutineSingletons6) {
                    collect6 = Unit.INSTANCE;
                }
                return collect6;
            // Kind 6 gives variant 5 and ends the kind minus 1 run; no branch in this class passes
            // variants 6 to 14.
            case 6:
                Object collect7 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 5), continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect7 != coroutineSingletons7) {
                    collect7 = Unit.INSTANCE;
                }
                return collect7;
            // Kinds 7 to 10 pass kind plus 9, so kind 7 gives variant 16 and kind 10 gives 19.
            case 7:
                Object collect8 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 16), continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect8 != coroutineSingletons8) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            // Kind 8 gives variant 17 under the kind plus 9 rule.
            case 8:
                Object collect9 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 17), continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect9 != coroutineSingletons9) {
                    collect9 = Unit.INSTANCE;
                }
                return collect9;
            // Kind 9 gives variant 18 under the kind plus 9 rule.
            case 9:
                Object collect10 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 18), continuation);
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect10 != coroutineSingletons10) {
                    collect10 = Unit.INSTANCE;
                }
                return collect10;
            // Kind 10 gives variant 19 and closes the kind plus 9 run.
            case 10:
                Object collect11 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 19), continuation);
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect11 != coroutineSingletons11) {
                    collect11 = Unit.INSTANCE;
                }
                return collect11;
            // Kind 11 gives variant 15, not 20 or 19, so it follows neither neighbouring offset;
            // check it on its own when renumbering.
            case 11:
                Object collect12 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 15), continuation);
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect12 != coroutineSingletons12) {
                    collect12 = Unit.INSTANCE;
                }
                return collect12;
            // Kinds 12 to 19 pass kind plus 8, so kind 12 gives variant 20 and kind 19 gives 27.
            case 12:
                Object collect13 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 20), continuation);
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect13 != coroutineSingletons13) {
                    collect13 = Unit.INSTANCE;
                }
                return collect13;
            // Kind 13 gives variant 21 under the kind plus 8 rule.
            case 13:
                Object collect14 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 21), continuation);
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect14 != coroutineSingletons14) {
                    collect14 = Unit.INSTANCE;
                }
                return collect14;
            // Kind 14 gives variant 22 under the kind plus 8 rule.
            case 14:
                Object collect15 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 22), continuation);
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect15 != coroutineSingletons15) {
                    collect15 = Unit.INSTANCE;
                }
                return collect15;
            // Kind 15 gives variant 23 under the kind plus 8 rule.
            case 15:
                Object collect16 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 23), continuation);
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect16 != coroutineSingletons16) {
                    collect16 = Unit.INSTANCE;
                }
                return collect16;
            // Kind 16 gives variant 24 under the kind plus 8 rule.
            case 16:
                Object collect17 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 24), continuation);
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect17 != coroutineSingletons17) {
                    collect17 = Unit.INSTANCE;
                }
                return collect17;
            // Kind 17 gives variant 25 under the kind plus 8 rule.
            case 17:
                Object collect18 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 25), continuation);
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect18 != coroutineSingletons18) {
                    collect18 = Unit.INSTANCE;
                }
                return collect18;
            // Kind 18 gives variant 26 under the kind plus 8 rule.
            case 18:
                Object collect19 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 26), continuation);
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect19 != coroutineSingletons19) {
                    collect19 = Unit.INSTANCE;
                }
                return collect19;
            // Kind 19 gives variant 27, the highest PersonalDataIntentCollector variant used here.
            case 19:
                Object collect20 = this.source.collect(new PersonalDataIntentCollector(flowCollector, 27), continuation);
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect20 != coroutineSingletons20) {
                    collect20 = Unit.INSTANCE;
                }
                return collect20;
            // Kind 20 switches to IntentFlowMapper with variant 10; kinds 20 and 21 map to 10 and
            // 9, the reverse of their own order.
            case 20:
                Object collect21 = this.source.collect(new IntentFlowMapper(flowCollector, 10), continuation);
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect21 != coroutineSingletons21) {
                    collect21 = Unit.INSTANCE;
                }
                return collect21;
            // Kind 21 gives IntentFlowMapper variant 9, the lowest IntentFlowMapper variant used
            // here.
            case 21:
                Object collect22 = this.source.collect(new IntentFlowMapper(flowCollector, 9), continuation);
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect22 != coroutineSingletons22) {
                    collect22 = Unit.INSTANCE;
                }
                return collect22;
            // Kinds 22 to 28 pass kind minus 11, so kind 22 gives variant 11 and kind 28 gives 17.
            case 22:
                Object collect23 = this.source.collect(new IntentFlowMapper(flowCollector, 11), continuation);
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect23 != coroutineSingletons23) {
                    collect23 = Unit.INSTANCE;
                }
                return collect23;
            // Kind 23 gives variant 12 under the kind minus 11 rule.
            case 23:
                Object collect24 = this.source.collect(new IntentFlowMapper(flowCollector, 12), continuation);
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect24 != coroutineSingletons24) {
                    collect24 = Unit.INSTANCE;
                }
                return collect24;
            // Kind 24 gives variant 13 under the kind minus 11 rule.
            case 24:
                Object collect25 = this.source.collect(new IntentFlowMapper(flowCollector, 13), continuation);
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect25 != coroutineSingletons25) {
                    collect25 = Unit.INSTANCE;
                }
                return collect25;
            // Kind 25 gives variant 14 under the kind minus 11 rule.
            case 25:
                Object collect26 = this.source.collect(new IntentFlowMapper(flowCollector, 14), continuation);
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect26 != coroutineSingletons26) {
                    collect26 = Unit.INSTANCE;
                }
                return collect26;
            // Kind 26 gives variant 15 under the kind minus 11 rule.
            case 26:
                Object collect27 = this.source.collect(new IntentFlowMapper(flowCollector, 15), continuation);
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect27 != coroutineSingletons27) {
                    collect27 = Unit.INSTANCE;
                }
                return collect27;
            // Kind 27 gives variant 16 under the kind minus 11 rule.
            case 27:
                Object collect28 = this.source.collect(new IntentFlowMapper(flowCollector, 16), continuation);
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect28 != coroutineSingletons28) {
                    collect28 = Unit.INSTANCE;
                }
                return collect28;
            // Kind 28 gives variant 17 and ends the kind minus 11 run.
            case 28:
                Object collect29 = this.source.collect(new IntentFlowMapper(flowCollector, 17), continuation);
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect29 != coroutineSingletons29) {
                    collect29 = Unit.INSTANCE;
                }
                return collect29;
            // Kind 29 and every value not listed above, such as -1 or 40, end here with
            // IntentFlowMapper variant 18, so a kind outside the range raises no error.
            default:
                Object collect30 = this.source.collect(new IntentFlowMapper(flowCollector, 18), continuation);
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect30 != coroutineSingletons30) {
                    collect30 = Unit.INSTANCE;
                }
                return collect30;
        }
    }
}

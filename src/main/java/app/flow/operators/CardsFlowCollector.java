/*
 * Adapts a SharedFlow so that each collect call wraps the downstream collector in a wrapper picked
 * by kind and collects the shared source into it. Kinds 0 to 12 use IntentEffectCollector, kinds
 * 13 to 20 use PaymentCardEffectMapper, and kind 21 and up, plus any negative kind, use
 * IntentFilterCollector, each with an int code fixed per case. A new wrapper is built on every
 * collect call, so two collections of the same instance never share one. Every branch turns a
 * non-suspended return into Unit and hands COROUTINE_SUSPENDED back unchanged.
 */
package app.flow.operators;

import kotlinx.coroutines.flow.SharedFlow;
import app.flow.map.IntentEffectCollector;
import app.intent.flow.IntentFilterCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardsFlowCollector implements Flow {
    /**
     * Only 0 to 28 have their own case; any other value, negatives included, takes the default
     * IntentFilterCollector with code 14.
     */
    public final int kind;
    /**
     * Shared by every collection of this adapter; each collect call subscribes to it separately
     * through its own wrapper.
     */
    public final SharedFlow source;

    public CardsFlowCollector(SharedFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // Codes follow short runs rather than one formula over kind; each run is traced at its
        // case below.
        switch (kind) {
            // Kinds 0 to 5 map to code kind + 18, so kind 0 gives 18.
            case 0: {
                // The downstream collector goes to the wrapper, not to the source, so items reach
                // it only through the wrapper.
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 18);
                result = source.collect(effectCollector, completion);
                // COROUTINE_SUSPENDED must go back to the caller unchanged so that it suspends;
                // any other value means collection ended and is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 1 continues the run: 1 + 18 = 19.
            case 1: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 19);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 2 gives 2 + 18 = 20.
            case 2: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 20);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 3 gives 3 + 18 = 21.
            case 3: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 21);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 4 gives 22 by the same kind + 18 rule.
            case 4: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 22);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 5 ends the kind + 18 run at code 23.
            case 5: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 23);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 6 breaks the run: it takes code 16, not the 24 the rule would give.
            case 6: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 16);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 7 to 12 use kind + 17, so kind 7 gives 24, the code kind 6 did not take.
            case 7: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 24);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 8 gives 8 + 17 = 25.
            case 8: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 25);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 9 gives 9 + 17 = 26.
            case 9: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 26);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 10 gives 10 + 17 = 27.
            case 10: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 27);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 11 gives 11 + 17 = 28.
            case 11: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 28);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 12 closes the IntentEffectCollector range at code 29.
            case 12: {
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 29);
                result = source.collect(effectCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 13 to 20 switch to PaymentCardEffectMapper; kind 13 gives code 0 and kind 14
            // gives code 1, that is kind - 13.
            case 13: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 0);
                // Same collect-and-map shape as the effect branches; only the wrapper class and
                // its code differ.
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 14 gives 14 - 13 = 1, the end of that short run.
            case 14: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 1);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 15 and 16 take their codes in reverse order: 15 gets 25 and 16 gets 24.
            case 15: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 25);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Code 24 here is one below the code of kind 15.
            case 16: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 24);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 17 to 20 use kind + 9, so kind 17 gives 26.
            case 17: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 26);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 18 gives 18 + 9 = 27.
            case 18: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 27);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 19 gives 19 + 9 = 28.
            case 19: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 28);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 20 gives 20 + 9 = 29; codes 24 to 29 here are the same numbers kinds 7 to 12
            // use, but they go to a different class.
            case 20: {
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 29);
                result = source.collect(cardMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 21 to 24 use IntentFilterCollector with code kind - 21, so kind 21 gives 0.
            case 21: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 0);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 22 gives 22 - 21 = 1.
            case 22: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 1);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 23 gives 23 - 21 = 2.
            case 23: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 2);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 24 gives 24 - 21 = 3, the last of that run.
            case 24: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 3);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 25 to 27 jump to kind - 18, so kind 25 gives 7.
            case 25: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 7);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 26 gives 26 - 18 = 8.
            case 26: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 8);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 27 gives 27 - 18 = 9.
            case 27: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 9);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Kind 28 stands alone with code 13.
            case 28: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 13);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Any kind not matched above, such as 29 or -1, lands here with code 14.
            default: {
                IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 14);
                result = source.collect(filterCollector, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}

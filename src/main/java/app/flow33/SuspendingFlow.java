/*
 * Collects a SharedFlow for a downstream collector by wrapping that collector in one of four
 * collector types, chosen by the mode fixed at construction. Each branch builds exactly one
 * wrapper, starts source.collect with it and the caller's continuation, and returns either the
 * suspension marker or Unit. Modes 0 to 5 use IntentEffectCollector, modes 6 to 16 and 18 to 22
 * use IntentFilterCollector, mode 17 uses CoroutineStateDispatcher, and 23 to 28 plus every other
 * value use IntentCollector. Each collect call builds its own wrapper; the instance holds only its
 * final mode and source.
 */
package app.flow33;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.flow.intents.IntentFilterCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.guide.flow.IntentCollector;
import app.viewmodel.effects2.IntentEffectCollector;

public final class SuspendingFlow implements Flow {

    /**
     * Selects the switch branch and never changes, so one SuspendingFlow wraps its collectors the
     * same way on every collect. Values below 0 or above 28 fall to the default branch.
     */
    public final int mode;
    /**
     * The upstream shared flow. Every branch collects it directly, with no buffering or
     * transformation in this class.
     */
    public final SharedFlow source;

    public SuspendingFlow(SharedFlow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector ic, Continuation continuation) {
        // Cases differ only in the wrapper type and the integer handed to it. For example, mode 3
        // builds IntentEffectCollector(ic, 0x15), which is code 21, and mode 12 builds
        // IntentFilterCollector(ic, 11).
        switch (mode) {
            // Modes 0 to 5 share IntentEffectCollector with codes 0xF, 0x13, 0x14, 0x15, 0x1C and
            // 0x1D, that is 15, 19, 20, 21, 28 and 29, so the code is not the mode plus a fixed
            // offset.
            case 0: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0xF);
                Object result = source.collect(emitter, continuation);
                // A COROUTINE_SUSPENDED result must go back to the caller so the coroutine can be
                // resumed later. Any other return value is replaced by Unit.INSTANCE, the normal
                // completion value of collect, and every branch repeats this rule.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0x13);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0x14);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0x15);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0x1C);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                IntentEffectCollector emitter = new IntentEffectCollector(ic, 0x1D);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Modes 6 to 9 pass codes equal to mode minus 6, which gives 0 to 3, but that pattern
            // stops at mode 10.
            case 6: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 0);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 1);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 2);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 3);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Mode 10 jumps to code 7 and mode 11 to code 8, so codes 4, 5, 6 and 9 are never
            // produced by this switch.
            case 10: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 7);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 8);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Modes 12 to 14 are out of order: 12 gives 11, 13 gives 12 and 14 gives 10. Keep
            // these pairs exactly when editing, because reordering the cases changes which code a
            // mode yields.
            case 12: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 11);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 12);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 10);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // From mode 15 the codes climb again: 15 gives 13 and 16 gives 14.
            case 15: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 13);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 14);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Mode 17 is the only branch whose wrapper is built without ic.
            // CoroutineStateDispatcher receives just the integer 10, and the downstream collector
            // is not handed to anything here.
            case 17: {
                CoroutineStateDispatcher emitter = new CoroutineStateDispatcher(10);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Modes 18 to 22 continue the IntentFilterCollector sequence with codes 15 to 19, that
            // is mode minus 3.
            case 18: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 15);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 16);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 17);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 18);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                IntentFilterCollector emitter = new IntentFilterCollector(ic, 19);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Modes 23 to 28 use IntentCollector with codes 0 to 5, that is mode minus 23.
            case 23: {
                IntentCollector emitter = new IntentCollector(ic, 0);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                IntentCollector emitter = new IntentCollector(ic, 1);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 25: {
                IntentCollector emitter = new IntentCollector(ic, 2);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 26: {
                IntentCollector emitter = new IntentCollector(ic, 3);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 27: {
                IntentCollector emitter = new IntentCollector(ic, 4);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28: {
                IntentCollector emitter = new IntentCollector(ic, 5);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Catches mode 29 and above as well as any negative mode, all of which build
            // IntentCollector(ic, 6). An unlisted mode such as -1 or 40 therefore does not throw
            // and behaves exactly like 29.
            default: {
                IntentCollector emitter = new IntentCollector(ic, 6);
                Object result = source.collect(emitter, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}

/*
 * Turns a shared upstream flow into a Flow whose collect wraps the downstream collector in one of
 * three intermediary collectors and subscribes that wrapper to the upstream. The integer kind,
 * fixed at construction, selects both the wrapper class and the mode number handed to it. Kinds 0
 * to 12 use IntentEffectCollector, 13 to 28 use IntentEffectMapper, and every other value falls
 * through to EffectDispatcher. Each collect call builds a fresh wrapper, so this class keeps no
 * per-collection state of its own, and it returns either the suspension marker or Unit to its
 * caller.
 */
package app.crosssell.effects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.prilanor.EffectDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.intent.mapping.IntentEffectMapper;

public final class OperatorFlow implements Flow {
    /**
     * Read only inside collect, so a value outside 0 to 28 is not rejected anywhere here; it
     * simply routes to the default branch.
     */
    public final int kind;
    /**
     * Source of every item; this class never emits on its own, and each collection is delegated to
     * this shared flow through the chosen wrapper.
     */
    public final SharedFlow upstream;

    /**
     * The parameter order is upstream first, then kind; both are stored unchecked, so a null
     * upstream fails only later, when collect calls it.
     */
    public OperatorFlow(SharedFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /**
     * The caller's continuation is passed straight to the upstream collection, so resumption goes
     * back to the caller rather than to any frame owned by this class.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind picks the collector (and its mode) that wraps the downstream collector
        switch (kind) {
            // Kinds 0 to 7 map to IntentEffectCollector modes two higher, so kind 0 gives mode 2
            // and kind 7 gives mode 9.
            case 0: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 2);
                Object r = upstream.collect(sink, continuation);
                // The comparison is by identity against the singleton marker: if the upstream
                // suspended, the marker must reach the caller so that it suspends too, and any
                // other result is replaced by Unit. Collecting a SharedFlow does not complete
                // normally, so in practice this either suspends or ends by an exception such as
                // cancellation.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 1: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 3);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 4);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 5);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 6);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 7);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 8);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 9);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // The mapping jumps here: kinds 8 to 12 map to modes 20 to 24, for example kind 8
            // gives 20 and kind 12 gives 24, so no kind in this switch yields
            // IntentEffectCollector modes 10 to 19.
            case 8: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 20);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 21);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 22);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 11: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 23);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12: {
                IntentEffectCollector sink = new IntentEffectCollector(collector, 24);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Kinds 13 to 18 switch to IntentEffectMapper with mode equal to kind minus 13; for
            // example, kind 15 gives mapper mode 2.
            case 13: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 0);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 1);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 15: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 2);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 3);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 17: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 4);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 5);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Kinds 19 to 25 give mapper modes 14 to 20, with mode equal to kind minus 5, so kind
            // 22 gives mode 17.
            case 19: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 14);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 20: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 15);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 21: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 16);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 22: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 17);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 23: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 18);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 24: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 19);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 25: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 20);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Kinds 26 to 28 give mapper modes 27 to 29, with mode equal to kind plus 1.
            case 26: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 27);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 27: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 28);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 28: {
                IntentEffectMapper sink = new IntentEffectMapper(collector, 29);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            // Takes every kind not listed above, including negatives and values above 28, and
            // always uses EffectDispatcher with mode 0; renumbering the cases above moves kinds
            // into this branch without any error.
            default: {
                EffectDispatcher sink = new EffectDispatcher(collector, 0);
                Object r = upstream.collect(sink, continuation);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}

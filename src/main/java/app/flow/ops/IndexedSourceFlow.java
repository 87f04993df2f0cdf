/*
 * Collects a SharedFlow through one wrapping collector chosen by a fixed index. Each collect call
 * builds a fresh collector of one of four kinds, usually wrapped around the downstream collector.
 * It subscribes that collector to the shared upstream using the caller's continuation. It then
 * returns Unit.INSTANCE or the suspension marker. Because the upstream type is declared, no cast
 * is needed here. IndexedDelegateFlow casts its own upstream to this type for most of its
 * branches, so these instances sit at the inner end of its chains and receive the collectors it
 * builds as their downstream.
 */
package app.flow.ops;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.SharedFlow;

import app.coroutine2.ContinuationDispatcher;

import app.checkout.intent.IntentTransformCollector;

import app.checkout.state.ValroTecIntentMapper;
import app.checkout.state.StateMappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Collects the wrapped flow through the collector selected by index.
public final class IndexedSourceFlow implements Flow {

    /**
     * Selects the wrapping collector in collect. It is final, so every collection of one instance
     * uses the same kind of collector and the same number.
     */
    public final int index;
    /**
     * The shared source that all branches subscribe to. Each collect call adds a new subscriber
     * with its own freshly built collector rather than reusing an earlier one.
     */
    public final SharedFlow upstream;

    public IndexedSourceFlow(
        SharedFlow upstream,
        int index
    ) {
        // The index is stored without a range check; values outside 0 to 28 reach the default
        // branch.
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
        FlowCollector downstream,
        Continuation continuation
    ) {
        // Every branch follows the same three steps: build the collector, collect the SharedFlow
        // with it and the caller's continuation, then map the result. Only the collector type and
        // its number vary by index.
        switch (index) {
            // Indexes 0 to 3 use IntentTransformCollector with the numbers 20, 21, 28 and 29.
            case 0: {
                IntentTransformCollector emitter = new IntentTransformCollector(
                    downstream,
                    20
                );

                // The caller's continuation is handed straight to the SharedFlow, so if collection
                // suspends, it resumes the caller directly and nothing in this method runs again.
                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other return from the SharedFlow is reported as Unit.INSTANCE.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 1: {
                IntentTransformCollector emitter = new IntentTransformCollector(
                    downstream,
                    21
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // The number jumps from 21 to 28 here, so indexes 2 and 3 map to 28 and 29 rather than
            // 22 and 23.
            case 2: {
                IntentTransformCollector emitter = new IntentTransformCollector(
                    downstream,
                    28
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 3: {
                IntentTransformCollector emitter = new IntentTransformCollector(
                    downstream,
                    29
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 4 to 11 use ValroTecIntentMapper with number index minus 4: for example,
            // index 9 gives ValroTecIntentMapper(downstream, 5), and index 11 gives 7.
            case 4: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    0
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 5: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    1
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 6: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    2
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 7: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    3
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 8: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    4
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 9: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    5
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 10: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    6
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 11: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    7
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Breaks the mapper run with IntentTransformCollector number 27, the one value between
            // 21 and 28 that the first four branches skip.
            case 12: {
                IntentTransformCollector emitter = new IntentTransformCollector(
                    downstream,
                    27
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 13 and 14 give mapper numbers 9 and 10, and index 15 then gives 8. So the
            // order by index is 9, 10, 8 rather than ascending.
            case 13: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    9
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 14: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    10
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Mapper number 8 is used here, after 9 and 10 above.
            case 15: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    8
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 16: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    11
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // A ContinuationDispatcher is built from the number 12 alone; downstream is not passed
            // to it.
            case 17: {
                ContinuationDispatcher emitter = new ContinuationDispatcher(
                    12
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 18: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    12
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Same as index 17, with the number 13 and no downstream.
            case 19: {
                ContinuationDispatcher emitter = new ContinuationDispatcher(
                    13
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 20 to 22 continue the mapper numbers at 13, 14 and 15. Number 12 is taken by
            // index 18.
            case 20: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    13
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 21: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    14
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 22: {
                ValroTecIntentMapper emitter = new ValroTecIntentMapper(
                    downstream,
                    15
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 23 to 25 use StateMappingCollector with numbers 5, 6 and 7.
            case 23: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    5
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 24: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    6
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 25: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    7
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 26 to 28 use StateMappingCollector numbers 10, 11 and 12; numbers 8 and 9
            // are not used in this switch.
            case 26: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    10
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 27: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    11
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 28: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    12
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Any index outside 0 to 28, such as -5 or 100, falls here and uses
            // StateMappingCollector number 13.
            default: {
                StateMappingCollector emitter = new StateMappingCollector(
                    downstream,
                    13
                );

                Object result = upstream.collect(
                    emitter,
                    continuation
                );

                // Same mapping as every other branch: suspended stays suspended, and anything else
                // becomes Unit.INSTANCE.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
        }
    }
}

/*
 * Adapts a SharedFlow into a Flow whose collect wraps the downstream collector in
 * IntentFlowMapper, IntentRouter or WebEffectRouter, then collects the source through that
 * wrapper. The constructor only stores the source and an index. All work happens in collect, where
 * caseIndex picks both the wrapper type and the int handed to it. Every call builds a new wrapper,
 * so separate collections share no wrapper state. The caller's continuation is passed straight to
 * source.collect, so a suspension in the source suspends the caller of this collect.
 */
package box2box.recipient.reducer;

import sellelia.IntentFlowMapper;

import kotlin.coroutines.Continuation;

import app.flow11.IntentRouter;

import app.flow12.WebEffectRouter;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class MappingFlow implements Flow
{
    /**
     * Fixed at construction, so repeated collect calls on one instance always take the same branch
     * and build the same kind of wrapper.
     */
    public final int caseIndex;
    /**
     * Every branch collects this same flow; values reach the downstream collector only through the
     * wrapper built in collect.
     */
    public final SharedFlow source;

    /**
     * Nothing is checked here; an index without a case of its own is not rejected but is routed to
     * the default branch at collect time.
     */
    public MappingFlow(
        final SharedFlow source,
        final int caseIndex
    )
    {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the source suspends, so the caller suspends too; otherwise
     * it returns Unit.INSTANCE, whatever value source.collect produced.
     */
    @Override
    public final Object collect(
        final FlowCollector collector,
        final Continuation continuation
    )
    {
        // Mapping of index to wrapper: 0 to 4 give IntentFlowMapper with index+8, 5 to 10 give
        // IntentFlowMapper with index+17, 11 to 20 and 22 to 25 give IntentRouter with index+2, 21
        // gives IntentRouter 12, 26 gives 23, 27 and 28 give index+1, and anything else gives
        // WebEffectRouter 0.
        switch (caseIndex)
        {
            // Index 0 passes 8 to IntentFlowMapper, the start of the +8 run that ends at index 4.
            case 0 -> {
                final var mapper = new IntentFlowMapper(collector, 8);
                // The continuation passed in is reused as is, so resumption after a suspension
                // returns to whoever called this collect.
                final var result = source.collect(mapper, continuation);
                // Only the suspend marker is passed up; any other value is replaced by Unit, which
                // is what a finished collect reports.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Cases are listed out of numeric order; index 23 gives IntentRouter 25, following the
            // +2 rule.
            case 23 -> {
                final var router = new IntentRouter(collector, 25);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 12 gives IntentRouter 14.
            case 12 -> {
                final var router = new IntentRouter(collector, 14);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 18 gives IntentRouter 20.
            case 18 -> {
                final var router = new IntentRouter(collector, 20);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 22 gives IntentRouter 24; index 21 is the exception to the +2 rule.
            case 22 -> {
                final var router = new IntentRouter(collector, 24);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 28 gives IntentRouter 29, only +1, and is the highest explicit case; 29 and
            // above fall to default.
            case 28 -> {
                final var router = new IntentRouter(collector, 29);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 24 gives IntentRouter 26.
            case 24 -> {
                final var router = new IntentRouter(collector, 26);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 4 gives IntentFlowMapper 12, the last value of the +8 run.
            case 4 -> {
                final var mapper = new IntentFlowMapper(collector, 12);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 25 gives IntentRouter 27, the last of the +2 run above 21.
            case 25 -> {
                final var router = new IntentRouter(collector, 27);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 16 gives IntentRouter 18.
            case 16 -> {
                final var router = new IntentRouter(collector, 18);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 19 gives IntentRouter 21.
            case 19 -> {
                final var router = new IntentRouter(collector, 21);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 5 jumps to IntentFlowMapper 22, starting the +17 run that goes up to index 10
            // and 27.
            case 5 -> {
                final var mapper = new IntentFlowMapper(collector, 22);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 26 gives IntentRouter 23, lower than its own index, unlike its neighbours.
            case 26 -> {
                final var router = new IntentRouter(collector, 23);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 6 gives IntentFlowMapper 23 (6+17).
            case 6 -> {
                final var mapper = new IntentFlowMapper(collector, 23);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 14 gives IntentRouter 16.
            case 14 -> {
                final var router = new IntentRouter(collector, 16);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 9 gives IntentFlowMapper 26 (9+17).
            case 9 -> {
                final var mapper = new IntentFlowMapper(collector, 26);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 7 gives IntentFlowMapper 24.
            case 7 -> {
                final var mapper = new IntentFlowMapper(collector, 24);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 27 gives IntentRouter 28, +1 rather than +2.
            case 27 -> {
                final var router = new IntentRouter(collector, 28);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 10 gives IntentFlowMapper 27, the last IntentFlowMapper case; from 11 on,
            // IntentRouter is used.
            case 10 -> {
                final var mapper = new IntentFlowMapper(collector, 27);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 21 gives IntentRouter 12, off the +2 pattern, which would give 23.
            case 21 -> {
                final var router = new IntentRouter(collector, 12);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 20 gives IntentRouter 22, the end of the +2 run that starts at 11.
            case 20 -> {
                final var router = new IntentRouter(collector, 22);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Arrow cases never fall through, so placing default mid-switch changes nothing. It
            // catches every unlisted index, for example -1 or 29, and uses WebEffectRouter with 0.
            default -> {
                final var router = new WebEffectRouter(collector, 0);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 11 gives IntentRouter 13, the first IntentRouter case.
            case 11 -> {
                final var router = new IntentRouter(collector, 13);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 17 gives IntentRouter 19.
            case 17 -> {
                final var router = new IntentRouter(collector, 19);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 13 gives IntentRouter 15.
            case 13 -> {
                final var router = new IntentRouter(collector, 15);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 15 gives IntentRouter 17.
            case 15 -> {
                final var router = new IntentRouter(collector, 17);
                final var result = source.collect(router, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 1 gives IntentFlowMapper 9 (1+8).
            case 1 -> {
                final var mapper = new IntentFlowMapper(collector, 9);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 2 gives IntentFlowMapper 10.
            case 2 -> {
                final var mapper = new IntentFlowMapper(collector, 10);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 3 gives IntentFlowMapper 11.
            case 3 -> {
                final var mapper = new IntentFlowMapper(collector, 11);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
            // Index 8 gives IntentFlowMapper 25 (8+17), so 0 to 10 cover 8 to 12 and 22 to 27
            // without overlap.
            case 8 -> {
                final var mapper = new IntentFlowMapper(collector, 25);
                final var result = source.collect(mapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ?
                    result :
                    Unit.INSTANCE;
            }
        }
    }
}

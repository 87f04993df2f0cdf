/*
 * Routes collection of a wrapped flow through one of several wrapping collectors, chosen by the
 * index fixed at construction. For each collect call, a new collector is built around the
 * downstream collector (index 6 is the exception) and upstream is cast to the type that branch
 * expects. That type's collect is then called with the caller's continuation. Most branches expect
 * an IndexedSourceFlow, two expect another IndexedDelegateFlow so chains can nest, and the final
 * ones expect a BranchSource. The result becomes Unit.INSTANCE unless the upstream collect
 * suspended, in which case the suspension marker is passed back.
 */
package app.flow.ops;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine2.ContinuationDispatcher;

import app.checkout.intent.IntentTransformCollector;

import app.checkout.state.ValroTecIntentMapper;
import app.checkout.state.StateMappingCollector;

import app.buyback3.BranchSource;
import app.buyback3.IntentBranchCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Collects the upstream flow through the collector selected by index.
public final class IndexedDelegateFlow implements Flow {

    /**
     * Chooses the branch in collect. It is read on every call and never changes, so repeated
     * collections of one instance build the same kind of chain.
     */
    public final int index;
    /**
     * Declared as plain Flow, but each branch casts it to a concrete type. It must match the type
     * the index's branch expects, or the cast throws ClassCastException before anything is
     * collected.
     */
    public final Flow upstream;

    /**
     * Accepts any int without checking it; indexes below 0 or above 28 are not rejected and fall
     * to the default branch.
     */
    public IndexedDelegateFlow(
        Flow upstream,
        int index
    ) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
        FlowCollector downstream,
        Continuation continuation
    ) {
        // Each branch wraps downstream in a new collector whose number depends on the index,
        // collects upstream with it, and returns the same way. Only the collector type, its number
        // and the upstream cast differ.
        switch (index) {
            // Indexes 0 to 3 use IntentTransformCollector with the numbers 22, 24, 25 and 26. The
            // number 23 is skipped, so the number is not simply index plus 22.
            case 0: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new IntentTransformCollector(downstream, 22),
                    continuation
                );

                // A result of COROUTINE_SUSPENDED is returned as is, so the caller also suspends
                // and is resumed later through the same continuation. Any other return, whatever
                // its value, is replaced by Unit.INSTANCE.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 1: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new IntentTransformCollector(downstream, 24),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 2: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new IntentTransformCollector(downstream, 25),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 3: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new IntentTransformCollector(downstream, 26),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 4 and 5 switch to ValroTecIntentMapper with numbers 17 and 18.
            case 4: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 17),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 5: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 18),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Unlike its neighbours, this collector is built from the number 14 alone and is not
            // given downstream.
            case 6: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ContinuationDispatcher(14),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // From index 7 to 14 the mapper number is index plus 12: for example, index 10 gives
            // ValroTecIntentMapper(downstream, 22).
            case 7: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 19),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 8: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 20),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 9: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 21),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 10: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 22),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 11: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 23),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 12: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 24),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 13: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 25),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 14: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 26),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Upstream here is another IndexedDelegateFlow, so the inner instance's own index
            // picks the next wrapper. For example, take an outer index of 15 over an inner index
            // of 0 over an IndexedSourceFlow with index 4. The SharedFlow is then collected by
            // ValroTecIntentMapper(IntentTransformCollector(ValroTecIntentMapper(downstream, 27),
            // 22), 0).
            case 15: {
                Object result = ((IndexedDelegateFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 27),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Back to an IndexedSourceFlow upstream, with mapper number 28.
            case 16: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 28),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Nests another IndexedDelegateFlow like index 15, but wraps with mapper number 29.
            case 17: {
                Object result = ((IndexedDelegateFlow) upstream).collect(
                    new ValroTecIntentMapper(downstream, 29),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Indexes 18 to 23 use StateMappingCollector with the numbers 0, 8, 14, 15, 16 and 17,
            // which do not follow the index evenly.
            case 18: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 0),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 19: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 8),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 20: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 14),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 21: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 15),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 22: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 16),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 23: {
                Object result = ((IndexedSourceFlow) upstream).collect(
                    new StateMappingCollector(downstream, 17),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // From index 24 on, upstream must be a BranchSource and the wrapper is an
            // IntentBranchCollector. Indexes 24 to 28 use the numbers 3, 10, 11, 26 and 27.
            case 24: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 3),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 25: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 10),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 26: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 11),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 27: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 26),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            case 28: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 27),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }

            // Any index not matched above, for example -1 or 40, lands here and uses
            // IntentBranchCollector number 28. A BranchSource upstream is required in that case
            // too.
            default: {
                Object result = ((BranchSource) upstream).collect(
                    new IntentBranchCollector(downstream, 28),
                    continuation
                );

                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
        }
    }
}

/*
 * Runs one of several coroutine bodies against a LazyListState, chosen by index, as a hand-written
 * suspend state machine. invoke copies the lambda through create with the caller's continuation
 * and starts it with a successful Unit result. invokeSuspend then either completes at once or
 * suspends at its single suspension point with label set to 1. A later resume re-enters
 * invokeSuspend, sees label 1, rethrows any failure and finishes with Unit. Indices 0 and 1
 * collect a flow built from snapshotFlow over the state, while the others pass a computed item
 * number to state.f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ProductLoadLambda(
    @JvmField val state: androidx.compose.foundation.lazy.LazyListState,
    continuation: Continuation<*>?,
    @JvmField val index: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means suspended once; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each copy keeps the same state and index, except that indices above 6 or below 0 all become
     * 7, which runs the same branch as every index outside 0, 1, 4 and 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (index) {
            0 -> return ProductLoadLambda(state, completion, 0)
            1 -> return ProductLoadLambda(state, completion, 1)
            2 -> return ProductLoadLambda(state, completion, 2)
            3 -> return ProductLoadLambda(state, completion, 3)
            4 -> return ProductLoadLambda(state, completion, 4)
            5 -> return ProductLoadLambda(state, completion, 5)
            6 -> return ProductLoadLambda(state, completion, 6)
            else -> return ProductLoadLambda(state, completion, 7)
        }
    }

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: Continuation<Unit>): Any? {
        // A fresh copy per call starts with label 0, so one run's progress does not carry into
        // another.
        return (create(p1, p2) as ProductLoadLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        when (index) {
            0 -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val flowProducer = androidx.compose.runtime.snapshotFlow(ProviderThunk(state, 0))
                val negateFlagContinuation = NegateFlagContinuation(2, 1, null)
                val transformedFlow = app.flow3.BlockOperatorFlow(flowProducer, negateFlagContinuation, 2)
                // The label is set before the suspending call so that a resume lands in the
                // finishing branch instead of building the flow again.
                this.label = 1
                val mappedFlow = MappedFlow(transformedFlow, 1)
                // The call either suspends or returns directly; any result other than
                // COROUTINE_SUSPENDED means collection already ended, and the body returns Unit.
                val collected = af1.w_2.w(mappedFlow, this)
                if (collected != suspended) {
                    return Unit
                }
                return suspended
            }
            1 -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                // Same chain as index 0, differing only in the index passed to ProviderThunk,
                // NegateFlagContinuation and MappedFlow.
                val flowProducer = androidx.compose.runtime.snapshotFlow(ProviderThunk(state, 1))
                val negateFlagContinuation = NegateFlagContinuation(2, 2, null)
                val transformedFlow = app.flow3.BlockOperatorFlow(flowProducer, negateFlagContinuation, 2)
                this.label = 1
                val mappedFlow = MappedFlow(transformedFlow, 2)
                val collected = af1.w_2.w(mappedFlow, this)
                if (collected != suspended) {
                    return Unit
                }
                return suspended
            }
            4 -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, an IllegalArgumentException carried in the result is dropped,
                    // matching the handling on the first pass.
                    try {
                        result.throwOnFailure()
                    } catch (e: IllegalArgumentException) {
                        // an IllegalArgumentException from the scroll is ignored
                    }
                    return Unit
                }
                result.throwOnFailure()
                try {
                    // The int from state.e.b is raised by one and passed to f together with 0; a
                    // value of 3 gives 4.
                    val nextPage = (state.e.b as androidx.compose.runtime.MutableIntState).h() + 1
                    this.label = 1
                    if (state.f(nextPage, 0, this) == suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: IllegalArgumentException) {
                    // an IllegalArgumentException from the scroll is ignored
                    return Unit
                }
            }
            5 -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: IllegalArgumentException) {
                        // an IllegalArgumentException from the scroll is ignored
                    }
                    return Unit
                }
                result.throwOnFailure()
                try {
                    // Same as index 4 but one lower; a value of 0 passes -1 to f.
                    val previousPage = (state.e.b as androidx.compose.runtime.MutableIntState).h() - 1
                    this.label = 1
                    if (state.f(previousPage, 0, this) == suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: IllegalArgumentException) {
                    // an IllegalArgumentException from the scroll is ignored
                    return Unit
                }
            }
            else -> {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                this.label = 1
                // The remaining indices pass 0 and 0 to f and suspend only if f does.
                val scrolled = state.f(0, 0, this)
                return if (scrolled == suspended) suspended else Unit
            }
        }
    }
}

/*
 * Runs as a two-argument suspend lambda that collects a flow once into a store. On its first step
 * it wraps the flow and a StoreCollector for dataStore in a WrappedFlow, then collects it with a
 * StoreEmitter. The emitter is built from the mapper, the transforms, the start and end bounds,
 * the same dataStore and the delegate. The label field records whether that collect has begun. A
 * later resume only checks for failure, and the lambda then completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cache

import app.channels.StoreChannel
import app.flow3.WrappedFlow
import app.mapping.ValueMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectSuspendLambda(
    private val flow: Flow<Any?>,
    private val dataStore: StoreChannel,
    private val mapper: ValueMapper,
    private val transforms: Array<Box>,
    private val start: Int,
    private val end: Int,
    delegate: Function2<*, *, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means the collect has not started, and 1 means it has been started; any other value makes
     * a resume throw.
     */
    private var label = 0
    /**
     * The cast throws ClassCastException if the function passed in is not a SuspendLambda.
     */
    private val delegate: SuspendLambda = delegate as SuspendLambda

    /**
     * The scope passed as value is ignored, and every field is copied into a new instance bound to
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectSuspendLambda(
            flow, dataStore, mapper, transforms, start, end, delegate as Function2<*, *, *>, completion as Continuation<Any?>?
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call runs on a fresh instance, so label always starts at 0.
        return (create(p1, p2) as CollectSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val collector = StoreCollector(dataStore, null, 0)
                val dispatcher = WrappedFlow(flow, collector)
                val emitter = StoreEmitter(mapper, transforms, start, end, dataStore, delegate as Function2<*, *, *>)
                // Set before collecting so that, if collect suspends, the resume lands in branch
                // 1.
                label = 1
                if (dispatcher.collect(emitter, this) == coroutineSingletons) return coroutineSingletons
            }
            // On resume the collect's result is dropped after the failure check.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

/*
 * Handles a failure in the summary flow: it reports the error, clears the progress flag on the
 * stored summary and emits null in place of a value. invoke receives the downstream collector, the
 * throwable and a continuation, copies them into a fresh instance and starts it, so each failure
 * runs with its own label. The error message is posted on the repository's shared event source
 * before the summary state is changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import results.ResultUtils
import kotlin.Function3
import app.ui.message.ErrorEventMessage
import kotlin.Unit
import app.common.util.ErrorHandler
import kotlin.coroutines.Continuation

class SummaryErrorHandler(
    @JvmField val repository: QuickOrderRepositoryImpl,
    completion: Continuation<*>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    /**
     * Set by invoke and cleared before the emit can suspend, because a resume at step 1 does not
     * read it.
     */
    @JvmField var collector: FlowCollector<Any?>? = null
    @JvmField var error: Throwable? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector<Any?>
        val throwable = p2 as Throwable
        val continuation = p3 as Continuation<*>
        val summaryErrorHandler = SummaryErrorHandler(repository, continuation)
        summaryErrorHandler.collector = flowCollector
        summaryErrorHandler.error = throwable
        return summaryErrorHandler.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flowCollector = this.collector
        val throwable = this.error
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val repository = this.repository
            repository.sharedEventSource.post(ErrorEventMessage(ErrorHandler.toMessage(throwable), null))
            // Clears the progress flag of the current summary
            try {
                val summaryState = repository.summaryState
                var expected: Any?
                var state: ResourceState<*>
                // Retries until the swap succeeds against the value just read, so a change by
                // another writer forces a recompute. When the state holds no data, the same state
                // is written back and the loop ends.
                do {
                    val value = summaryState.value
                    expected = value
                    state = value as ResourceState<*>
                    val data = state.getData() as QuickOrderSummaryWithProgress?
                    if (data != null) {
                        // Keeps the first two components and sets the progress flag to false,
                        // wrapping the copy in a Success state whatever kind of state held the
                        // data.
                        state = ResourceState.Success(data.copy(data.component1(), data.component2(), false))
                    }
                } while (!summaryState.compareAndSet(expected, state))
            } catch (e: Throwable) {
                // A failure while updating the state is dropped, so the null emit below still
                // happens.
                ResultUtils.createFailure(e)
            }
            this.collector = null
            this.error = null
            this.label = 1
            // Emits null downstream, which gives collectors a value even though the flow failed.
            if (flowCollector!!.emit(null, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

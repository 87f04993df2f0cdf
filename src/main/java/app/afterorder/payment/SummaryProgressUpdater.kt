/*
 * Applies the payMethod function to the stored quick order summary, marks the summary as in
 * progress and emits the result to a flow collector. invoke builds a fresh instance through
 * create, which stores the collector as receiver, and starts it at step 0. The state is updated in
 * a compare-and-set retry loop on the repository's summary state, and the emitted value is read
 * from that state after the loop ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import results.ResultUtils
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.Continuation

class SummaryProgressUpdater(
    @JvmField val repository: QuickOrderRepositoryImpl,
    @JvmField val payMethod: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    /**
     * The collector passed to create, nulled before the emit can suspend because step 1 does not
     * read it.
     */
    @JvmField var receiver: Any? = null

    /**
     * Copies repository and payMethod into a new instance, so each run keeps its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val summaryProgressUpdater = SummaryProgressUpdater(repository, payMethod, completion as Continuation<Any?>)
        summaryProgressUpdater.receiver = value
        return summaryProgressUpdater
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as SummaryProgressUpdater).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val summaryState = repository.summaryState
        val flowCollector = this.receiver as FlowCollector<Any?>
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.checkResult(result)
        } else {
            ResultUtils.checkResult(result)
            var expected: Any?
            var state: ResourceState<*>
            // Applies the new summary and marks it as in progress
            do {
                // Re-reads the state on every try, so if another writer changes it between the
                // read and the swap, payMethod runs again on the newer summary and can be called
                // more than once.
                val value = summaryState.value
                expected = value
                state = value as ResourceState<*>
                val data = state.getData() as QuickOrderSummaryWithProgress?
                if (data != null) {
                    val summary = data.summary
                    // Keeps the first component, replaces the summary with payMethod's result and
                    // sets the progress flag to true. A state without data is written back
                    // unchanged.
                    val progress = data.copy(data.component1(), payMethod.invoke(summary) as QuickOrderSummary, true)
                    state = ResourceState.Success(progress)
                }
            } while (!summaryState.compareAndSet(expected, state as ResourceState<QuickOrderSummaryWithProgress>))
            // Reads the state again instead of reusing the swapped value, so a change made after
            // the swap is what gets emitted, and the value is null when the state holds no data.
            val data = (summaryState.value as ResourceState<*>).getData()
            this.receiver = null
            this.label = 1
            // After a suspended emit, step 1 resumes here and only checks the result.
            if ((flowCollector::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(data, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/*
 * Runs one of three suspending jobs as a coroutine body, with kind picking the job. Kind 0 calls
 * CancelOrderContinuation.process, kind 1 runs a DetailActionLambda through
 * CoroutineHelpers.withScope, and any other kind runs a ScopedBlock assembled from helpers around
 * input through the same call. invoke starts a fresh copy made by create. invokeSuspend is a
 * two-state machine keyed by label: the first pass hands off to the job, and the second handles
 * the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import results.ResultUtils
import counters.CounterState
import gestures.CoroutineHelpers
import gestures.Dimens
import gestures.ScopedBlock
import input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.payment.ui2.ListItemLambda
import app.productdetail.ui.ActionWrapper

/**
 * Suspend block that runs one of three input handlers on [repository], chosen by [kind].
 */
class BoxLoadCoroutine(
    val repository: InputScope,
    val input: AdditionalServicePickedContinuation,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Stays 0 until the first pass hands off, then becomes 1, so a later resume takes the second
     * branch; any other value throws.
     */
    var label = 0

    /**
     * Each branch keeps repository and input and takes the new completion; any kind other than 0
     * or 1 becomes 2, which invokeSuspend treats the same way.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> BoxLoadCoroutine(repository, input, completion as Continuation<Any?>, 0)
            1 -> BoxLoadCoroutine(repository, input, completion as Continuation<Any?>, 1)
            else -> BoxLoadCoroutine(repository, input, completion as Continuation<Any?>, 2)
        }

    /**
     * A fresh copy is started instead of this instance, so label begins at 0 on every invoke.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        when (kind) {
            0 -> (create(p1, p2) as BoxLoadCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2) as BoxLoadCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as BoxLoadCoroutine).invokeSuspend(Result.success(Unit))
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        // label is set before the call so that, if the call suspends and later
                        // resumes this continuation, the label 1 branch runs.
                        label = 1
                        // Passes COROUTINE_SUSPENDED up if process suspended; otherwise its result
                        // is dropped and Unit returned.
                        if (CancelOrderContinuation.process(repository, input, this) !== suspended) Unit else suspended
                    }
                    // On resumption, what ResultUtils.checkResult returns becomes this coroutine's
                    // result.
                    1 -> ResultUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        label = 1
                        val outcome = CoroutineHelpers.withScope(repository, DetailActionLambda(input, null, 0), this)
                        if (outcome !== suspended) Unit else suspended
                    }
                    1 -> ResultUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        label = 1
                        val repository1 = HomepageVisibilityRetryContinuation(input, 0)
                        // The two collectors differ only by index; the first reaches the block
                        // wrapped in ActionWrapper, while the second goes in directly.
                        val firstCollector = IndexedCollector(input, 0)
                        val secondCollector = IndexedCollector(input, 1)
                        val buttonStyle = ButtonStyle(2, input)
                        val size = Dimens.baseSize
                        val itemLambda = ListItemLambda(repository1, 1)
                        val message = ActionWrapper(12, firstCollector)
                        val counter = CounterState(28)
                        val ref = Ref.ObjectRef<Any?>()
                        val block = ScopedBlock(counter, ref, null, itemLambda, buttonStyle, secondCollector, message, null)

                        val outcome = CoroutineHelpers.withScope(repository, block, this)
                        // Both comparisons reduce to one test: COROUTINE_SUSPENDED if withScope
                        // suspended, else Unit.
                        if ((if (outcome !== suspended) Unit else suspended) !== suspended) Unit else suspended
                    }
                    1 -> ResultUtils.checkResult(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
}

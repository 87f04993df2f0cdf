/*
 * Turns a throwable caught by a flow into an error value chosen by variant, then emits that value
 * to the flow's collector, acting as a three-argument suspend lambda. invoke creates a fresh
 * instance for each catch, hands it the collector and the throwable, and runs invokeSuspend at
 * once. invokeSuspend builds the value and emits it. The label field records that the emit has
 * started, so a later resume only checks the result and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.list2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda
import results.ResultUtils
import account.userform.LoadError
import account.userform.RemoveError
import account.userform.UpdateError
import app.errors.ErrorMessages
import app.watchdog.state.MessageError
import jd0.ActionError
import jd0.DataError
import jd0.PageError
import app.forms2.LoadingError
import app.manuals.ContentError
import app.manuals.ThrowableError
import app.dispatch2.FailureEvent
import kotlin.Function3
import app.buyback.result.ListError
import app.buyback.result.SubmitError
import app.errors2.DetailsError
import app.errors2.RetryError
import kotlin.Unit
import app.common.util.ErrorHandler
import xe1.BuilderFieldAppender
import kotlin.coroutines.Continuation

/**
 * Shared body of the flows' catch handlers: [variant] selects which error value
 * is built from the caught throwable and emitted into the collector.
 */
class CatchLambda(
    arity: Int,
    @JvmField val variant: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 before the emit starts and 1 once emit has been called; invokeSuspend rejects any other
     * value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set by invoke on the fresh instance and cleared in invokeSuspend just before the emit.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var cause: Throwable? = null

    /**
     * Receives the collector, the caught throwable and the continuation, and does the catch work
     * on a new instance rather than on this one.
     */
    override fun invoke(value: Any?, error: Any?, completion: Any?): Any? {
        // invoke keeps variants 0 to 28; any other value becomes 29, which ends in the else branch
        // below, as 28 does.
        val flowCollector = value as FlowCollector<Any?>?
        val throwable = error as Throwable?
        val continuation = completion as Continuation<Any?>?
        val lambda = when (variant) {
            in 0..28 -> CatchLambda(3, variant, continuation)
            else -> CatchLambda(3, 29, continuation)
        }
        lambda.collector = flowCollector
        lambda.cause = throwable
        // Runs the body straight away with Unit as the result, returning Unit or the
        // COROUTINE_SUSPENDED that emit gave back.
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector = this.collector
        val cause = this.cause
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        // A nonzero label means this call is a resume after emit suspended.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // For label 1, any failure the emit resumed with is thrown again; otherwise the catch
            // is finished.
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        val value: Any? = when (variant) {
            // These variants hand the raw result and the cause to errorState and skip the
            // throwOnFailure call that every other branch makes here.
            0, 1, 2, 3, 5, 8, 9, 10, 11, 12, 14, 15, 22, 26 -> BuilderFieldAppender.errorState(result, cause)
            4 -> {
                ResultUtils.throwOnFailure(result)
                LoadError(cause)
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                UpdateError(cause)
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                RemoveError(cause)
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                // For example, variant 13 emits a MessageError built from the localized
                // processing-error text for the cause, together with true.
                MessageError(ErrorHandler.toLocalizedText(ErrorMessages.processingError, cause), true)
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                PageError(ErrorHandler.toError(cause))
            }
            17 -> {
                ResultUtils.throwOnFailure(result)
                ActionError(ErrorHandler.toError(cause))
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                DataError(ErrorHandler.toError(cause))
            }
            19 -> {
                ResultUtils.throwOnFailure(result)
                LoadingError(ErrorHandler.toError(cause))
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                ThrowableError(cause)
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                ContentError(ErrorHandler.toError(cause))
            }
            23 -> {
                ResultUtils.throwOnFailure(result)
                FailureEvent(cause)
            }
            24 -> {
                ResultUtils.throwOnFailure(result)
                ListError(ErrorHandler.toError(cause))
            }
            25 -> {
                ResultUtils.throwOnFailure(result)
                SubmitError(ErrorHandler.toError(cause))
            }
            27 -> {
                ResultUtils.throwOnFailure(result)
                DetailsError(ErrorHandler.toFailure(cause))
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                RetryError(ErrorHandler.toFailure(cause))
            }
        }
        // The collector and cause were copied to locals at the top, so the instance can drop them
        // and holds neither while suspended.
        this.collector = null
        this.cause = null
        // The label is set before the emit so that a resume enters the check-and-finish branch
        // instead of building and emitting the value again.
        this.label = 1
        // The collector must have been set by invoke. A suspended emit is passed up so the caller
        // waits for the resume.
        if (collector!!.emit(value, this) === suspended) {
            return suspended
        }
        return Unit
    }
}

/*
 * Runs the quick order summary loading pipeline as a suspend lambda with two modes, and the
 * constructor that builds an instance fixes its mode. Mode 1 runs in a coroutine scope. It turns
 * the repository's summary request channel into a flow, sets a mode 0 instance as that flow's
 * start action, maps each request through a repository transform with mapLatest, debounces by the
 * refresh delay and collects the result. Mode 0 runs against a flow collector: it sends Unit on
 * the fetch channel, waits for the first matching summary state and then emits an action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import flows.FlowOperators
import app.flow3.StartActionFlow
import app.flow3.TransformedFlow
import additionalservices.view.StatePredicate
import kotlin.coroutines.jvm.internal.SuspendLambda
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.ui2.ChannelFlows
import app.ui2.ChannelUtils
import results.ResultUtils
import kotlin.Function2
import app.flow.continuation3.RepositoryTransform
import kotlin.Unit
import ue1.DurationUtils
import app.review.submit.CollectAction
import chat.ui.IndexedAction
import kotlinx.coroutines.CoroutineScope
import ze1.ActionChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

class LoadSummaryFlow : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, where each value names the step to continue after a
     * suspension and an unknown value throws.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the FlowCollector in mode 0 or the CoroutineScope in mode 1, set by create and cleared
     * before each mode's last suspension.
     */
    @JvmField var receiver: Any? = null

    // 0: start action of the request flow, 1: coroutine collecting the requests
    @JvmField val variant: Int
    @JvmField val repository: QuickOrderRepositoryImpl
    @JvmField val fetch: ActionChannel

    /**
     * The (repository, fetch) parameter order selects mode 1, while the constructor at the end of
     * the class takes (fetch, repository) and selects mode 0.
     */
    constructor(repository: QuickOrderRepositoryImpl, fetch: ActionChannel, completion: Continuation<*>?) : super(2, completion) {
        variant = 1
        this.repository = repository
        this.fetch = fetch
    }

    /**
     * Calls the constructor with the matching argument order, so the copy keeps the mode of this
     * instance and a mode 0 instance never yields a mode 1 copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (variant) {
            0 -> {
                val loadSummaryFlow = LoadSummaryFlow(fetch, repository, completion)
                loadSummaryFlow.receiver = value
                return loadSummaryFlow
            }
            else -> {
                val loadSummaryFlow = LoadSummaryFlow(repository, fetch, completion)
                loadSummaryFlow.receiver = value
                return loadSummaryFlow
            }
        }
    }

    /**
     * Each call runs on a fresh instance from create, so label starts at 0 and concurrent runs do
     * not share state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as LoadSummaryFlow).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadSummaryFlow).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val flowCollector = this.receiver as FlowCollector<Any?>
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val unit = Unit
                var outcome = result
                // Steps 0 and 1 fall through to the summary wait below, step 2 resumes inside it,
                // and step 3 only finishes after the emit.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        this.receiver = flowCollector
                        this.label = 1
                        // If send completes without suspending, control falls into the wait below
                        // with the local label still 0, which takes the same path as a resume at
                        // step 1.
                        if (ChannelUtils.send(fetch, unit, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(outcome)
                    2 -> {}
                    3 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waiting for the summary state is run catching; a failure is ignored
                try {
                    // On a resume at step 2, outcome holds the result of first, so a failure there
                    // is rethrown into the catch.
                    if (label == 2) {
                        ResultUtils.throwOnFailure(outcome)
                    } else {
                        val summaryState = repository.summaryState
                        val predicate = StatePredicate(2, 5, null)
                        this.receiver = flowCollector
                        this.label = 2
                        // Suspends until the summary state yields a value that passes the
                        // predicate.
                        outcome = FlowOperators.first(summaryState, predicate, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    outcome as ResourceState<*>
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                // This point is reached whether the wait succeeded or failed, so the action is
                // emitted in both cases.
                val action = IndexedAction(29)
                // The collector is not read again, because step 3 only checks the result and
                // returns.
                this.receiver = null
                this.label = 3
                if (flowCollector.emit(action, this) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                val scope = this.receiver as CoroutineScope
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
                    val requests = ChannelFlows.asFlow(repository.summaryRequests)
                    val startAction = LoadSummaryFlow(fetch, repository, null)
                    // mapLatest cancels the transform still running for an earlier request when a
                    // newer request arrives, so only the newest request's result moves on.
                    val latest = StartActionFlow(requests, startAction).mapLatest(RepositoryTransform(repository, null, 14))
                    // debounce drops a value that another value follows within the refresh delay,
                    // so a burst of requests yields a single value.
                    val delayed = TransformedFlow(latest, 3).debounce(DurationUtils.toMillis(QuickOrderRepositoryImpl.REFRESH_DELAY))
                    val action = CollectAction(scope, repository, null, 25)
                    this.receiver = null
                    this.label = 1
                    // Suspends while the pipeline is being collected, and step 1 then only checks
                    // the result and returns Unit.
                    if (FlowOperators.collect(delayed, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Mode 0 constructor, which mode 1 uses to build the start action for the request flow.
     */
    constructor(fetch: ActionChannel, repository: QuickOrderRepositoryImpl, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        this.fetch = fetch
        this.repository = repository
    }
}

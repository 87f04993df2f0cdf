/*
 * Implements a family of three-argument suspend functions of the form (collector, value). Each one
 * either turns an incoming action value into a stream of results, or turns a caught Throwable into
 * exactly one result. switchId picks the body. Builder branches cast the value, build an inner
 * flow from a producer, mostly wrap it with TaskHolder.catchErrors and forward all of it with
 * FlowKt.emitAll; handler branches (1, 8, 10, 12, 13, 15, 19, 21, 24, 27 and else) map the
 * Throwable through the captured owner's errorMapper and emit it. Builders often pass a new
 * ActionContinuation with the next switchId as their catch handler (0 with 1, 7 with 8, 28 with
 * 29). Each body is a two-state machine on label, and invoke must run first because it supplies
 * the collector and value that state 0 reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.action.continuation

import app.action.errors.ActionErrors
import app.action.flow.AddAttachmentContinuation
import app.action.flow.SubmitOrderFlowLambda
import app.chat.ChatViewModel
import app.chat.handlers.ChatFlowHandlers
import app.chat.owner.TaskHolderOwner
import app.compose.lambda.WriteReviewIntentAction
import app.config9.ConfigSource
import af1.k0_2 as SwitchingFlow
import app.ui.content.CoroutineBlock
import app.coroutines3.NetworkClient
import app.galsalix.RoutedFlow
import app.detail.flow.DetailFlowLambda
import app.discussion.flow.DiscussionErrorLambda
import app.discussion.state.DiscussionStateTransformer
import app.dispatch2.TypedHolder
import app.errors.ErrorMessages
import app.flow.wrap.FlowWrapper
import app.flow24.ReviewWriteFunction1
import app.flow3.ConfiguredFlow
import app.chat.flow.FlowAdapter
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.FlowKt
import app.flow3.FlowProducer
import app.flow3.StoreFlow
import app.forms2.FormRequestContinuation
import app.intent.filter.SecurityCodeCallbacks
import app.lambdas.ChatStateLambda
import app.form.actions.LocaleClickAction
import app.form.actions.LocaleSettingsHandler
import app.cache.MappedFlow
import app.messaging.internal.TaskHolder
import app.news.FlowHolder
import app.news.NewsFormLoading
import app.news.NewsItemsValue
import app.news.NewsValueChange
import app.coroutines3.SuspendBlock
import app.orders.AnonymousOrderDetail
import app.payment.afterorder.ScopeHolder
import app.payment.card2.SecurityCodeStateEmitter
import app.payment.card2.SendEncryptedSecurityCodeParams
import app.payment.card2.SubmitSecurityCodeHandler
import app.pending.PendingState
import app.pending.StartPolicy
import app.productdetail.continuation.ViewModelOwner
import app.productdetail4.ActionSuspendLambda
import app.productdetail4.CatchEmitter
import app.productdetail4.ReaderMessageLauncher
import app.reader.ReaderMessage
import app.results.ResultMapper
import app.review.submit.DynamicFormFeature
import app.review.submit.InputChangedData
import app.review.submit.LoadRatingUseCase
import app.review.submit.LoadWriteReviewFormUseCase
import app.review.submit.PickImageCollector
import app.review.submit.ResumableTask
import app.review.submit.ReviewFormErrorHandler
import app.review.submit.SendRating
import app.review.submit.SendReview
import app.review.submit.SubmitRatingCoroutine
import app.review3.ReviewRepository
import app.sharing.SharingUtils
import app.support.MultiTaskHandler
import kotlinx.coroutines.Dispatchers
import results.ResultUtils.throwOnFailure
import app.util3.ConfigUpdateStreamHandler
import app.common.util.ErrorHandler
import app.vision.BarcodeScanHolder
import app.vision.BarcodeScanItem
import app.vision.BarcodeScanResult
import app.vision.BarcodeScanResultHolder
import complaint.guide.order.ComplaintDataLoader
import complaint.guide.order.GuideFlowLambda
import complaint.guide.order.OrderLockerSource
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.lib.settings.model.data.locale.UserLocaleSetting
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.ApiRepositoryException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function3
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

// Several flow-building suspend lambdas in one class: switchId picks the body, label holds the resume point.
class ActionContinuation : SuspendLambda, Function3<Any?, Any?, Any?, Any?>
{
    /**
     * Resume point of the running body. It is 0 before the first run and 1 after the single
     * suspension (branch 1 also uses 2). Any other value makes the body throw
     * IllegalStateException.
     */
    var label = 0
    /**
     * Collector supplied by invoke. State 0 reads it once with !! and clears it before suspending,
     * so running state 0 on an instance that invoke did not set up fails with a
     * NullPointerException.
     */
    var _collector: FlowCollector<Any?>? = null
    /**
     * Second invoke argument: the action input for builder branches and a Throwable for handler
     * branches. Each branch casts it to its own type, so a value of another type throws
     * ClassCastException.
     */
    var state: Any? = null
    /**
     * Selects which body invokeSuspend runs. Ids 0 to 28 have their own branches and every other
     * id lands in the else branch; branch 28 reaches that branch by passing 29.
     */
    val switchId: Int
    /**
     * Owner object the body works with. Each branch casts it to the type it expects and reads
     * errorMapper, loadingState, source, viewModel or similar from it.
     */
    val captured: Any?

    constructor(captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(3, completion) {
        this.switchId = switchId
        this.captured = captured
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped. invoke
     * and the nested handlers below use the captured-first form.
     */
    constructor(completion: Continuation<Any?>?, captured: Any?, switchId: Int) : super(3, completion) {
        this.switchId = switchId
        this.captured = captured
    }

    /**
     * Builds a fresh instance on every call, copying captured and switchId, so each collection has
     * its own label, collector and state while this instance stays reusable.
     */
    override fun invoke(flowCollector: Any?, value: Any?, continuation: Any?): Any? {
        val actionContinuation = ActionContinuation(captured, continuation as Continuation<Any?>?, switchId)
        actionContinuation._collector = flowCollector as FlowCollector<Any?>?
        actionContinuation.state = value
        // The body starts at label 0 with Unit as its resume value. A return of
        // COROUTINE_SUSPENDED tells the caller the body parked and will finish through the
        // continuation; any other return means it completed synchronously.
        return actionContinuation.invokeSuspend(Unit)
    }

    /**
     * Runs the branch for switchId at the current label. obj is Unit on the first call and the
     * outcome of emit or emitAll on resume, which is why every state first passes it to
     * throwOnFailure.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        // Marker compared by identity with what emit and emitAll return, to tell whether they
        // suspended.
        val coroutineSingletons = COROUTINE_SUSPENDED

        // Each branch ends by returning Unit, returning COROUTINE_SUSPENDED or throwing; no branch
        // falls through to another.
        return when (switchId) {
            // Builder paired with handler 1. It turns an ActionInput into the results of a
            // ViewModelDispatch producer, and branch 1 maps any failure.
            0 -> {
                val selection2 = captured as ViewModelOwner
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        // State 0 is the only place the input is read; it is cast before anything
                        // is built, so a wrong input type fails before any flow exists.
                        val obj2 = state as ActionInput

                        val selection3 = ViewModelDispatch(obj2, selection2, null)
                        val producer = FlowProducer(selection3)
                        // FlowAdapter joins the producer with a CoroutineBlock on the same owner.
                        // flowOn moves both onto Dispatchers.Default, and catchErrors wraps the
                        // result of flowOn, so the catch step sits downstream of the dispatcher
                        // switch.
                        val coroutineBlock = CoroutineBlock(selection2, null, 21)
                        val flowi = TaskHolder.catchErrors(
                            FlowAdapter(producer, coroutineBlock).flowOn(Dispatchers.Default),
                            emptyArray<kotlin.Pair<Any?, Any?>>(),
                            ActionContinuation(selection2, null, 1)
                        )
                        // Cleared before suspending because state 1 never reads them. This also
                        // keeps the parked object from holding the collector and the input.
                        _collector = null
                        state = null
                        // label is advanced before emitAll. If emitAll suspends, the resume enters
                        // state 1 instead of rebuilding the flow; re-entering state 0 would hit
                        // the cleared _collector and throw a NullPointerException.
                        label = 1
                        // emitAll forwards every item of flowi. When it suspends,
                        // COROUTINE_SUSPENDED is passed up; otherwise the body ends here with
                        // Unit.
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    // Reached only by resuming after emitAll suspended. All that is left is
                    // checking the outcome.
                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 0. It turns a Throwable into one result through the owner's
            // errorMapper, cast as ResultMapper.
            1 -> {
                // The cast runs before label is checked, so it runs on resume too. An owner whose
                // errorMapper is not a ResultMapper fails even in state 1.
                val function1 = (captured as ViewModelOwner).errorMapper as ResultMapper

                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        // The value is the exception caught upstream by catchErrors. It is read
                        // once, and only in state 0.
                        val throwable = state as Throwable

                        // Only ApiRepositoryException.BadRequest gets the fixed
                        // ActionErrors.badRequest input, so the mapper never sees that exception's
                        // own details. Example: a BadRequest emits errorMapper(badRequest); an
                        // IOException emits errorMapper(wrapError(ioException)).
                        if (throwable is ApiRepositoryException.BadRequest) {
                            val resolution = function1.invoke(ActionErrors.badRequest)
                            _collector = null
                            state = null
                            // Labels 1 and 2 record which path emitted. Both resume states are
                            // handled identically.
                            label = 1
                            // If emit finished without suspending, the body ends with Unit.
                            // Otherwise control drops to the shared COROUTINE_SUSPENDED return
                            // below.
                            if (flowCollector.emit(
                                    resolution,
                                    this
                                ) !== coroutineSingletons
                            ) return Unit
                        } else {
                            // Every throwable other than BadRequest is wrapped by
                            // ErrorHandler.wrapError before mapping, including subclasses of
                            // ApiRepositoryException other than BadRequest.
                            val resolution = function1.invoke(ErrorHandler.wrapError(throwable))
                            _collector = null
                            state = null
                            label = 2
                            if (flowCollector.emit(
                                    resolution,
                                    this
                                ) !== coroutineSingletons
                            ) return Unit
                        }
                        // Reached only when the emit on either path suspended.
                        return coroutineSingletons
                    }

                    // Resume after either emit. It only checks the outcome and emits nothing
                    // further.
                    1, 2 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder with no handler from this class. It streams ChatViewModel state through
            // StoreFlow, ChatStateLambda and ConfiguredFlow. The incoming value is never read
            // here; state is only cleared.
            2 -> {
                val selection2 = captured as TaskHolderOwner
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!

                        // viewModel must be a ChatViewModel. Its state is the source stream for
                        // every stage below.
                        val chatViewModel = selection2.viewModel as ChatViewModel
                        val storeFlow = StoreFlow(chatViewModel.state)
                        val chatStateLambda = ChatStateLambda(chatViewModel, null, 23)
                        val configuredFlow = ConfiguredFlow(FlowAdapter(storeFlow, chatStateLambda), 3)
                        // Wrapping runs from the inside out: MappedFlow, then withHandler with the
                        // default start policy and ChatFlowHandlers, then catchErrors with a
                        // CatchEmitter. flowOn comes last, so the whole chain, catch stage
                        // included, runs on Dispatchers.Default.
                        val flowi = (
                            TaskHolder.catchErrors(
                                TaskHolder.withHandler(
                                    MappedFlow(configuredFlow, 28),
                                    StartPolicy.DEFAULT,
                                    ChatFlowHandlers.DEFAULT
                                ),
                                emptyArray<kotlin.Pair<Any?, Any?>>(),
                                CatchEmitter(3, 18, null)
                            )).flowOn(Dispatchers.Default
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for a DiscussionWritePost. It feeds the post and the transformer into a
            // ReaderMessageLauncher producer and maps failures with DiscussionErrorLambda. There
            // is no dispatcher change, so it runs in the collector's context.
            3 -> {
                val selection2 = captured as DiscussionStateTransformer
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val obj2 = state as DiscussionWritePost

                        val selection3 = ReaderMessageLauncher(obj2, selection2, null, 22)
                        val flow =
                            TaskHolder.catchErrors(FlowProducer(selection3), emptyArray<kotlin.Pair<Any?, Any?>>(), DiscussionErrorLambda(3, 11, null))
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for a Form that works through the OrderLockerSource of the captured
            // NetworkClient. Failures go to SubmitOrderFlowLambda instead of an ActionContinuation
            // handler.
            4 -> {
                val selection2 = captured as NetworkClient
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        // The incoming value must be a Form. It is handed unchanged to
                        // ComplaintDataLoader together with the source.
                        val form = state as Form

                        val orderLockerSource = selection2.source as OrderLockerSource
                        // flowOn here moves only the loader producer onto Dispatchers.Default,
                        // before the result is given to SwitchingFlow.
                        val selection3 = ComplaintDataLoader(orderLockerSource, form, null, 0)
                        val flow = (
                            FlowProducer(selection3)).flowOn(
                            Dispatchers.Default
                        )
                        // SwitchingFlow gets the client with tag 2; branch 5 builds the same
                        // wrapper with tag 3.
                        val switchingFlow = SwitchingFlow(flow, selection2, 2)
                        val coroutineBlock = CoroutineBlock(selection2, null, 23)
                        // flowOn is applied twice in this branch. The second call also moves the
                        // SwitchingFlow stage, the CoroutineBlock stage and the catch wrapper onto
                        // Dispatchers.Default.
                        val flowi = (
                            TaskHolder.catchErrors(
                                FlowAdapter(switchingFlow, coroutineBlock),
                                emptyArray<kotlin.Pair<Any?, Any?>>(),
                                SubmitOrderFlowLambda(selection2, null, 27)
                            )).flowOn(Dispatchers.Default
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Like branch 4 but without a form. GuideFlowLambda reads only the OrderLockerSource,
            // and the incoming value is not used.
            5 -> {
                val u5 = captured as MultiTaskHandler
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!

                        val orderLockerSource = u5.source as OrderLockerSource
                        val selection2 = GuideFlowLambda(orderLockerSource, null, 0)
                        val flow = FlowProducer(selection2).flowOn(Dispatchers.Default)
                        // There is no CoroutineBlock stage here, unlike branch 4. The
                        // SwitchingFlow output goes straight into catchErrors with
                        // SubmitOrderFlowLambda tag 28.
                        val flowi = (
                            TaskHolder.catchErrors(SwitchingFlow(flow, u5, 3), emptyArray<kotlin.Pair<Any?, Any?>>(), SubmitOrderFlowLambda(u5, null, 28))).flowOn(
                            Dispatchers.Default
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for a Form on an order product detail. It merges a stream derived from the
            // ReviewRepository state with a second stream started in the view model's scope. There
            // is no catchErrors here, so this branch does not map failures from either source.
            6 -> {
                val selection2 = captured as OrderProductDetailViewModel
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val obj2 = state as Form

                        // repository must be a ReviewRepository, and its state is read once when
                        // the branch runs.
                        val repositoryState = (selection2.repository as ReviewRepository).state
                        // transformLatest restarts ActionSuspendLambda each time the routed
                        // repository state emits, cancelling the run for the previous state. merge
                        // collects both inputs concurrently and interleaves their items in arrival
                        // order.
                        val flow = merge(
                            (
                                FlowAdapter(
                                    RoutedFlow(repositoryState, 2),
                                    DetailFlowLambda(2, 17, null)
                                )).transformLatest(ActionSuspendLambda(null, selection2, obj2, 8)
                            ),
                            SharingUtils.startIn(selection2.scope, Unit, null)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 8. It runs SecurityCodeStateEmitter for the form, with
            // no dispatcher change.
            7 -> {
                val u5 = captured as MultiTaskHandler
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val form = state as Form

                        val selection2 = SecurityCodeStateEmitter(u5, form, null)
                        val flow = TaskHolder.catchErrors(
                            FlowProducer(selection2),
                            emptyArray<kotlin.Pair<Any?, Any?>>(),
                            ActionContinuation(u5, null, 8)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 7. It wraps the Throwable with ErrorHandler.wrapError, maps it
            // through the MultiTaskHandler's errorMapper cast as SecurityCodeCallbacks, and emits
            // exactly one value.
            8 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val th = state as Throwable

                        // captured is cast only inside state 0 here, so resuming at state 1 does
                        // not touch the owner. Branch 1, by contrast, casts before checking label.
                        val resolution =
                            ((captured as MultiTaskHandler).errorMapper as SecurityCodeCallbacks).invoke(ErrorHandler.wrapError(th))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 10. It splits SendEncryptedSecurityCodeParams into form
            // and security code and submits both through SubmitSecurityCodeHandler.
            9 -> {
                val selection2 = captured as ScopeHolder
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val sendEncryptedSecurityCodeParams = state as SendEncryptedSecurityCodeParams

                        val str2 = sendEncryptedSecurityCodeParams.securityCode
                        val form = sendEncryptedSecurityCodeParams.form
                        val selection3 =
                            SubmitSecurityCodeHandler(selection2, form, str2, null)
                        val selection4 = FlowProducer(selection3)
                        // CoroutineBlock tag 24 on the same ScopeHolder is attached to the
                        // producer through FlowAdapter. There is no flowOn here, unlike branch 0.
                        val flowAdapterOwner = CoroutineBlock(selection2, null, 24)
                        val flow =
                            TaskHolder.catchErrors(FlowAdapter(selection4, flowAdapterOwner), emptyArray<kotlin.Pair<Any?, Any?>>(), ActionContinuation(selection2, null, 10))
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 9. It has the same shape as handler 8 but reads errorMapper from
            // a ScopeHolder.
            10 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val th = state as Throwable

                        val resolution =
                            ((captured as ScopeHolder).errorMapper as SecurityCodeCallbacks).invoke(ErrorHandler.wrapError(th))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 12. It applies a UserLocaleSetting through a
            // ReaderMessageLauncher producer, with a start value taken from the owner.
            11 -> {
                val selection2 = captured as ConfigUpdateStreamHandler
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val userLocaleSetting = state as UserLocaleSetting

                        val selection3 =
                            ReaderMessageLauncher(selection2, userLocaleSetting, null, 24)
                        val flow = FlowProducer(selection3)
                        // The start value comes from invoking loadingState as a LocaleClickAction
                        // while the flow is built, once per collection. Here startWith is wrapped
                        // by catchErrors, whereas branches 26 and 28 apply startWith outside
                        // catchErrors.
                        val flowDispatchLambda =
                            TaskHolder.startWith(flow, (selection2.loadingState as LocaleClickAction).invoke(), StartPolicy.DEFAULT)
                        val flowi = (
                            TaskHolder.catchErrors(
                                flowDispatchLambda,
                                emptyArray<kotlin.Pair<Any?, Any?>>(),
                                ActionContinuation(selection2, null, 12)
                            )).flowOn(Dispatchers.Default
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 11. errorMapper is cast as LocaleSettingsHandler.
            12 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val th = state as Throwable

                        val resolution =
                            ((captured as ConfigUpdateStreamHandler).errorMapper as LocaleSettingsHandler).invoke(ErrorHandler.wrapError(th))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler on a BarcodeScanResultHolder. errorMapper is invoked directly, without a
            // cast.
            13 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution = (captured as BarcodeScanResultHolder).errorMapper.invoke(
                            ErrorHandler.wrapError(throwable)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 15. It passes the scan's enabled flag and barcode to
            // BarcodeScanItem.
            14 -> {
                val selection2 = captured as BarcodeScanHolder
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val barcodeScanResult = state as BarcodeScanResult

                        val barcode = barcodeScanResult.barcode
                        val enabled = barcodeScanResult.enabled
                        // The arguments are enabled first and barcode second, the reverse of the
                        // order they are read above.
                        val selection3 =
                            BarcodeScanItem(enabled, barcode, selection2, null)
                        val selection4 = FlowProducer(selection3)
                        val flow =
                            TaskHolder.catchErrors(selection4, emptyArray<kotlin.Pair<Any?, Any?>>(), ActionContinuation(selection2, null, 15))
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 14. It maps through the BarcodeScanHolder's errorMapper.
            15 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution =
                            (captured as BarcodeScanHolder).errorMapper.invoke(ErrorHandler.wrapError(throwable))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for a Form in the news area. The request runs through
            // FormRequestContinuation tag 25, and the stream begins with NewsFormLoading.STATE.
            16 -> {
                val selection2 = captured as FlowHolder
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val form = state as Form

                        val selection3 = FormRequestContinuation(selection2, form, null, 25)
                        // flowFrom is used instead of FlowProducer. Its result is wrapped by
                        // FlowWrapper tag 3 before the loading state is prepended.
                        val flow = TaskHolder.flowFrom(selection3)
                        val flowi = TaskHolder.catchErrors(
                            TaskHolder.startWith(
                                FlowWrapper(flow, 3),
                                NewsFormLoading.STATE,
                                StartPolicy.DEFAULT
                            ), emptyArray<kotlin.Pair<Any?, Any?>>(), CatchEmitter(3, 21, null)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for a NewsValueChange. It replaces one value in the current form and
            // resubmits the updated form.
            17 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val userNewsItemsValue = state as NewsValueChange

                        val th = userNewsItemsValue.newsItems
                        val value = userNewsItemsValue.value
                        val form2 = th.form
                        // Read through the same property path as form2 above, so list and form2
                        // describe the same form.
                        val list = userNewsItemsValue.newsItems.form.values
                        // Sized to the old list, so the rebuilt list has exactly as many entries.
                        val arrayList2 = ArrayList<Value>(list.size)
                        val iterator = list.iterator()
                        // Each entry whose name equals the new value's name is replaced and order
                        // is kept. For example, [a=1, b=2] with b=5 gives [a=1, b=5]. No match
                        // leaves the contents as they were, two entries named b would both become
                        // b=5, and the new value is never appended.
                        while (iterator.hasNext()) {
                            val value2 = iterator.next()
                            val value3 = value2
                            arrayList2.add(
                                if (value3.name == value.name) value else value3
                            )
                        }
                        // copy keeps every other form field and swaps in the rebuilt list. This
                        // code does not modify the original list.
                        val copy = form2.copy(values = arrayList2)
                        // captured is cast as SuspendBlock here, unlike the owner types used by
                        // the other branches.
                        val selection2 = FormRequestContinuation(captured as SuspendBlock, copy, null, 26)
                        val flow = TaskHolder.flowFrom(selection2)
                        // AddAttachmentContinuation gets the flow, the updated form and the
                        // original change, and NewsItemsValue.STATE is emitted first.
                        val flowi = TaskHolder.catchErrors(
                            TaskHolder.startWith(
                                AddAttachmentContinuation(flow, copy, userNewsItemsValue, 24),
                                NewsItemsValue.STATE,
                                StartPolicy.DEFAULT
                            ), emptyArray<kotlin.Pair<Any?, Any?>>(), CatchEmitter(3, 22, null)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 19. It feeds a ReaderMessage to ReaderMessageLauncher
            // tag 28, starting with the owner's initialState value.
            18 -> {
                val selection2 = captured as ViewModelOwner
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val obj2 = state as ReaderMessage

                        val selection3 = ReaderMessageLauncher(obj2, selection2, null, 28)
                        val selection4 = FlowProducer(selection3)
                        // initialState is invoked as a plain Function0 each time this branch runs,
                        // so every collection gets a freshly computed start value.
                        val flowDispatchLambda = TaskHolder.startWith(selection4, (selection2.initialState as Function0<*>).invoke(), StartPolicy.DEFAULT)
                        val flow =
                            TaskHolder.catchErrors(
                                flowDispatchLambda,
                                emptyArray<kotlin.Pair<Any?, Any?>>(),
                                ActionContinuation(selection2, null, 19)
                            )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 18. errorMapper is used as an unchecked Function1.
            19 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution =
                            ((captured as ViewModelOwner).errorMapper as Function1<Any?, Any?>).invoke(ErrorHandler.wrapError(throwable))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 21. It runs an AppAction through PendingState and
            // attaches AnonymousOrderDetail tag 13 through withHandler with the default start
            // policy.
            20 -> {
                val selection2 = captured as NetworkClient
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val appAction = state as AppAction

                        val pendingState = PendingState(selection2, appAction, null, 9)
                        val flow = TaskHolder.flowFrom(pendingState)
                        val flowDispatchLambda =
                            TaskHolder.withHandler(flow, StartPolicy.DEFAULT, AnonymousOrderDetail(13, selection2))
                        val flowi =
                            TaskHolder.catchErrors(
                                flowDispatchLambda,
                                emptyArray<kotlin.Pair<Any?, Any?>>(),
                                ActionContinuation(selection2, null, 21)
                            )
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 20. Unlike the other handlers, it turns the Throwable into
            // localized text with ErrorMessages.DEFAULT and passes that to errorMapper cast as
            // ConfigSource.
            21 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution =
                            ((captured as NetworkClient).errorMapper as ConfigSource).invoke(
                                ErrorHandler.toLocalizedText(ErrorMessages.DEFAULT, throwable)
                            )
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for InputChangedData with no catchErrors. The ReaderMessageLauncher producer
            // tag 29 is forwarded as is, so this branch does not map its failures.
            22 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val inputChangedData = state as InputChangedData

                        val selection2 = ReaderMessageLauncher(captured as TypedHolder, inputChangedData, null, 29)
                        val flow = FlowProducer(selection2)
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 24. It passes a picked BlobAttachmentValue to
            // PickImageCollector.
            23 -> {
                val selection2 = captured as DynamicFormFeature
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        // Only the BlobAttachmentValue subtype is accepted; any other Value throws
                        // ClassCastException.
                        val attachmentValue = state as Value.BlobAttachmentValue

                        val selection3 =
                            PickImageCollector(selection2, attachmentValue, null)
                        val selection4 = FlowProducer(selection3)
                        val flow =
                            TaskHolder.catchErrors(selection4, emptyArray<kotlin.Pair<Any?, Any?>>(), ActionContinuation(selection2, null, 24))
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 23. It maps through DynamicFormFeature's errorMapper without a
            // cast.
            24 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution =
                            (captured as DynamicFormFeature).errorMapper.invoke(ErrorHandler.wrapError(throwable))
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder for DetailReviewParams. It loads the rating through buildFlow, continues
            // with ResumableTask tag 0 through FlowAdapter, and maps failures with
            // ReviewFormErrorHandler.
            25 -> {
                val selection2 = captured as LoadWriteReviewFormUseCase
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val detailReviewParams = state as DetailReviewParams

                        val selection3 = LoadRatingUseCase(detailReviewParams, selection2, null)
                        // buildFlow is used here where most other branches use FlowProducer.
                        val flow = FlowKt.buildFlow(selection3)
                        val selection4 = ResumableTask(selection2, detailReviewParams, null, 0)
                        val flowi = TaskHolder.catchErrors(FlowAdapter(flow, selection4), emptyArray<kotlin.Pair<Any?, Any?>>(), ReviewFormErrorHandler(selection2, null))
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 27. It submits SendRating through SubmitRatingCoroutine.
            26 -> {
                val selection2 = captured as ViewModelOwner
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val sendRating = state as SendRating

                        val selection3 = SubmitRatingCoroutine(sendRating, selection2, null)
                        val selection4 = FlowProducer(selection3)
                        val flow = TaskHolder.catchErrors(selection4, emptyArray<kotlin.Pair<Any?, Any?>>(), ActionContinuation(selection2, null, 27))
                        // startWith wraps the flow that is already caught, so the loading value
                        // from WriteReviewIntentAction is prepended outside the catch handler.
                        val flowi =
                            TaskHolder.startWith(flow, (selection2.loadingState as WriteReviewIntentAction).invoke(), StartPolicy.DEFAULT)
                        _collector = null
                        state = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flowi, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Handler for branch 26. It maps through errorMapper cast as ReviewWriteFunction1.
            27 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution = ((captured as ViewModelOwner).errorMapper as ReviewWriteFunction1).invoke(
                            ErrorHandler.wrapError(throwable)
                        )
                        _collector = null
                        state = null
                        label = 1
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Builder paired with handler 29. It submits SendReview through ResumableTask tag 1,
            // with the same layering as branch 26: catchErrors inside startWith.
            28 -> {
                val selection2 = captured as NetworkClient
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val sendReview = state as SendReview

                        val selection3 = ResumableTask(selection2, sendReview, null, 1)
                        val flow = FlowProducer(selection3)
                        val flowi =
                            TaskHolder.catchErrors(flow, emptyArray<kotlin.Pair<Any?, Any?>>(), ActionContinuation(selection2, null, 29))
                        val flowDispatchLambda = TaskHolder.startWith(flowi, (selection2.loadingState as WriteReviewIntentAction).invoke(), StartPolicy.DEFAULT)
                        _collector = null
                        state = null
                        label = 1
                        // The outermost flow, flowDispatchLambda, is the one forwarded, not flowi.
                        if (FlowKt.emitAll(flowCollector, flowDispatchLambda, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                // Handler for switchId 29, which branch 28 passes, and for any id outside 0 to 28.
                // It casts captured to NetworkClient and errorMapper to ReviewWriteFunction1.
                when (label) {
                    0 -> {
                        throwOnFailure(obj)
                        val flowCollector = _collector!!
                        val throwable = state as Throwable

                        val resolution = ((captured as NetworkClient).errorMapper as ReviewWriteFunction1).invoke(
                            ErrorHandler.wrapError(throwable)
                        )
                        _collector = null
                        state = null
                        label = 1
                        // label 1 is set before emit, so a suspended emit resumes in the
                        // check-only state below.
                        if (flowCollector.emit(resolution, this) === coroutineSingletons) return coroutineSingletons

                        return Unit
                    }

                    // Resume after the single emit. Any label other than 0 or 1 throws
                    // IllegalStateException.
                    1 -> {
                        throwOnFailure(obj)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

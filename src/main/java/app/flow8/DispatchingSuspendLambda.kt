/*
 * Implements one suspend function object whose body is picked by caseId: cases 0 to 28 plus a
 * default. An instance built with a null completion and a captured model is handed to flow
 * operators as a factory. Each call to invoke builds a fresh instance with the same caseId and
 * capture, stores the collector and the second argument on it, and runs invokeSuspend at once.
 * Builder cases assemble a flow from the captured model and forward it with Flow.emitAll. Handler
 * cases turn a Throwable into one state through the model's error mapper and emit it. Several
 * builder cases pass a new handler-case instance of this class to ErrorHandlerHolder.catching, so
 * the class supplies its own catch handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow8

import app.drawing.ActionModelHolder
import app.flow3.CombinedFlow
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.FlowProducer
import kotlinx.coroutines.flow.Flow
import flow.FlowSource
import app.action.flow.SuspendActionLambda
import app.action.flow.OperatorFlow
import app.action.flow.CatchOperatorLambda
import flowlambdas.ValueLambda
import flowlambdas.CatchLambda
import app.cache.SuspendTask
import tasks.DefaultStartPolicy
import tasks.CartStartPolicy
import errorhandling.ErrorHandlerHolder
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.commodity.manuals.CommodityManualsSuspendLambda
import app.commodity.manuals.AddToOrderProductsSearch
import app.commodity.manuals.AddToOrderSearchRepository
import app.commodity.manuals.FilterStateMarker
import app.ui.compose2.CartSuspendAction
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import forms.FormHolder5
import app.attachments.flow.EmitSuccessCoroutine
import success.SuccessModel
import success.SuccessLambda
import success.SuccessErrorLambda
import success.EmitSuccessLambda
import success.EmitErrorLambda
import app.comparison2.ShoppingListGroupTransform
import app.comparison2.ComparisonGroupSource
import comparison.GroupFlow
import comparison.ProductLambda
import comparison.ListQuery
import app.deliverypayment2.DeliveryPaymentInfoMapper
import deliverypayment.DeliveryPaymentCombiner
import results.ResultUtils
import app.mvi.BaseViewModel
import app.mvi.Transformer
import app.resource.LocalizedText
import localizedtext.TextFactory
import kotlin.Function2
import kotlin.Function3
import functions.SingleArgFunction
import errorfactory.ErrorFactory
import app.util3.ConfigUpdateStreamHandler
import kotlin.Unit
import core.TypeToken
import app.common.util.ErrorHandler
import ui.ButtonStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import errormapping.ErrorStateMapper
import cashback.CashbackModel
import cashback.CashbackRequest
import cashback.CashbackInitialState
import mapping.MappedFlow
import search.SearchQuery
import searchstate.InitialStateProvider
import searchstate.SearchErrorMapper
import dispatchers.BackgroundDispatcher
import isic.IsicModel
import isic.IsicCombiner
import isic.IsicValue
import sources.AccountSource
import sources.StateHolder
import settings.SettingsSource
import lambdas.IndexedLambda
import combine.CombineFlow
import detail.DetailModel
import errormappers.ErrorMapper
import okhttp3.Request
import initial.InitialValueProvider
import initial.ErrorValueMapper
import repositories.ListRepository
import repositoryapi.RepositoryApi
import providers.StateProvider
import comparisonrepo.ComparisonRepository
import deliverydata.DeliveryDataSource
import combiners.Combiners
import errorstates.ErrorStateFactory
import cartstate.CartInitialState
import messages.MessageModel
import formstate.FormInitialState

/**
 * Three-argument suspend lambda whose body is chosen by [caseId]: each case either builds a flow
 * for the captured model and emits all of it, or maps a caught error and emits the result.
 */
class DispatchingSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Resume state. It is 0 before the body has run and 1 once the body has started an emit or
     * emitAll. invokeSuspend rejects any other value with IllegalStateException. Nothing sets it
     * back to 0, so each instance runs its body at most once; a later call with label 1 only
     * checks the result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Downstream collector, set by invoke on the fresh instance only and never on the factory
     * instance. It is read once on the first run and then set to null.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * Second invoke argument. Builder cases get the upstream value and cast it to their own type;
     * handler cases get the caught Throwable. It is cleared together with collector before the
     * first emit.
     */
    @JvmField
    var value: Any? = null

    /**
     * Chooses the body in both invoke and invokeSuspend, and invoke copies it into each new
     * instance. Any id outside 0 to 28 becomes 29 on the new instance, which invokeSuspend then
     * routes to its else branch. For example, caseId 40 runs the cashback-params producer.
     */
    @JvmField
    val caseId: Int

    /**
     * Model the body reads from. Each case casts it to the type that case expects, so a capture of
     * the wrong type fails with ClassCastException only when that case runs, not at construction.
     */
    @JvmField
    val capture: Transformer

    /**
     * Capture-first form. invoke uses it for the handler cases 0, 4, 8, 10, 12, 15, 19, 21, 23,
     * 25, 27 and 28, and invokeSuspend uses it to build catch handlers with a null completion.
     * super(3, completion) declares an arity of three.
     */
    constructor(capture: Transformer, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.capture = capture
    }

    /**
     * Completion-first form with the same effect as the other constructor. invoke uses it for
     * builder cases and for the default case.
     */
    constructor(completion: Continuation<Any?>?, capture: Transformer, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.capture = capture
    }

    /**
     * Operator-facing entry point: p1 is the collector, p2 the value or caught Throwable, and p3
     * the caller's continuation. It never runs the body on this instance; it binds a new instance
     * to p3, so the factory object can be invoked many times without sharing collector or value.
     * It returns what invokeSuspend returns: Unit when the body finished, or COROUTINE_SUSPENDED
     * when an emit had to wait.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Unchecked cast, so a null collector gets past this point; handler cases fail later on
        // their !! dereference.
        val flowCollector = p1 as FlowCollector<Any?>?
        return when (caseId) {
            // Handler case. p2 is cast to Throwable before it is stored, so a non-Throwable
            // argument fails here rather than inside invokeSuspend.
            0 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ActionModelHolder, completion, 0).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            // Builder cases store p2 without a cast; invokeSuspend casts it to the Form, request,
            // query or other type that case reads.
            1 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as FormHolder5, 1).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            2 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as CashbackModel, 2).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            // Case 3 builds the search pipeline. The branch below dispatches its catch handler,
            // case 4.
            3 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ActionModelHolder, 3).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            4 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ActionModelHolder, completion, 4).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            5 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as SuccessModel, 5).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            6 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as EmitSuccessCoroutine, 6).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            // Case 7 builds the combined Isic state; case 8 is its handler.
            7 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as IsicModel, 7).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            8 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as IsicModel, completion, 8).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            // Cases 9 and 11 are detail builders; cases 10 and 12 are their respective handlers.
            9 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as DetailModel, 9).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            10 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as DetailModel, completion, 10).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            11 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as DetailModel, 11).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            12 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as DetailModel, completion, 12).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            13 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ActionModelHolder, 13).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            // Case 14 is a form builder on ActionModelHolder and case 15 its handler; case 13 uses
            // a CatchLambda instead.
            14 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ActionModelHolder, 14).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            15 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ActionModelHolder, completion, 15).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            16 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as DetailModel, 16).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            17 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ShoppingListGroupTransform, 17).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            // Case 18 builds the product flow; case 19 is its handler.
            18 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ComparisonGroupSource, 18).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            19 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ComparisonGroupSource, completion, 19).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            20 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ButtonStyle, 20).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            21 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ButtonStyle, completion, 21).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            // Cases 22 to 27 form three builder/handler pairs: 22 with 23, 24 with 25, and 26 with
            // 27.
            22 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as DeliveryPaymentInfoMapper, 22).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            23 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as DeliveryPaymentInfoMapper, completion, 23).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            24 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ActionModelHolder, 24).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            25 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ActionModelHolder, completion, 25).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            26 -> DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as ConfigUpdateStreamHandler, 26).also {
                it.collector = flowCollector
                it.value = p2
            }.invokeSuspend(Unit)
            27 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as ConfigUpdateStreamHandler, completion, 27).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            // Case 28 is a handler only, for MessageModel. It reads the exception's message
            // itself.
            28 -> {
                val error = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                DispatchingSuspendLambda(capture as MessageModel, completion, 28).also {
                    it.collector = flowCollector
                    it.value = error
                }.invokeSuspend(Unit)
            }
            else ->
                DispatchingSuspendLambda(p3 as Continuation<Any?>?, capture as CashbackModel, 29).also {
                    // Default branch. Any caseId outside 0 to 28 produces a new instance with
                    // caseId 29 and a CashbackModel capture, which invokeSuspend's else branch
                    // handles.
                    it.collector = flowCollector
                    it.value = p2
                }.invokeSuspend(Unit)
        }
    }

    /**
     * Runs the body for caseId as a two-state machine. On the first call (label 0) it checks
     * result, builds the flow or the mapped error state, clears collector and value, sets label to
     * 1, then starts emitAll or emit with this object as continuation. A COROUTINE_SUSPENDED
     * return is passed up so the caller suspends. When the emit later resumes this object,
     * invokeSuspend runs again with label 1: a failure in result is rethrown, otherwise Unit
     * signals completion.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Start policy for every startWith call below, except case 26, which passes
        // CartStartPolicy instead.
        val startPolicy = DefaultStartPolicy
        // Stays Unit unless an emit or emitAll suspends, so a synchronous finish and a resumed
        // finish both return Unit.
        var outcome: Any? = Unit
        val captured = capture
        when (caseId) {
            // Handler case. It turns the Throwable into localized text and maps it with the
            // holder's errorMapper, cast to ErrorStateMapper, then emits that single state.
            0 -> {
                // Collector and error are read before the label check because the first run clears
                // both fields. On resumption these locals are null and go unused.
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // A label other than 0 or 1 is never set by this class, so reaching this
                        // throw means the object was resumed in an impossible state.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after a suspended emit. throwOnFailure rethrows a failure carried in
                    // result; otherwise outcome stays Unit and the body is not run again.
                    ResultUtils.throwOnFailure(result)
                } else {
                    // The first run also checks result, so a failure passed into the start is
                    // thrown before any mapping happens.
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ActionModelHolder).errorMapper as ErrorStateMapper)
                        .invoke(ErrorHandler.toLocalizedText(error))
                    // Cleared before emitting so this object keeps no reference to the collector
                    // or the error while it is suspended; the locals carry them into the call.
                    collector = null
                    value = null
                    // Set before emitting, so that when emit resumes this object the label-1 path
                    // runs instead of mapping and emitting a second time.
                    label = 1
                    // The !! makes a null collector fail with NullPointerException here. A
                    // suspended emit is reported upward through outcome.
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Form builder. SuspendActionLambda is wrapped by flowFrom and passed through
            // OperatorFlow, then seeded with FormInitialState. Errors go to a CatchOperatorLambda
            // rather than to a case of this class.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null Form is accepted and handed to the action lambda as
                    // is.
                    val form = value as Form?
                    val producer = ErrorHandlerHolder.flowFrom(SuspendActionLambda(captured as FormHolder5, form, null, 15))
                    // startWith is applied first and catching wraps its result, so the handler is
                    // attached around the already seeded flow. Every case below that uses both
                    // calls keeps this nesting.
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(OperatorFlow(producer, 10), FormInitialState, startPolicy),
                        arrayOf<TypeToken>(),
                        CatchOperatorLambda(3, 21, null),
                    )
                    // The same clear-then-label-then-emit order as in the handler cases applies to
                    // every builder case.
                    collector = null
                    value = null
                    label = 1
                    // emitAll forwards the items of combined to the downstream collector.
                    // COROUTINE_SUSPENDED comes back only when forwarding had to suspend.
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Cashback builder with the same shape as case 1. The producer output goes through
            // MappedFlow, which also receives the request, and the seed is CashbackInitialState.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null CashbackRequest reaches both the action lambda and
                    // MappedFlow.
                    val request = value as CashbackRequest?
                    val producer = ErrorHandlerHolder.flowFrom(SuspendActionLambda(captured as CashbackModel, request, null, 16))
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(MappedFlow(producer, request, 20), CashbackInitialState, startPolicy),
                        arrayOf<TypeToken>(),
                        CatchOperatorLambda(3, 22, null),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Search builder. It runs AddToOrderProductsSearch under flowOn with
            // BackgroundDispatcher, maps results with the holder, seeds them with the holder's
            // initial state through startWithDelay, and routes errors to a new case-4 instance.
            3 -> {
                val holder = captured as ActionModelHolder
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // A null SearchQuery passes this cast but fails with NullPointerException on
                    // the !! below, before any flow is built.
                    val query = value as SearchQuery?
                    val repository = holder.repository as FilterStateMarker?
                    val searchTerm = query!!.searchTerm
                    val form = query.form
                    // Non-null cast of a nullable value. A null repository fails here, and a
                    // repository that is not an AddToOrderSearchRepository fails with
                    // ClassCastException.
                    val searchRepository = repository as AddToOrderSearchRepository
                    val search = AddToOrderProductsSearch(form, searchRepository, searchTerm, null)
                    // flowOn wraps only the search producer. Mapping, the delayed seed and
                    // catching are applied outside it, unlike cases 9, 11 and 18, where flowOn
                    // wraps the whole catching pipeline.
                    val searchFlow = Flow.flowOn(FlowProducer(search), BackgroundDispatcher)
                    // Unlike the other cases, the seed is attached with startWithDelay, which
                    // takes two Long arguments in place of a start policy. The handler is a fresh
                    // instance with a null completion and caseId 4; each invoke on it spawns its
                    // own case-4 instance.
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWithDelay(
                            MappedFlow(searchFlow, holder, 21),
                            (holder.initialState as InitialStateProvider).invoke(),
                            100L,
                            400L,
                        ),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(holder, null, 4),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 3. It works like case 0, but casts the holder's errorMapper to
            // SearchErrorMapper.
            4 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ActionModelHolder).errorMapper as SearchErrorMapper)
                        .invoke(ErrorHandler.toLocalizedText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Success builder. A FlowProducer over SuccessLambda is seeded with
            // ResourceState.Loading, and SuccessErrorLambda handles errors. This case never reads
            // value.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val successLambda = SuccessLambda(captured as SuccessModel, null)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(FlowProducer(successLambda), ResourceState.Loading, startPolicy),
                        arrayOf<TypeToken>(),
                        SuccessErrorLambda(3, null),
                    )
                    // value is cleared even though this case does not read it, so the reference
                    // still drops before emitting.
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Same as case 5, but with EmitSuccessLambda and EmitErrorLambda over an
            // EmitSuccessCoroutine capture. value is again unused.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val successLambda = EmitSuccessLambda(captured as EmitSuccessCoroutine, null)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(FlowProducer(successLambda), ResourceState.Loading, startPolicy),
                        arrayOf<TypeToken>(),
                        EmitErrorLambda(3, null),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Isic builder. It combines three sources: the account state flow, the settings store
            // observed through an IndexedLambda producer, and the isicEnabled preference flag.
            // IsicCombiner merges them, MappedFlow maps them with the model, and a case-8 instance
            // catches errors. No initial state is attached.
            7 -> {
                val isicModel = captured as IsicModel
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val accountFlow = (isicModel.accountSource as AccountSource).accountState.asFlow()
                    val settingsFlow = (isicModel.settingsSource as SettingsSource).store.observe()
                    val settingsLambda = IndexedLambda(settingsFlow, null, 4)
                    val settingsProducer = FlowProducer(settingsLambda)
                    // The preference key is passed as a literal, so renaming the stored flag
                    // requires changing this string.
                    val isicEnabled = ErrorFactory.observeFlag(isicModel.preferences, "isicEnabled")
                    val combiner = IsicCombiner(isicModel, null)
                    // The sources are listed in a fixed order: account state, settings producer,
                    // enabled flag.
                    val flows = arrayOf<FlowSource>(accountFlow, settingsProducer, isicEnabled)
                    // CombineFlow is passed through Flow.wrap before it is mapped and wrapped in
                    // catching.
                    val combinedFlow = Flow.wrap(CombineFlow(flows, combiner))
                    val combined = ErrorHandlerHolder.catching(
                        MappedFlow(combinedFlow, isicModel, 24),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(isicModel, null, 8),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 7. It uses the model's errorMapper without a cast and builds
            // generic text rather than localized text.
            8 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = (captured as IsicModel).errorMapper.invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Detail builder for a String query. A FlowProducer over ValueLambda is paired with an
            // IndexedLambda in CombinedFlow and caught by a case-10 instance. The whole catching
            // flow is then given to flowOn with BackgroundDispatcher.
            9 -> {
                val detail = captured as DetailModel
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null query is passed to ValueLambda unchanged.
                    val query = value as String?
                    val valueLambda = ValueLambda(query, detail, null, 14)
                    val producer = FlowProducer(valueLambda)
                    val startLambda = IndexedLambda(detail, null, 5)
                    val source = Flow.flowOn(
                        ErrorHandlerHolder.catching(
                            CombinedFlow(producer, startLambda),
                            arrayOf<TypeToken>(),
                            DispatchingSuspendLambda(detail, null, 10),
                        ),
                        BackgroundDispatcher,
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, source, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 9. It maps localized text through queryErrorMapper, whereas case 12
            // uses errorMapper on the same DetailModel.
            10 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as DetailModel).queryErrorMapper as ErrorMapper)
                        .invoke(ErrorHandler.toLocalizedText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Same structure as case 9, but for an IsicValue, with case 12 as the handler.
            11 -> {
                val detail = captured as DetailModel
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null IsicValue is handed to ValueLambda unchanged.
                    val isicValue = value as IsicValue?
                    val valueLambda = ValueLambda(isicValue, detail, null, 15)
                    val producer = FlowProducer(valueLambda)
                    val startLambda = IndexedLambda(detail, null, 6)
                    val source = Flow.flowOn(
                        ErrorHandlerHolder.catching(
                            CombinedFlow(producer, startLambda),
                            arrayOf<TypeToken>(),
                            DispatchingSuspendLambda(detail, null, 12),
                        ),
                        BackgroundDispatcher,
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, source, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 11. It sends localized text through the DetailModel's errorMapper,
            // cast to ErrorMapper.
            12 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as DetailModel).errorMapper as ErrorMapper)
                        .invoke(ErrorHandler.toLocalizedText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Request builder. A SuspendTask built from the request and the holder is wrapped by
            // flowFrom with no initial state, and a CatchLambda handles errors instead of a case
            // of this class.
            13 -> {
                val holder = captured as ActionModelHolder
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null Request is handed to SuspendTask unchanged.
                    val request = value as Request?
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.flowFrom(SuspendTask(request, holder, null, 3)),
                        arrayOf<TypeToken>(),
                        CatchLambda(holder, null, 8),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Form builder on ActionModelHolder. It chains an action lambda and MappedFlow with
            // the holder, seeds from initialState cast to InitialValueProvider, and uses case 15
            // as the handler.
            14 -> {
                val holder = captured as ActionModelHolder
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val form = value as Form?
                    val producer = ErrorHandlerHolder.flowFrom(SuspendActionLambda(holder, form, null, 17))
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(
                            MappedFlow(producer, holder, 26),
                            (holder.initialState as InitialValueProvider).invoke(),
                            startPolicy,
                        ),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(holder, null, 15),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 14. It sends generic text through errorMapper, cast to
            // ErrorValueMapper.
            15 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ActionModelHolder).errorMapper as ErrorValueMapper)
                        .invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // List builder. It observes the repository with the query's primaryFlag and maps items
            // with the detail model. That flow is paired with a CommodityManualsSuspendLambda for
            // secondaryFlag, seeded from the StateProvider, and caught by a CatchLambda.
            16 -> {
                val detail = captured as DetailModel
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val query = value as ListQuery?
                    val primaryFlag = query!!.primaryFlag
                    val secondaryFlag = query.secondaryFlag
                    // Double cast: the repository must be both RepositoryApi and ListRepository,
                    // otherwise ClassCastException is thrown.
                    val items = ((detail.repository as RepositoryApi) as ListRepository).observe(primaryFlag)
                    val mappedFlow = MappedFlow(items, detail, 29)
                    val manualsLambda = CommodityManualsSuspendLambda(secondaryFlag, detail, null, 1)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(
                            CombinedFlow(mappedFlow, manualsLambda),
                            (detail.initialState as StateProvider).invoke(),
                            startPolicy,
                        ),
                        arrayOf<TypeToken>(),
                        CatchLambda(detail, null, 10),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Comparison group builder. It observes the repository, then combines a GroupFlow for
            // the given group with an IndexedLambda over that group. This case adds neither a seed
            // nor a catching wrapper.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: a null group reaches both GroupFlow and IndexedLambda.
                    val group = value as ComparisonGroup?
                    val groups = ((captured as ShoppingListGroupTransform).repository as ComparisonRepository).observe(1)
                    val groupFlow = GroupFlow(groups, group, 0)
                    val groupLambda = IndexedLambda(group, null, 9)
                    val combined = CombinedFlow(groupFlow, groupLambda)
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Product builder. ProductLambda is seeded with source.initialState, caught by a
            // case-19 instance, and the whole result is placed under flowOn with
            // BackgroundDispatcher.
            18 -> {
                val source = captured as ComparisonGroupSource
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Cast to the Real subtype. null passes, but any other ComparisonProduct fails
                    // with ClassCastException.
                    val product = value as ComparisonProduct.Real?
                    val productLambda = ProductLambda(source, product, null)
                    val productFlow = Flow.flowOn(
                        ErrorHandlerHolder.catching(
                            ErrorHandlerHolder.startWith(FlowProducer(productLambda), source.initialState.invoke(), startPolicy),
                            arrayOf<TypeToken>(),
                            DispatchingSuspendLambda(source, null, 19),
                        ),
                        BackgroundDispatcher,
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, productFlow, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 18. It sends localized text through the source's errorMapper
            // without a cast.
            19 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = (captured as ComparisonGroupSource).errorMapper.invoke(ErrorHandler.toLocalizedText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Button builder. The manuals lambda receives the Boolean, the flow is seeded with the
            // view model's state reached through source as StateHolder, and case 21 handles
            // errors.
            20 -> {
                val buttonStyle = captured as ButtonStyle
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Non-null cast: a null value fails here with an exception rather than
                    // defaulting to false.
                    val enabled = value as Boolean
                    val manualsLambda = CommodityManualsSuspendLambda(2, buttonStyle, null, enabled)
                    // The seed reads the state property while this case runs, so the flow starts
                    // from the state as it was when it was built.
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(
                            FlowProducer(manualsLambda),
                            ((buttonStyle.source as StateHolder).viewModel as BaseViewModel<*>).state,
                            startPolicy,
                        ),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(buttonStyle, null, 21),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 20. It sends generic text through errorMapper, cast to
            // ErrorStateFactory.
            21 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ButtonStyle).errorMapper as ErrorStateFactory)
                        .invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Delivery and payment builder. It combines five data-source streams with
            // DeliveryPaymentCombiner and feeds the merged flow to a DispatchingProducerLambda
            // together with the mapper. The result is seeded with mapper.initialState and handled
            // by case 23.
            22 -> {
                val mapper = captured as DeliveryPaymentInfoMapper
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val dataSource = mapper.dataSource as DeliveryDataSource
                    // Arguments in order: deliveries, payments, selection, summary, options, then
                    // the combiner last.
                    val merged = Combiners.combine(
                        dataSource.deliveries,
                        dataSource.payments,
                        dataSource.selection,
                        dataSource.summary,
                        dataSource.options,
                        DeliveryPaymentCombiner(null),
                    )
                    val producerLambda = DispatchingProducerLambda(merged, null, mapper, 11)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(FlowProducer(producerLambda), mapper.initialState.invoke(), startPolicy),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(mapper, null, 23),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 22. It sends generic text through the mapper's errorMapper without
            // a cast.
            23 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = (captured as DeliveryPaymentInfoMapper).errorMapper.invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Builder that takes no input from value. An IndexedLambda over the holder is seeded
            // with the view model's current state and handled by case 25.
            24 -> {
                val holder = captured as ActionModelHolder
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val holderLambda = IndexedLambda(holder, null, 15)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(
                            FlowProducer(holderLambda),
                            ((holder.source as StateHolder).viewModel as BaseViewModel<*>).state,
                            startPolicy,
                        ),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(holder, null, 25),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 24. It sends generic text through errorMapper, cast to
            // ErrorStateFactory.
            25 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ActionModelHolder).errorMapper as ErrorStateFactory)
                        .invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Cart builder. A FlowProducer over CartSuspendAction is seeded from initialState cast
            // to CartInitialState, and case 27 handles errors. This is the only startWith that
            // uses CartStartPolicy.
            26 -> {
                val handler = captured as ConfigUpdateStreamHandler
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    val cartAction = CartSuspendAction(handler, null)
                    val combined = ErrorHandlerHolder.catching(
                        ErrorHandlerHolder.startWith(
                            FlowProducer(cartAction),
                            (handler.initialState as CartInitialState).invoke(),
                            CartStartPolicy,
                        ),
                        arrayOf<TypeToken>(),
                        DispatchingSuspendLambda(handler, null, 27),
                    )
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Handler for case 26. It sends generic text through errorMapper, cast to
            // ErrorStateFactory.
            27 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mapped = ((captured as ConfigUpdateStreamHandler).errorMapper as ErrorStateFactory)
                        .invoke(ErrorHandler.toGenericText(error))
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Message handler. Unlike every other handler, it does not always go through
            // ErrorHandler. The errorMapper is cast to SingleArgFunction and receives a
            // LocalizedText.
            28 -> {
                val flowCollector = collector
                val error = value as Throwable?
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val errorMapper = (captured as MessageModel).errorMapper as SingleArgFunction
                    // error!! makes a null Throwable fail with NullPointerException before any
                    // mapping. A Throwable with a null message falls to the ErrorHandler branch
                    // below.
                    val message = error!!.message
                    // Prefer the exception's own message; fall back to the generic error text.
                    val text: LocalizedText = if (message != null) {
                        TextFactory.fromMessage(message)
                    } else {
                        ErrorHandler.toLocalizedText(error)
                    }
                    val mapped = errorMapper.invoke(text)
                    collector = null
                    value = null
                    label = 1
                    if (flowCollector!!.emit(mapped, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                // Default body, reached for caseId 29 and, through invoke, for any other id
                // outside 0 to 28. It emits a FlowProducer over DispatchingProducerLambda for the
                // cashback params directly, with no seed and no catching wrapper.
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flowCollector = collector
                    // Nullable cast: null params are handed to the producer lambda unchanged.
                    val params = value as ProductCashbackParams?
                    val producerLambda = DispatchingProducerLambda(captured as CashbackModel, params, null, 13)
                    val producer = FlowProducer(producerLambda)
                    collector = null
                    value = null
                    label = 1
                    if (Flow.emitAll(flowCollector, producer, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        // Unit when the body completed or was resumed without failure, or COROUTINE_SUSPENDED when
        // an emit is still pending. Failures are thrown rather than returned.
        return outcome
    }
}

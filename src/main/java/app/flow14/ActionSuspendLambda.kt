/*
 * Builds and runs one of thirty flow pipelines per call, chosen by caseIndex, for the processor
 * held in captured. invoke takes a collector, an input value and a continuation. It makes a fresh
 * instance with the same processor and index, stores the collector and value in that instance's
 * fields, and starts invokeSuspend. Most pipeline branches turn the value into a request flow,
 * wrap it in an error catch (often with loading or progress state) and emit everything into the
 * collector. The error branches (1, 3, 4, 6, 8, 10, 22, 25) instead map a Throwable to one action
 * through the processor's error handler and emit it; branches 0, 2, 5, 7, 9, 21 and 24 create
 * those handlers as new instances of this class. Each instance is a two-step state machine: label
 * 0 builds and emits, and label 1 only checks the result of the suspended emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow14

import actions.ActionLambda
import address.AddressFormProcessor
import address.AddressFormState
import address.AddressInputStart
import address.FieldStateLambda
import address.ZipCodeInput
import address.ZipCodeValidator
import addressforms.AddressFormSubmitProcessor
import addressinput.AddressInputProcessor
import addressloaders.AddressLoadLambda
import app.flow3.FlowKt
import attachment.AttachmentDeleteRequest
import attachment.AttachmentListFlow
import attachment.AttachmentListLoading
import attachment.AttachmentListRequest
import attachment.AttachmentUploadProcessor
import app.errors2.AttachmentUploadRequest
import attachment.AttachmentUploadStart
import attachment.CatchHandler
import attachmentapi.AttachmentApi
import attachmentapi.AttachmentApiCall
import attachmentdata.AttachmentUploadData
import attachmentlist.AttachmentListProcessor
import combiners.CombineLambda
import conversions.Conversions
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.GalsaLixFavoritePlaces
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import deliveryplaces.DeliveryPlacesRepository
import deliveryplaces.FavoritePlacesLoad
import details.DetailFlow
import details.DetailProcessor
import details.DetailRequest
import kotlinx.coroutines.Dispatchers
import emitters.EmitterLambda
import errorhandlers.ErrorHandlerLambda
import flowcombine.FlowCombine
import app.flow3.CombinedFlow
import flowops.StartLambda
import flowops.TransformLambda
import flowutil.FlowExtensions
import flowwrap.WrappedFlow
import formflows.PlacesResultFlow
import formloaders.FormLoadLambda
import formsubmit.FormSubmitProcessor
import kotlinx.serialization.json.Json
import holder.ProcessorHolder
import loading.ErrorActionMapper
import loading.FlowMapper
import loading.LoadingProvider
import locker.DocumentProcessor
import locker.DocumentRequest
import locker.FormSubmitLambda
import app.checkout.locker2.LockerActionFlow
import locker.LockerCatchLambda
import locker.LockerConfirmation
import locker.LockerConfirmationFlow
import locker.LockerFormFlow
import locker.LockerProcessor
import locker.LockerSelection
import locker.LockerSelectionFlow
import locker.LockerStartLambda
import lockerdocument.DocumentFilterFlow
import lockerdocument.DocumentRepositoryImpl
import lockerpick.LockerSelectionProcessor
import mapping.MappingFlow
import mvi.NoLoading
import mvi.Processor
import mvi.UseCases
import progress.ProgressIndicator
import repositories.AppRepository
import requests.RequestLambda
import source.DataSource
import submission.ConfirmFlow
import submission.ConfirmRequest
import submission.SubmitFlow
import submission.SubmitRequest
import kotlin.Unit
import validation.EmailInput
import validation.EmailValidator
import validation.PhoneInput
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

// Several flow-building suspend lambdas share this class; caseIndex selects which one runs.
class ActionSuspendLambda(
    @JvmField val captured: Processor,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {

    /**
     * Resume point of the state machine. 0 means the branch has not yet emitted, and 1 means it is
     * waiting on emitAll or emit. invokeSuspend throws IllegalStateException for any other value.
     */
    @JvmField var label: Int = 0
    /**
     * Collector handed to invoke. Each branch reads it once on first entry and sets this field to
     * null before suspending, so the resume path never uses it. Error branches call emit on it
     * with !!, so a null collector there ends in a NullPointerException.
     */
    @JvmField var collector: kotlinx.coroutines.flow.FlowCollector<Any?>? = null
    /**
     * Input for the selected branch, set from invoke's second argument. Pipeline branches get a
     * request, form, params or state object here, and error branches get the caught Throwable.
     * Each branch casts it to the type it expects, so a wrong type fails with ClassCastException
     * on first entry. Branch 9 never reads it.
     */
    @JvmField var value: Any? = null

    /**
     * Same as the primary constructor with the first two arguments swapped. invoke uses both
     * orders, and they produce identical instances.
     */
    constructor(completion: kotlin.coroutines.Continuation<Any?>?, captured: Processor, caseIndex: Int) : this(captured, completion, caseIndex)

    /**
     * Called when this object is used as a three-argument function: p1 is the collector, p2 the
     * input value and p3 the continuation. A new instance is built for every call, so label,
     * collector and value of repeated or concurrent calls never mix. This instance only serves as
     * a template that carries captured and caseIndex.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast checks only that p1 is a FlowCollector, not its type argument; anything else
        // fails here with ClassCastException.
        val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>
        // The continuation becomes the new instance's completion. When invokeSuspend finishes or
        // fails after suspending, the outcome is delivered to the caller through it.
        val continuation = p3 as kotlin.coroutines.Continuation<Any?>
        // Each case passes its own index to the copy, so the copy runs the same branch. Any index
        // above 28 or below 0 falls to else and is turned into 29, the locker confirmation branch.
        return when (caseIndex) {
            // invokeSuspend(Unit) starts the copy at label 0. It returns Unit if the emit finished
            // at once, or COROUTINE_SUSPENDED, which tells the caller the result will come later
            // through the continuation.
            0 -> ActionSuspendLambda(continuation, captured, 0).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            // The error cases (1, 3, 4, 6, 8, 10, 22, 25) cast p2 to Throwable here, so a
            // non-Throwable fails before any work starts. Pipeline cases store p2 unchecked and
            // cast it inside invokeSuspend.
            1 -> ActionSuspendLambda(captured, continuation, 1).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            2 -> ActionSuspendLambda(continuation, captured, 2).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            3 -> ActionSuspendLambda(captured, continuation, 3).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            4 -> ActionSuspendLambda(captured, continuation, 4).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            5 -> ActionSuspendLambda(continuation, captured, 5).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            6 -> ActionSuspendLambda(captured, continuation, 6).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            7 -> ActionSuspendLambda(continuation, captured, 7).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            8 -> ActionSuspendLambda(captured, continuation, 8).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            9 -> ActionSuspendLambda(continuation, captured, 9).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            10 -> ActionSuspendLambda(captured, continuation, 10).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            11 -> ActionSuspendLambda(continuation, captured, 11).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            12 -> ActionSuspendLambda(continuation, captured, 12).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            13 -> ActionSuspendLambda(continuation, captured, 13).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            14 -> ActionSuspendLambda(continuation, captured, 14).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            15 -> ActionSuspendLambda(continuation, captured, 15).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            16 -> ActionSuspendLambda(continuation, captured, 16).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            17 -> ActionSuspendLambda(continuation, captured, 17).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            18 -> ActionSuspendLambda(continuation, captured, 18).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            19 -> ActionSuspendLambda(continuation, captured, 19).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            20 -> ActionSuspendLambda(continuation, captured, 20).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            21 -> ActionSuspendLambda(continuation, captured, 21).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            22 -> ActionSuspendLambda(captured, continuation, 22).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            23 -> ActionSuspendLambda(continuation, captured, 23).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            24 -> ActionSuspendLambda(continuation, captured, 24).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            25 -> ActionSuspendLambda(captured, continuation, 25).also { it.collector = collector; it.value = p2 as Throwable }.invokeSuspend(Unit)
            26 -> ActionSuspendLambda(continuation, captured, 26).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            27 -> ActionSuspendLambda(continuation, captured, 27).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            28 -> ActionSuspendLambda(continuation, captured, 28).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
            else -> ActionSuspendLambda(continuation, captured, 29).also { it.collector = collector; it.value = p2 }.invokeSuspend(Unit)
        }
    }

    /**
     * Runs the branch for caseIndex as a resumable state machine. On the first call (label 0) the
     * branch checks the incoming result, reads collector and value, builds its flow, clears both
     * fields, sets label to 1 and emits. If emitAll or emit suspends, the method returns
     * COROUTINE_SUSPENDED and is called again later with the outcome. On that second call only a
     * failure is rethrown, and nothing is rebuilt.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // Fetched once up front. noLoading is used by branches 15, 16 and 20, progressIndicator by
        // every branch that adds loading or progress state, and unit is the value returned on
        // completion.
        val noLoading = NoLoading
        val progressIndicator = ProgressIndicator
        val unit = Unit
        // captured is typed only as Processor, and each branch casts it to the processor type it
        // needs. A lambda built with the wrong processor for its caseIndex fails with
        // ClassCastException when its branch runs.
        val processor = captured
        when (caseIndex) {
            // Load pipeline: runs the LoadRequest through LoadRequestFlow under the holder's
            // loading state and sends errors to branch 1. Unlike branch 2, no flowOn is applied
            // here.
            0 -> {
                val holder = processor as ProcessorHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // label 0 is the first entry and label 1 is the resume after the emit suspended.
                // Every other branch uses the same check.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The resume call carries the outcome of emitAll. A failure in the emitted
                    // flow arrives here as a failed result and is rethrown, so it reaches the
                    // continuation given to invoke.
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    // When the machine is started from invoke the result is Unit, so this check
                    // passes on first entry.
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // Fails with ClassCastException if branch 0 is given anything other than a
                    // LoadRequest.
                    val request = this.value as LoadRequest
                    val requestFlow = LoadRequestFlow(request, holder, null)
                    // The pipeline is built inside out. BuilderFlow runs the request flow, and
                    // withLoading adds the state returned by LoadingProvider.invoke() with the
                    // progress indicator. catchErrors then sends failures to a new branch 1
                    // instance, with an empty array of pairs.
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withLoading(app.flow3.BuilderFlow(requestFlow), (holder.loading as LoadingProvider).invoke(), progressIndicator),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        ActionSuspendLambda(holder, null, 1),
                    )
                    // The fields are cleared before suspending so the instance does not keep the
                    // collector and request reachable through them while the emit runs. The locals
                    // still hold both for the call below.
                    this.collector = null
                    this.value = null
                    // label must be set before emitAll. A suspended emitAll resumes this method,
                    // and label 1 sends that call to the failure check instead of rebuilding the
                    // flow.
                    label = 1
                    // If emitAll finished without suspending, control falls through to return
                    // Unit. Otherwise COROUTINE_SUSPENDED is passed up.
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 0. It converts the Throwable with Conversions.toErrorState,
            // maps it to an action through the holder's ErrorActionMapper, and emits that single
            // action to the collector the catch passed in.
            1 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    // The mapper runs only on first entry. If the emit below suspends, the resumed
                    // call goes straight to the failure check and the mapper is not called again.
                    val action = ((processor as ProcessorHolder).errorHandler as ErrorActionMapper).invoke(Conversions.toErrorState(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    // A failure raised while emitting the action is not caught in this handler; it
                    // propagates to the handler's caller.
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Refresh pipeline, shaped like branch 0 but for a RefreshRequest. The loading state
            // is read from LoadingProvider.store.loading instead of calling the provider, errors
            // go to branch 3, and the chain is moved to Dispatchers.Default.
            2 -> {
                val holder = processor as ProcessorHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // Fails with ClassCastException unless branch 2 is given a RefreshRequest.
                    val request = this.value as RefreshRequest
                    val requestFlow = RefreshRequestFlow(request, holder, null)
                    // The dispatcher wraps the whole chain, so the loading, the request and the
                    // error handler in branch 3 all run on Dispatchers.Default.
                    val flow = (
                        FlowExtensions.catchErrors(
                            FlowExtensions.withLoading(app.flow3.BuilderFlow(requestFlow), (holder.loading as LoadingProvider).store.loading, progressIndicator),
                            arrayOf<kotlin.Pair<Any?, Any?>>(),
                            ActionSuspendLambda(holder, null, 3),
                        )).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 2, built the same way as branch 1: toErrorState, then the
            // holder's ErrorActionMapper, then one emit.
            3 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = ((processor as ProcessorHolder).errorHandler as ErrorActionMapper).invoke(Conversions.toErrorState(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler that needs an ErrorReportingProcessor. It converts the Throwable with
            // Conversions.toFailure instead of toErrorState before passing it to that processor's
            // errorHandler, and emits whatever the handler returns.
            4 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = (processor as ErrorReportingProcessor).errorHandler.invoke(Conversions.toFailure(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Favorite places pipeline. The incoming GalsaLixFavoritePlaces is not loaded again;
            // CombinedFlow joins it with freshly loaded places from the repository, under the
            // processor's loading state, and errors go to branch 6.
            5 -> {
                val placesProcessor = processor as FavoritePlacesProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // Fails with ClassCastException unless branch 5 is given a
                    // GalsaLixFavoritePlaces value.
                    val places = this.value as GalsaLixFavoritePlaces
                    val repository = placesProcessor.repository as DeliveryPlacesRepository
                    // FavoritePlacesLoad reads from the DeliveryPlacesRepository. Its own flowOn
                    // puts the load on Dispatchers.Default, and the outer flowOn below puts the
                    // combine, loading and catch stages on the same dispatcher.
                    val placesLoad = FavoritePlacesLoad(repository, null, 0)
                    val dispatcher = Dispatchers.Default
                    val placesFlow = app.flow3.BuilderFlow(placesLoad).flowOn(dispatcher)
                    val flow = (
                        FlowExtensions.catchErrors(
                            FlowExtensions.withLoading(CombinedFlow(placesFlow, placesProcessor, places, 14), placesProcessor.loading.invoke(), progressIndicator),
                            arrayOf<kotlin.Pair<Any?, Any?>>(),
                            ActionSuspendLambda(placesProcessor, null, 6),
                        )).flowOn(
                        dispatcher,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 5. The FavoritePlacesProcessor's errorHandler receives
            // toErrorState of the Throwable, and its result is emitted once.
            6 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = (processor as FavoritePlacesProcessor).errorHandler.invoke(Conversions.toErrorState(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Places search pipeline. It merges the query's ordering and search text into its form
            // and sends that form to the repository through RequestLambda. PlacesResultFlow then
            // turns the answer into results, and errors go to branch 8.
            7 -> {
                val searchProcessor = processor as PlacesSearchProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val query = this.value as PlacesQuery
                    // form is a var because it may be replaced by the copy that carries the
                    // ordering.
                    var form = query.form
                    val ordering = query.ordering
                    // orderingForm is null when either the ordering or the form is null, and then
                    // the ordering step is skipped. With both present, the form is copied with an
                    // "ordering" value taken from Conversions.toFormValue(ordering.value).
                    val orderingForm = if (ordering != null) form else null
                    if (orderingForm != null) {
                        val withOrdering = orderingForm.copyWithValue("ordering", if (ordering != null) Conversions.toFormValue(ordering.value) else null)
                        // If copyWithValue returns null, the form without ordering is kept instead
                        // of being lost.
                        if (withOrdering != null) {
                            form = withOrdering
                        }
                    }
                    val searchText = query.searchText
                    // Search text is applied the same way on top of the form that may now carry
                    // the ordering. The elvis falls back to form when searchText is null or the
                    // copy returns null. Example: ordering null and searchText "abc" gives a form
                    // with only searchText set; both null gives query.form unchanged.
                    val searchForm = if (searchText != null) form else null
                    val finalForm = searchForm?.copyWithValue("searchText", searchText) ?: form
                    val repository = searchProcessor.repository as DeliveryPlacesRepository
                    // finalForm goes both to the request and to PlacesResultFlow, so results are
                    // built against the same form that was sent.
                    val request = RequestLambda(repository, finalForm, null, 17)
                    val dispatcher = Dispatchers.Default
                    val placesFlow = app.flow3.BuilderFlow(request).flowOn(dispatcher)
                    val flow = (
                        FlowExtensions.catchErrors(
                            FlowExtensions.withLoading(PlacesResultFlow(placesFlow, searchProcessor, finalForm, query, 3), searchProcessor.loading.invoke(), progressIndicator),
                            arrayOf<kotlin.Pair<Any?, Any?>>(),
                            ActionSuspendLambda(searchProcessor, null, 8),
                        )).flowOn(
                        dispatcher,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 7. Like branch 4 it converts with toFailure, here passing
            // the value to the PlacesSearchProcessor's errorHandler.
            8 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = (processor as PlacesSearchProcessor).errorHandler.invoke(Conversions.toFailure(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Streaming pipeline with no input: value is ignored. The holder's DataSource stream
            // is mapped by MappingFlow and wrapped with the loading state from calling
            // holder.loading, and failures go to branch 10.
            9 -> {
                val holder = processor as ProcessorHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // holder.source must be a DataSource and holder.loading a no-argument
                    // function. A holder set up otherwise fails with ClassCastException before any
                    // flow is built.
                    val sourceFlow = (holder.source as DataSource).stream()
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withLoading(MappingFlow(sourceFlow, holder, 3), (holder.loading as () -> Any?).invoke(), progressIndicator),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        ActionSuspendLambda(holder, null, 10),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 9. The holder's errorHandler is called as a plain
            // one-argument function with toFailure of the Throwable.
            10 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = ((processor as ProcessorHolder).errorHandler as (Any?) -> Any?).invoke(Conversions.toFailure(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Submit pipeline: runs the SubmitRequest through SubmitFlow with no loading state and
            // no catchErrors. A failure in the submit flow therefore ends emitAll with an
            // exception that reaches the caller's continuation instead of becoming an action.
            11 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as SubmitRequest
                    // processor must be a FormSubmitProcessor here and in branch 12.
                    val submitFlow = SubmitFlow(processor as FormSubmitProcessor, request, null)
                    val flow = app.flow3.BuilderFlow(submitFlow)
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Confirm pipeline, built like branch 11 from a ConfirmRequest and ConfirmFlow.
            // Failures are not turned into actions here either.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as ConfirmRequest
                    val confirmFlow = ConfirmFlow(processor as FormSubmitProcessor, request, null)
                    val flow = app.flow3.BuilderFlow(confirmFlow)
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Attachment upload. It packs the request's attachments, upload target, upload context
            // and the name from attachments.value into AttachmentUploadData, and runs that through
            // the processor's upload use case. The results are mapped, progress starts with
            // AttachmentUploadStart, and errors go to ErrorHandlerLambda rather than to a branch
            // of this class.
            13 -> {
                val uploadProcessor = processor as AttachmentUploadProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as AttachmentUploadRequest
                    val attachments = request.attachments
                    // attachments.value.name is read while the flow is being built, before any
                    // upload starts.
                    val uploadData = AttachmentUploadData(attachments, request.uploadTarget, request.uploadContext, attachments.value.name)
                    val uploadFlow = UseCases.execute(app.flow3.BuilderFlow(1, uploadData), uploadProcessor.uploadUseCase, null)
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withProgress(MappingFlow(uploadFlow, uploadProcessor, 4), progressIndicator, AttachmentUploadStart),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        ErrorHandlerLambda(3, 26, null),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Attachment list: runs the AttachmentListRequest through AttachmentListFlow under the
            // fixed AttachmentListLoading state. Errors are handled by ErrorHandlerLambda.
            14 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as AttachmentListRequest
                    val listFlow = AttachmentListFlow(processor as AttachmentListProcessor, request, null)
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withLoading(app.flow3.BuilderFlow(listFlow), AttachmentListLoading, progressIndicator),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        ErrorHandlerLambda(3, 27, null),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Attachment delete. The path depends on whether the attachment carries a deleteForm.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as AttachmentDeleteRequest
                    val deleteForm = request.attachment.deleteForm
                    val flow: kotlinx.coroutines.flow.Flow<Any?>
                    // With a deleteForm, the processor's AttachmentApi is called on
                    // Dispatchers.Default and the answer is mapped together with the original
                    // request. No loading state is shown (noLoading), and errors go to
                    // CatchHandler.
                    if (deleteForm != null) {
                        val api = (processor as AttachmentListProcessor).attachmentApi as AttachmentApi
                        val apiCall = AttachmentApiCall(api, deleteForm, null, 4)
                        val deleteFlow = app.flow3.BuilderFlow(apiCall).flowOn(Dispatchers.Default)
                        flow = FlowExtensions.catchErrors(
                            FlowExtensions.withLoading(MappingFlow(deleteFlow, request, 6), noLoading, progressIndicator),
                            arrayOf<kotlin.Pair<Any?, Any?>>(),
                            CatchHandler(3, 0, null),
                        )
                    } else {
                        // Without a deleteForm, the flow comes from an EmitterLambda built with
                        // the request. No API call and no catchErrors are involved.
                        val emitter = EmitterLambda(request, null, 24)
                        flow = app.flow3.BuilderFlow(emitter)
                    }
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Form load for a FormSubmitProcessor. FormLoadLambda runs through buildFlow with
            // noLoading, and errors go to CatchHandler.
            16 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val form = this.value as Form
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withLoading(
                            FlowExtensions.buildFlow(FormLoadLambda(processor as FormSubmitProcessor, form, null, 6)),
                            noLoading,
                            progressIndicator,
                        ),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        CatchHandler(3, 1, null),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Detail pipeline: DetailFlow for the DetailRequest with only an error catch. There is
            // no loading or progress state and no dispatcher change.
            17 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as DetailRequest
                    val detailFlow = DetailFlow(request, processor as DetailProcessor, null)
                    val flow = FlowExtensions.catchErrors(app.flow3.BuilderFlow(detailFlow), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 3, null))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Address form validation. Each field of the loaded state gets its own flow, and the
            // eight flows are combined with the state and the processor. The combination then
            // passes through CombineLambda under an error catch.
            18 -> {
                val addressProcessor = processor as AddressFormProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val state = this.value as AddressFormState
                    // All field values come from state.loadedState, while the zip code format
                    // further down comes from state itself.
                    val loadedState = state.loadedState
                    // name, firm, street, city and note only go through the processor's fieldFlow;
                    // no validator is applied to them here.
                    val nameFlow = FlowMapper(AddressFormProcessor.fieldFlow(addressProcessor, loadedState.name), 7)
                    val firmFlow = FlowMapper(AddressFormProcessor.fieldFlow(addressProcessor, loadedState.firm), 8)
                    val streetFlow = FlowMapper(AddressFormProcessor.fieldFlow(addressProcessor, loadedState.street), 9)
                    val cityFlow = FlowMapper(AddressFormProcessor.fieldFlow(addressProcessor, loadedState.city), 10)
                    val noteFlow = FlowMapper(AddressFormProcessor.fieldFlow(addressProcessor, loadedState.note), 11)
                    val email = loadedState.email
                    // A null email skips validation and BuilderFlow(1, null) is used instead, so
                    // the array below always holds eight flows.
                    val emailValidation: kotlinx.coroutines.flow.Flow<Any?> = if (email == null) {
                        app.flow3.BuilderFlow(1, null)
                    } else {
                        // The validator gets the email field state, and the input carries the
                        // field's value and its required flag.
                        UseCases.validate(
                            EmailValidator(FieldStateLambda(email, 0)),
                            EmailInput(email.value, email.required),
                            null,
                        )
                    }
                    val emailFlow = FlowMapper(emailValidation, 12)
                    val zipCode = loadedState.zipCode
                    // The zip code is checked against state.zipCodeFormat together with its value
                    // and required flag. A null zip code gets the same BuilderFlow as a null
                    // email.
                    val zipCodeFormat = state.zipCodeFormat
                    val zipCodeValidation: kotlinx.coroutines.flow.Flow<Any?>
                    if (zipCode == null) {
                        zipCodeValidation = app.flow3.BuilderFlow(1, null)
                    } else {
                        zipCodeValidation = UseCases.validate(
                            ZipCodeValidator(FieldStateLambda(zipCode, 2)),
                            ZipCodeInput(zipCode.value, zipCode.required, zipCodeFormat),
                            null,
                        )
                    }
                    val zipCodeFlow = FlowMapper(zipCodeValidation, 13)
                    val phone = loadedState.phone
                    val phoneValidation: kotlinx.coroutines.flow.Flow<Any?> = if (phone == null) {
                        app.flow3.BuilderFlow(1, null)
                    } else {
                        // Phone uses the processor's phoneValidator rather than one built for this
                        // call.
                        UseCases.validate(addressProcessor.phoneValidator, PhoneInput(phone, null, null, 6), null)
                    }
                    // CombinedFlow receives the flows in this order, so changing the order changes
                    // which field lands at each position.
                    val fieldFlows = arrayOf<kotlinx.coroutines.flow.Flow<Any?>>(
                        nameFlow, firmFlow, streetFlow, cityFlow, noteFlow, emailFlow, zipCodeFlow, FlowMapper(phoneValidation, 14),
                    )
                    val combined = CombinedFlow(fieldFlows, state, addressProcessor, 16)
                    val combine = CombineLambda(2, 10, null)
                    // No loading, progress or dispatcher is added; only errors are routed to
                    // CatchHandler.
                    val flow = FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(combined, combine), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 4, null))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Address input start. It combines the user's authorized state with the loaded form
            // and address, with progress starting from AddressInputStart.
            19 -> {
                val inputProcessor = processor as AddressInputProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val params = this.value as AddressInputParams
                    val authorized = (inputProcessor.userStore as AppRepository).userState.observe().authorizedOrThrow()
                    // distinctUntilChanged drops consecutive equal values of the mapped user
                    // state, so the combine is not fed the same value twice in a row. That part
                    // runs on Dispatchers.Default, while the form load and the combine get no
                    // dispatcher here.
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withProgress(
                            FlowCombine.combine(
                                FlowMapper(authorized, 15).distinctUntilChanged().flowOn(Dispatchers.Default),
                                FlowExtensions.buildFlow(FormLoadLambda(inputProcessor, params, null, 7)),
                                AddressLoadLambda(inputProcessor, params, null),
                            ),
                            progressIndicator,
                            AddressInputStart,
                        ),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        CatchHandler(3, 5, null),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Address form submit. The form is loaded through FormLoadLambda, mapped with the
            // processor and shown with noLoading, and errors go to CatchHandler.
            20 -> {
                val formProcessor = processor as AddressFormSubmitProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val form = this.value as Form
                    val formFlow = FlowExtensions.buildFlow(FormLoadLambda(formProcessor, form, null, 8))
                    val flow = FlowExtensions.catchErrors(
                        FlowExtensions.withLoading(MappingFlow(formFlow, formProcessor, 10), noLoading, progressIndicator),
                        arrayOf<kotlin.Pair<Any?, Any?>>(),
                        CatchHandler(3, 6, null),
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Form submit for a holder. FormSubmitLambda sends the form and EmitterLambda is
            // applied to its flow through BlockOperatorFlow. Errors go to branch 22, and the chain
            // runs on Dispatchers.Default.
            21 -> {
                val holder = processor as ProcessorHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val form = this.value as Form
                    val submit = FormSubmitLambda(holder, form, null)
                    val submitFlow = app.flow3.BuilderFlow(submit)
                    val emitter = EmitterLambda(holder, null, 25)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(submitFlow, emitter), arrayOf<kotlin.Pair<Any?, Any?>>(), ActionSuspendLambda(holder, null, 22))).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 21. toErrorState of the Throwable is passed to the holder's
            // errorHandler, called as a function, and the result is emitted.
            22 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = ((processor as ProcessorHolder).errorHandler as (Any?) -> Any?).invoke(Conversions.toErrorState(error))
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            23 -> {
                val lockerProcessor = processor as LockerProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // The when has no else, so every kind of ValroTecParams needs a branch. For
                    // FromUri, transformLatest cancels the running transform whenever lockerState
                    // emits a new value.
                    val params = this.value as ValroTecParams
                    // The when covers the four ValroTecParams kinds. Only FromRestoreAction
                    // gets its own catchErrors and dispatcher here; the FromUri and action paths
                    // have no error handling in this branch.
                    val flow: kotlinx.coroutines.flow.Flow<Any?> = when (params) {
                        is ValroTecParams.FromUri ->
                            ((lockerProcessor.repository as AppRepository).lockerState).transformLatest(TransformLambda(null, lockerProcessor, params, 23))
                        is ValroTecParams.FromStartAction, is ValroTecParams.FromNavigationAction -> {
                            // Start and navigation actions are built the same way, with the params
                            // passed to LockerActionFlow unchanged.
                            val actionFlow = LockerActionFlow(lockerProcessor, params, null)
                            app.flow3.BuilderFlow(actionFlow)
                        }
                        is ValroTecParams.FromRestoreAction -> {
                            val form = params.form
                            // On restore, the stored form runs through the processor's
                            // formUseCase, LockerFormFlow wraps the result, and LockerStartLambda
                            // is applied to it. LockerCatchLambda handles errors instead of a
                            // branch of this class.
                            val formFlow = UseCases.execute(app.flow3.BuilderFlow(1, form), lockerProcessor.formUseCase, null)
                            val lockerFormFlow = LockerFormFlow(formFlow, lockerProcessor, 0)
                            val start = LockerStartLambda(lockerProcessor, null, 1)
                            (
                                FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(lockerFormFlow, start), arrayOf<kotlin.Pair<Any?, Any?>>(), LockerCatchLambda(lockerProcessor, null, 1))).flowOn(
                                Dispatchers.Default,
                            )
                        }
                    }
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // App action pipeline. It runs the AppAction through ActionLambda and applies
            // EmitterLambda, sends errors to branch 25, and runs on Dispatchers.Default.
            24 -> {
                val holder = processor as ProcessorHolder
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val action = this.value as AppAction
                    val actionLambda = ActionLambda(holder, action, null, 7)
                    val actionFlow = app.flow3.BuilderFlow(actionLambda)
                    val emitter = EmitterLambda(holder, null, 26)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(actionFlow, emitter), arrayOf<kotlin.Pair<Any?, Any?>>(), ActionSuspendLambda(holder, null, 25))).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Error handler for branch 24. Unlike the other handlers, it passes the Throwable to
            // the holder's errorHandler as it is, without toErrorState or toFailure.
            25 -> {
                val collector = this.collector
                val error = this.value as Throwable
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val action = ((processor as ProcessorHolder).errorHandler as (Any?) -> Any?).invoke(error)
                    this.collector = null
                    this.value = null
                    label = 1
                    if (collector!!.emit(action, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Locker selection: LockerSelectionFlow for the chosen LockerSelection, with an error
            // catch and Dispatchers.Default but no loading state.
            26 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val selection = this.value as LockerSelection
                    val selectionFlow = LockerSelectionFlow(processor as LockerSelectionProcessor, selection, null)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BuilderFlow(selectionFlow), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 7, null))).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Document pipeline. It watches the stored documents for one document number and the
            // repository's update stream, and merges both. The merged items are then mapped with
            // the DocumentProcessor and passed through CombineLambda.
            27 -> {
                val documentProcessor = processor as DocumentProcessor
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val request = this.value as DocumentRequest
                    val documentRepository = documentProcessor.documentRepository
                    val form = request.form
                    val documentNumber = request.documentNumber
                    // documentRepository is cast to DocumentRepositoryImpl to reach its
                    // dataSources; any other implementation fails here with ClassCastException.
                    val repository = documentRepository as DocumentRepositoryImpl
                    val dataSources = repository.dataSources
                    val documentsFlow = dataSources.documents.observe()
                    // Only documents matching request.documentNumber pass DocumentFilterFlow.
                    val filteredFlow = DocumentFilterFlow(documentsFlow, documentNumber, 0)
                    // transformLatest restarts the transform for the request's form on each update
                    // and cancels the one still running.
                    val updatesFlow = dataSources.repository.updates.transformLatest(TransformLambda(null, repository, form, 17))
                    val start = StartLambda(repository, form, null, 19)
                    // FlowKt.F combines the filtered documents with the started update stream. The
                    // whole result is then wrapped and moved to the background dispatcher.
                    val mergedFlow = kotlinx.coroutines.flow.merge(filteredFlow, app.flow3.BlockOperatorFlow(updatesFlow, start))
                    // merge collects both sources at once and forwards items in arrival order, so
                    // document items and update items can interleave. It completes only after both
                    // sources complete.
                    val wrappedFlow = WrappedFlow(mergedFlow, 4)
                    val dispatcher = Dispatchers.Default
                    val documentFlow = wrappedFlow.flowOn(dispatcher)
                    val mappedFlow = MappingFlow(documentFlow, documentProcessor, 12)
                    val combine = CombineLambda(2, 11, null)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(mappedFlow, combine), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 8, null))).flowOn(
                        dispatcher,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            // Address input action. ActionLambda runs for the form with the AddressInputProcessor,
            // and CombineLambda is applied. Errors go to CatchHandler, and the chain runs on
            // Dispatchers.Default.
            28 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val form = this.value as Form
                    val actionLambda = ActionLambda(processor as AddressInputProcessor, form, null, 8)
                    val actionFlow = app.flow3.BuilderFlow(actionLambda)
                    val combine = CombineLambda(2, 12, null)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(actionFlow, combine), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 9, null))).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // Locker confirmation, for index 29 and every index invoke maps to it.
                // LockerConfirmationFlow runs for the LockerConfirmation, then CombineLambda, with
                // an error catch on Dispatchers.Default.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    results.ResultUtils.throwOnFailure(result)
                } else {
                    results.ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val confirmation = this.value as LockerConfirmation
                    val confirmationFlow = LockerConfirmationFlow(processor as LockerSelectionProcessor, confirmation, null)
                    val sourceFlow = app.flow3.BuilderFlow(confirmationFlow)
                    val combine = CombineLambda(2, 13, null)
                    val flow = (
                        FlowExtensions.catchErrors(app.flow3.BlockOperatorFlow(sourceFlow, combine), arrayOf<kotlin.Pair<Any?, Any?>>(), CatchHandler(3, 10, null))).flowOn(
                        Dispatchers.Default,
                    )
                    this.collector = null
                    this.value = null
                    label = 1
                    if (FlowKt.emitAll(collector, flow, this) == suspended) {
                        return suspended
                    }
                }
            }
        }
        // Reached when the emit finished without suspending, or on the resumed call once the
        // failure check passed. Returning Unit completes the lambda.
        return unit
    }
}

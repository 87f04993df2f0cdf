/*
 * Runs one of thirty branches of a suspending (collector, value) callback, chosen by the integer
 * fixed at construction, so a single class can act as the body of many flow operators. Most
 * branches cast the stored owner and the incoming value to the types that branch expects, build an
 * inner flow, wrap it with FlowHelpers error catching or progress, and forward it into the
 * collector with emitAll. Error branches take a Throwable, map it with ErrorMapping and emit what
 * the owner's handler returns. Work branches often create a new instance as their catch handler,
 * pairing 1 with 2, 9 with 10, 21 with 22, 26 with 27 and 28 with 29, which falls to else.
 */
package app.flow.continuation

import actionscreen.ActionLoading
import actionscreen.ActionRequest
import actionscreen.ActionViewModel
import actionsteps.ActionStep
import attachments.AttachmentFormInput
import attachments.AttachmentFormViewModel
import attachmentstore.AttachmentRepositoryImpl
import base.FormLoading
import callbacks.ErrorCallback
import callbacks.PrepareStep
import checks.CheckBlock
import checks.CheckInput
import cz.pridador.base.api.debug.api.model.DebugSettings
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import debugtools.DebugSource
import deliveryoptions.DeliveryLoading
import deliveryoptions.DeliveryOption
import deliveryoptions.DeliveryOptionBlock
import deliveryrepo.DeliveryRepository
import deliveryscreen.DeliveryFormViewModel
import errormapping.ErrorMapping
import errorsteps.ErrorStep
import errortypes.GenericError
import fallback.FallbackStep
import fallible.FallibleViewModel
import features.FeatureModel
import flowhelpers.FlowHelpers
import formblocks.FormBlock
import formerrors.FormErrorType
import formscreen.FormViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import lookup.LookupViewModel
import presenters.FeaturePresenter
import progress.ErrorMapper
import progress.ProgressSource
import progressui.DefaultProgress
import recipients.RecipientFormViewModel
import recipients.RecipientItemsBlock
import recipients.RecipientLoading
import recipients.RecipientViewModel
import reporting.ErrorReporter
import requests.RequestStep
import requests.SelectionInput
import results.FormResultFlow
import scanning.ScanBlock
import scanning.ScanEvent
import scanning.ScanInput
import scanning.ScanResult
import scanscreen.ScanViewModel
import sharedsteps.SharedStep
import startsteps.StartStep
import statestore.StateRepository
import stateflows.StateMappedFlow
import steps.LoadStep
import app.cache.MappedFlow
import steps.ResultStep
import togglestore.ToggleRepository
import toggles.ToggleViewModel

/**
 * Flow steps of several screens, chosen by [caseIndex]. Each step gets the collector and
 * the incoming value (or the caught error) and emits into the collector.
 */
@Suppress("UNCHECKED_CAST")
class AnonymousOrderDetailContinuation(
    private val owner: Any?,
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Set only by the secondary constructor and read only by case 18, so every instance built
     * through the primary constructor keeps it null.
     */
    private var producerScope: ProducerScope<Any?>? = null

    /**
     * Fixes the index to 18 with the model as owner; the scope is assigned after the primary
     * constructor has stored both.
     */
    constructor(producerScope: ProducerScope<Any?>, model: FeatureModel) : this(model, 18) {
        this.producerScope = producerScope
    }

    /**
     * Each call runs exactly one branch; the casts on owner and value throw when an instance is
     * invoked with a type its branch does not expect, for example index 3 given a non-String
     * value.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            // Catch handler for a presenter: the throwable is wrapped as a GenericError failure,
            // handed to the presenter's onError reporter, and its single result is emitted.
            0 -> {
                val throwable = value as Throwable
                val result = ((owner as FeaturePresenter).onError as ErrorReporter)
                    .invoke(ErrorMapping.toFailure(GenericError, throwable))
                collector.emit(result)
            }

            1 -> {
                val viewModel = owner as SubmitViewModel
                val request = value as SubmitRequest
                // onStart runs PrepareStep before SubmitBlock emits anything, so the preparation
                // output reaches the collector first.
                val submit = flow(SubmitBlock(request, viewModel, null))
                    .onStart(PrepareStep(viewModel, null, 15))
                // Failures from either the start step or the submit block are passed to a new
                // instance with index 2, which emits the view model's mapped error.
                val guarded = FlowHelpers.catchErrors(
                    submit,
                    emptyArray(),
                    AnonymousOrderDetailContinuation(viewModel, 2),
                )
                collector.emitAll(guarded)
            }

            2 -> {
                val throwable = value as Throwable
                val result = (owner as SubmitViewModel).onError
                    .invoke(ErrorMapping.toFailure(GenericError, throwable))
                collector.emit(result)
            }

            // No error wrapping here, so an exception thrown by SearchBlock propagates to whoever
            // collects this flow.
            3 -> {
                val query = value as String
                collector.emitAll(flow(SearchBlock(owner as LookupViewModel, query, null)))
            }

            // Like case 3, lookup errors are not caught in this branch.
            4 -> {
                val request = value as LookupRequest
                collector.emitAll(flow(LookupBlock(request, owner as LookupViewModel, null)))
            }

            5 -> {
                val input = value as SelectionInput
                val model = owner as FeatureModel
                // flatMapLatest cancels the ResultStep flow of the previous repository update as
                // soon as a new one arrives, so only results for the latest update keep flowing.
                val guarded = FlowHelpers.catchErrors(
                    (model.repository as DeliveryRepository).updates
                        .flatMapLatest(ResultStep(null, input, model, 19)),
                    emptyArray(),
                    ErrorStep(3, 19, null),
                )
                collector.emitAll(guarded)
            }

            6 -> {
                val form = value as Form
                // The requests are mapped by MappedFlow before catchErrors, so mapping errors also
                // reach FallbackStep.
                val requests = FlowHelpers.requestFlow(RequestStep(owner as FormViewModel, form, null, 0))
                val guarded = FlowHelpers.catchErrors(
                    MappedFlow(requests, 20),
                    emptyArray(),
                    FallbackStep(3, 2, null),
                )
                collector.emitAll(guarded)
            }

            7 -> {
                val action = value as AppAction
                // StartStep output is emitted before anything from ActionStep because onStart
                // prepends it.
                val actions = flow(ActionStep(action, owner as ActionViewModel, null, 3))
                    .onStart(StartStep(2, 1, null))
                val guarded = FlowHelpers.catchErrors(
                    actions,
                    emptyArray(),
                    ErrorStep(3, 20, null),
                )
                collector.emitAll(guarded)
            }

            8 -> {
                val request = value as ActionRequest
                val requests = FlowHelpers.requestFlow(RequestStep(owner as ActionViewModel, request, null, 1))
                // Progress wraps the mapped requests but nothing catches errors, so a failing
                // request ends the collected flow with its exception.
                val withProgress = FlowHelpers.withProgress(MappedFlow(requests, 21), ActionLoading, DefaultProgress)
                collector.emitAll(withProgress)
            }

            9 -> {
                val presenter = owner as FeaturePresenter
                val form = value as Form
                // Form errors go to index 10, which reports them with FormErrorType.SUBMIT instead
                // of GenericError.
                val guarded = FlowHelpers.catchErrors(
                    flow(FormBlock(presenter, form, null)),
                    emptyArray(),
                    AnonymousOrderDetailContinuation(presenter, 10),
                )
                collector.emitAll(guarded)
            }

            10 -> {
                val throwable = value as Throwable
                val result = ((owner as FeaturePresenter).onFailure as ErrorCallback)
                    .invoke(ErrorMapping.toFailure(FormErrorType.SUBMIT, throwable))
                collector.emit(result)
            }

            11 -> {
                // With true the repository items are forwarded; with false emptyFlow makes emitAll
                // return at once without emitting.
                val items = if (value as Boolean) {
                    ((owner as ToggleViewModel).source as ToggleRepository).items
                } else {
                    emptyFlow()
                }
                collector.emitAll(items)
            }

            12 -> {
                // The incoming value is ignored; whatever the repository state flow emits is
                // forwarded.
                collector.emitAll((owner as StateRepository).state)
            }

            13 -> {
                val viewModel = owner as RecipientFormViewModel
                val form = value as Form
                val requests = FlowHelpers.requestFlow(RequestStep(viewModel, form, null, 2))
                // Progress sits inside catchErrors, so errors raised while showing progress reach
                // ErrorStep as well as request errors.
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(FormResultFlow(requests, viewModel, 24), FormLoading, DefaultProgress),
                    emptyArray(),
                    ErrorStep(3, 22, null),
                )
                collector.emitAll(guarded)
            }

            14 -> {
                val items = value as Box2BoxRecipientItems
                // Same shape as case 13, but the recipient items block produces the requests and
                // RecipientLoading drives progress.
                val requests = FlowHelpers.requestFlow(RecipientItemsBlock(items, owner as RecipientViewModel, null))
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(MappedFlow(requests, 23), RecipientLoading, DefaultProgress),
                    emptyArray(),
                    ErrorStep(3, 23, null),
                )
                collector.emitAll(guarded)
            }

            15 -> {
                val input = value as ScanInput
                collector.emitAll(flow(ScanBlock(input, owner as FeaturePresenter, null)))
            }

            16 -> {
                val result = value as ScanResult
                collector.emitAll(flow(SharedStep(owner as FeaturePresenter, result, null, 1)))
            }

            17 -> {
                val event = value as ScanEvent
                collector.emitAll(flow(LoadStep(owner as ScanViewModel, event, null, 25)))
            }

            // Sends the handler's result into producerScope rather than the collector; the
            // non-null assertion throws unless this instance came from the secondary constructor.
            18 -> {
                val throwable = value as Throwable
                val handler = (owner as FeatureModel).handler as (Any?) -> Any?
                val result = handler(ErrorMapping.toError(throwable))
                producerScope!!.send(result)
            }

            // Same mapping as case 18, but the result goes to the collector, so any instance with
            // index 19 works.
            19 -> {
                val throwable = value as Throwable
                val handler = (owner as FeatureModel).handler as (Any?) -> Any?
                collector.emit(handler(ErrorMapping.toError(throwable)))
            }

            20 -> {
                val viewModel = owner as RecipientViewModel
                // fails when the debug source is missing; the settings below are fixed
                viewModel.debugSource as DebugSource
                // Every flag passed to DebugSettings is false, and the flow holding them is never
                // updated here.
                val settings = MutableStateFlow(DebugSettings(false, false, false, false, false))
                val mapped = StateMappedFlow(settings, 13)
                // SharedStep here receives the mapped settings flow first and the view model
                // third, an argument order unlike case 16.
                collector.emitAll(flow(SharedStep(mapped, null, viewModel, 2)))
            }

            21 -> {
                val viewModel = owner as AttachmentFormViewModel
                val input = value as AttachmentFormInput
                val attachment = input.attachment
                val upload: Flow<Any?> = if (attachment != null) {
                    // Only AttachmentValue entries named attachmentFiles are swapped; for values
                    // [text, attachmentFiles] the second becomes the picked attachment, order is
                    // kept, and a form without that field is uploaded unchanged while the original
                    // form is left untouched.
                    val form = input.form
                    // the picked files replace the value of the attachment field
                    val values = form.values.map { item ->
                        if (item is Value.AttachmentValue && item.name == "attachmentFiles") attachment else item
                    }
                    (viewModel.attachmentRepository as AttachmentRepositoryImpl).upload(form.copy(values = values))
                } else {
                    // Without an attachment a single Unit stands in for the upload, so ResultStep
                    // still runs once.
                    flowOf(Unit)
                }
                // Progress comes from the view model's own provider, and errors from upload,
                // result step or progress are handled by index 22.
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(
                        upload.flatMapLatest(ResultStep(null, input, viewModel, 21)),
                        viewModel.progress.invoke(),
                        DefaultProgress,
                    ),
                    emptyArray(),
                    AnonymousOrderDetailContinuation(viewModel, 22),
                )
                collector.emitAll(guarded)
            }

            22 -> {
                val throwable = value as Throwable
                // Unlike case 2 the throwable is mapped with toError, not toFailure.
                collector.emit((owner as AttachmentFormViewModel).onError.invoke(ErrorMapping.toError(throwable)))
            }

            23 -> {
                val form = value as Form
                val requests = FlowHelpers.requestFlow(RequestStep(owner as DeliveryFormViewModel, form, null, 4))
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(MappedFlow(requests, 24), DeliveryLoading, DefaultProgress),
                    emptyArray(),
                    ErrorStep(3, 24, null),
                )
                collector.emitAll(guarded)
            }

            24 -> {
                // Errors from DeliveryOptionBlock go to ErrorStep rather than reaching the caller.
                val option = value as DeliveryOption
                val guarded = FlowHelpers.catchErrors(
                    flow(DeliveryOptionBlock(option, owner as DeliveryFormViewModel, null)),
                    emptyArray(),
                    ErrorStep(3, 25, null),
                )
                collector.emitAll(guarded)
            }

            25 -> {
                val throwable = value as Throwable
                // The throwable is handed over unmapped; when onError is null nothing is emitted
                // and the branch returns normally.
                val onError = (owner as FallibleViewModel).onError
                if (onError != null) {
                    collector.emit(onError.invoke(throwable))
                }
            }

            26 -> {
                val model = owner as FeatureModel
                val addresses = value as DeliveryAddresses
                // The same handler field that cases 18 and 19 call as a function is cast to
                // ProgressSource here to supply progress.
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(
                        flow(LoadStep(model, addresses, null, 26)),
                        (model.handler as ProgressSource).invoke(),
                        DefaultProgress,
                    ),
                    emptyArray(),
                    AnonymousOrderDetailContinuation(model, 27),
                )
                collector.emitAll(guarded)
            }

            27 -> {
                val throwable = value as Throwable
                // Pairs with case 26; the model's errorHandler, not its handler, maps the error.
                val result = ((owner as FeatureModel).errorHandler as ErrorMapper)
                    .invoke(ErrorMapping.toError(throwable))
                collector.emit(result)
            }

            28 -> {
                val presenter = owner as FeaturePresenter
                val input = value as CheckInput
                // SharedStep gets the same input and runs before CheckBlock emits, then progress
                // from the presenter's store wraps both.
                val checks = flow(CheckBlock(presenter, input, null))
                    .onStart(SharedStep(presenter, input, null, 3))
                val guarded = FlowHelpers.catchErrors(
                    FlowHelpers.withProgress(
                        checks,
                        (presenter.source as ProgressSource).store.progress,
                        DefaultProgress,
                    ),
                    emptyArray(),
                    AnonymousOrderDetailContinuation(presenter, 29),
                )
                collector.emitAll(guarded)
            }

            else -> {
                // Reached by index 29, which case 28 creates as its catch handler, and by any
                // index not listed, all of which must be given a Throwable.
                val throwable = value as Throwable
                val result = ((owner as FeaturePresenter).onError as ErrorMapper)
                    .invoke(ErrorMapping.toError(throwable))
                collector.emit(result)
            }
        }
    }
}

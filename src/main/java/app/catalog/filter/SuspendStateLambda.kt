/*
 * Implements one suspend function over a flow collector and an incoming value, and uses caseIndex
 * to choose which loading, submitting, chat or download flow to build and forward to the
 * collector. The value argument is cast to whatever the chosen case expects: a request, a Form,
 * chat parameters, action parameters or a Throwable. The other argument is cast to that case's
 * owner type. Several cases wrap their flow with FlowUtils.catchErrors and pass a new instance of
 * this class with a paired caseIndex and the same owner; the paired case then treats its value as
 * a Throwable and emits one mapped error.
 */
package app.catalog.filter

import app.cache.ContentDelay
import app.cache.CustomDelay
import app.dialogs.DialogButton
import app.dialogs.ErrorDialogData
import app.downloads.DownloadActionHandler
import app.downloadsettings.ActionParams
import app.downloadsettings.DownloadSettingsGarvoRa
import app.downloadsettings.OpenHrefAction
import app.errors.handlers.ErrorHandlerBlock
import app.errors.toErrorData
import app.flow.FlowUtils
import app.flow.combine.FlowCombiners
import app.flow.mapping.MappedFlow
import app.forms.FormFlowSource
import app.forms.check.CheckFormBlock
import app.forms.check.CheckFormSource
import app.forms.check.CheckRefreshTrigger
import app.forms.completion.FormCompletionBlock
import app.forms.load.FormLoadBlock
import app.forms.repository.FormRepository
import app.forms.send.FormSendBlock
import app.forms.submit.SubmitBlock
import app.loading.LoadBlock
import app.manuals.ManualsLoader
import app.mvi.LoadingStateMarker
import app.mvi.Transformer
import app.mvi.chatFlow
import app.resources.CommonStrings
import app.ui.message.ErrorEventMessage
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.downloader.api.SystemDownloadManagerNotEnabledException
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Several flow steps share this class; caseIndex selects the step and other holds its captured owner.
class SuspendStateLambda(
    private val caseIndex: Int,
    private val other: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Each branch does one of two things: it forwards a whole flow with emitAll, which suspends
     * until that flow completes, or it emits exactly one mapped error item. If caseIndex does not
     * match the runtime types of other and value, the first cast throws ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                // The value argument is ignored here; only the owner's two flows are combined
                // through CombinedFilterBlock.
                val source = other as CombinedFilterSource
                collector.emitAll(
                    FlowCombiners.combine(source.first, source.second, CombinedFilterBlock(source, null))
                )
            }
            1 -> {
                val source = other as RefreshableFilterSource
                // The mapped upstream is wrapped by refreshOn, together with the trigger returned
                // from the owner's refreshTrigger and ContentDelay.
                val upstream = source.upstream
                collector.emitAll(
                    FlowUtils.refreshOn(MappedFlow(upstream, source, 4), source.refreshTrigger.invoke(), ContentDelay)
                )
            }
            2 -> {
                // The throwable is converted with toErrorData, and whatever errorMapper returns is
                // emitted as a single item.
                val t = value as Throwable
                collector.emit((other as FilterErrorSource).errorMapper.invoke(t.toErrorData()))
            }
            3 -> {
                val request = value as FilterItemsRequest
                // Cases 3, 4 and 7 all use LoadBlock. They differ only in the request type, the
                // loader owner and the last constructor argument.
                collector.emitAll(flow(LoadBlock(request, other as FilterItemsLoader, null, 2)))
            }
            4 -> {
                val request = value as FilterOptionsRequest
                collector.emitAll(flow(LoadBlock(request, other as ManualsLoader, null, 3)))
            }
            5 -> {
                val source = other as FilterParamsSource
                val request = value as FilterParamsRequest
                // catchErrors wraps the refreshOn result, so failures from both the first load and
                // any refreshed run come back through case 6 with this same source.
                val block = FilterParamsBlock(request, source, null)
                collector.emitAll(
                    FlowUtils.catchErrors(
                        FlowUtils.refreshOn(flow(block), source.refreshTrigger.invoke(), ContentDelay),
                        *emptyArray(),
                        SuspendStateLambda(6, source)
                    )
                )
            }
            6 -> {
                val t = value as Throwable
                collector.emit((other as FilterParamsSource).errorMapper.invoke(t.toErrorData()))
            }
            7 -> {
                val request = value as FilterSubmitRequest
                collector.emitAll(flow(LoadBlock(request, other as FilterItemsLoader, null, 4)))
            }
            8 -> {
                val source = other as FormFlowSource
                val form = value as Form
                // If sending fails, the failure goes to case 9, which maps it with the same
                // FormFlowSource's errorMapper.
                val block = FormSendBlock(source, form, null, 17)
                collector.emitAll(FlowUtils.catchErrors(flow(block), *emptyArray(), SuspendStateLambda(9, source)))
            }
            9 -> {
                val t = value as Throwable
                collector.emit((other as FormFlowSource).errorMapper.invoke(t.toErrorData()))
            }
            10 -> {
                val source = other as FormFlowSource
                val form = value as Form
                val formService = source.formService
                // flowOn moves only the load stage onto Dispatchers.Default. Stages added after
                // it, such as the mapping and completion, are not covered by this flowOn.
                val loadFlow = flow(FormLoadBlock(form, formService, null, 7)).flowOn(Dispatchers.Default)
                val mapped = MappedFlow(loadFlow, source, 6)
                // catchErrors wraps the load, the mapping and the completion together, so a
                // failure in any of them reaches case 11.
                val completion = FormCompletionBlock(source, null, 23)
                collector.emitAll(
                    FlowUtils.catchErrors(app.flow3.BlockOperatorFlow(mapped, completion), *emptyArray(), SuspendStateLambda(11, source))
                )
            }
            11 -> {
                val t = value as Throwable
                // Unlike cases 6 and 9, this case wraps the error in ErrorDialogData, with the
                // form error title and a close button, before passing it to errorMapper.
                collector.emit(
                    (other as FormFlowSource).errorMapper.invoke(
                        ErrorDialogData(
                            CommonStrings.formErrorTitle,
                            t.toErrorData(),
                            DialogButton(CommonStrings.closeButton)
                        )
                    )
                )
            }
            12 -> {
                val form = value as Form
                // Cases 12 and 13 send failures to ErrorHandlerBlock rather than to a new instance
                // of this class.
                val block = CheckFormBlock(other as FormRepository, form, null)
                collector.emitAll(
                    FlowUtils.catchErrors(
                        FlowUtils.refreshOn(flow(block), CheckRefreshTrigger, ContentDelay),
                        *emptyArray(),
                        ErrorHandlerBlock(3, 3, null)
                    )
                )
            }
            13 -> {
                val source = other as CheckFormSource
                val form = value as Form
                // The refresh marker here is LoadingStateMarker, not a trigger taken from the
                // owner, and the submit block is wrapped through resultFlow.
                val submitFlow = FlowUtils.resultFlow(SubmitBlock(source, form, null, 2))
                collector.emitAll(
                    FlowUtils.catchErrors(
                        FlowUtils.refreshOn(MappedFlow(submitFlow, source, 9), LoadingStateMarker, ContentDelay),
                        *emptyArray(),
                        ErrorHandlerBlock(3, 4, null)
                    )
                )
            }
            14 -> {
                val params = value as ChatInitParams
                collector.emitAll(chatFlow(other as Transformer, params, null))
            }
            15 -> {
                val handler = other as DownloadActionHandler
                val params = value as ActionParams
                // This nesting is the reverse of case 5: catchErrors sits inside refreshOn, so
                // case 16 maps errors before the refresh wrapper receives the stream. The delay is
                // a CustomDelay built with 0L.
                val action = OpenHrefAction(handler, params, null)
                collector.emitAll(
                    FlowUtils.refreshOn(
                        FlowUtils.catchErrors(flow(action), *emptyArray(), SuspendStateLambda(16, handler)),
                        handler.refreshTrigger.invoke(),
                        CustomDelay(0L, 1)
                    )
                )
            }

            else -> {
                // This branch runs for caseIndex 16 and for any other index not listed above. It
                // always expects a DownloadActionHandler as the owner and a Throwable as the
                // value.
                val handler = other as DownloadActionHandler
                val t = value as Throwable
                val dialogApiProvider = handler.dialogApiProvider
                val systemDownloaderProvider = handler.systemDownloaderProvider
                // A disabled system download manager gets the settings popup instead of an error message.
                val garvoRa = if (t is SystemDownloadManagerNotEnabledException) {
                    flow(DownloadSettingsGarvoRa(dialogApiProvider, systemDownloaderProvider, null))
                } else {
                    null
                }
                if (garvoRa != null) {
                    // Cancellation is checked before the settings flow is collected. If the
                    // coroutine has been cancelled, ensureActive throws CancellationException and
                    // nothing is collected.
                    currentCoroutineContext().ensureActive()
                    // Items from the settings flow go through ForwardingCollector together with
                    // the handler, not straight to collector.
                    garvoRa.collect(ForwardingCollector(collector, handler, 5))
                } else {
                    val error = t.toErrorData()
                    // Any other error is handled twice: it is posted as an event through the
                    // handler's eventHandler, and it is also emitted as one mapped item.
                    // toErrorData is called separately for each of these.
                    handler.eventHandler.post(ErrorEventMessage(error, null))
                    collector.emit(handler.errorMapper.invoke(t.toErrorData()))
                }
            }
        }
    }
}

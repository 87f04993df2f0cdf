/*
 * Runs one of many suspend bodies picked by caseIndex, each reading its inputs by casting the four
 * constructor values and the receiver passed to invoke. Most cases treat the receiver as a
 * FlowCollector and emit one or more values: form-send responses, loaded orders, messages or
 * navigation commands built by function values held in a Dependencies object. Others take a
 * CoroutineScope, a press Interaction or a text input session as the receiver and work through
 * Compose state instead of emitting. Several bodies emit a command and then suspend on a
 * ResultCallback until a result comes back. Each cast is unchecked at build time, so a caseIndex
 * paired with values of the wrong types throws ClassCastException at the first mismatched cast.
 */
package app.action.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewConfiguration
import anonymousorders.AnonymousOrderLoader
import b2b.ConfirmOrdersStore
import b2bforms.ConfirmOrdersFormCall
import cart.CartSource
import catalog.ProductListUseCase
import collectors.ForwardingCollector
import core.LoadedResult
import core.NavigationActions
import core.UseCaseFlows
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.api.net.api.model.response.twofactor.TwoFactorData
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderDropshipmentCancelDialog
import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail
import cz.pridador.base.api.order.api.model.response.CancelDropOrderDialogResponse
import cz.pridador.base.api.serverconfig.api.model.BaseResponseData
import cz.pridador.base.api.user.web.api.model.data.UpdateUserData
import cz.pridador.base.lib.account.navigation.command.StudentFormCommand
import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrders
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.detail.misc.navigation.command.GalsaLixAddressesCommand
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.watchdog.model.request.SetWatchdog
import cz.pridador.base.lib.detail.watchdog.model.response.Watchdog
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.setup.model.request.RatingRequest
import cz.pridador.base.lib.web.navigation.command.WebUriResolverCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.widget.misc.model.data.IndexCounter
import errors.FlowErrorHandler
import feedback.PhotoRequest
import filesimpl.FileUtils
import formcalls.OrderFormCall
import formpage.FormPageStore
import forms.DefaultFormSender
import forwarders.CollectorForwarder
import app.common.util.ErrorHandler
import inputhandling.InputHandling
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import lambdas.InputStateUpdate
import lambdas.ProductItemSelection
import lambdas.TextInputSessionTask
import mappers.MappingCollector
import navcollectors.EntryCollector
import navhost.NavigationHost
import navlambdas.EntryTransform
import navresult.ResultCallback
import navresult.ResultReceived
import okio.Path
import okio.Path.Companion.toPath
import orderactions.EventAction
import ordercommands.OrderDetailCommand
import ordereffects.OpenOrder
import ordereffects.OrderEvent
import ordereffects.SideEffectEvent
import orderflows.OrderFlows
import orderforms.OrderFormStore
import orderlambdas.OrderReloadTask
import orderrequests.OrderRequest
import orders.AnonymousOrderFormCall
import orders.DropshipmentCancelStore
import orders.DropshipmentFormCall
import orders.OrderDetailStore
import profile.IsicError
import profile.IsicResult
import profile.IsicValid
import profile.UserUpdate
import profileparams.IsicParams
import profileusecases.ValidateIsicUseCase
import rating.RatingDependencies
import ratingapi.RatingSender
import requests.ResultRequest
import requests.ResultRequestParams
import resolver.UriResolverDependencies
import reviewdata.ReviewSenderImpl
import reviews.ReviewFormStore
import reviews.ReviewSubmitted
import screen.ScreenState
import screen.ScreenTask
import shared.Dependencies
import sheetlambdas.SheetStateTask
import sheetreaders.SheetValueReader
import text.DisplayTexts
import texts.Texts
import app.flow13.Tracker
import twofactor.TwoFactorFormCall
import twofactor.TwoFactorStore
import app.auth.storage.UserSessionController
import watchdog.WatchdogDependencies
import watchdogapi.SetWatchdogUseCase
import watchdogforms.WatchdogFormCall
import webcommandsimpl.CommandFactoryImpl
import webresolve.OpenUriBlock
import webresolve.ResolveUriBlock
import webresolve.ResolvedUri
import webresolve.UriRequest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.first

// Bodies of several suspend lambdas; caseIndex selects which one runs.
// Cases 1, 8, 21 and 23 work on the captured value instead of the receiver.
class SuspendActionLambda(
    private val caseIndex: Int,
    private val tempState: Any?,
    private val dependencies: Any?,
    private val argument: Any?,
    private val captured: Any? = null,
) {

    /**
     * Each branch yields Unit except 16, 22 and 27, which return what their work produced.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        // The ordering of branches is only a lookup; every index from 0 to 28 has its own body and
        // any other value falls through to the order-event branch at the end.
        return when (caseIndex) {
            0 -> {
                val loader = tempState as ProductListLoader
                val item = dependencies as ProductListItem
                val collector = receiver as FlowCollector<Any?>
                // Builds the product list use case around this item, with ProductItemSelection
                // tying the item back to the loader, then runs it with a request made from the
                // item's product, the passed params and its minimum amount.
                val flow = UseCaseFlows.execute(
                    ProductListUseCase(
                        loader.productSource,
                        loader.priceSource,
                        loader.cartStore,
                        loader.userSettings,
                        ProductItemSelection(item, 2, loader),
                        loader.errorHandler,
                    ),
                    ProductListRequest(item.product, argument as ProductListParams, item.minimumAmount),
                    null,
                )
                // emitAll forwards every value of the use case flow into the receiver and returns
                // only when that flow completes.
                collector.emitAll(flow)
                Unit
            }
            1 -> {
                val keyIndexMap = (captured as IndexCounter).keyIndexMap
                val anchorId = argument as String
                // firstOrNull takes the first key in map iteration order whose text begins with
                // the prefix, so for anchorId 7 a key anchored-7-title matches; non-String keys
                // are skipped and no match ends the case without scrolling.
                val key = keyIndexMap.keys.firstOrNull { it is String && it.startsWith("anchored-$anchorId") }
                    ?: return Unit
                val index = keyIndexMap[key]
                if (index != null) {
                    val listState = tempState as LazyListState
                    // The offset is the negated int state, so a value of 48 scrolls with offset
                    // -48.
                    listState.scrollToItem(index, -(dependencies as IntState).intValue)
                }
                Unit
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as WatchdogDependencies).formSenderProvider.get() as DefaultFormSender
                // The sent form comes back as the raw Watchdog response, which is wrapped in the
                // data-layer Watchdog before it is emitted.
                val watchdog = formSender.send(argument as Form, WatchdogFormCall(2, 19, null)) as Watchdog
                collector.emit(cz.pridador.base.lib.detail.watchdog.model.data.Watchdog(watchdog))
                Unit
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val setWatchdog = (dependencies as WatchdogDependencies).setWatchdogProvider.get() as SetWatchdogUseCase
                // Only the response's msg is emitted; the rest of the response is dropped.
                val response = setWatchdog.execute(argument as SetWatchdog) as BaseResponseData
                collector.emit(response.msg)
                Unit
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                val loader = (dependencies as OrderDetailStore).anonymousOrderProvider.get() as AnonymousOrderLoader
                // The string argument is passed to the anonymous order loader, and its response is
                // wrapped in the data-layer detail type.
                val detail = loader.load(argument as String) as AnonymousOrderDetail
                collector.emit(cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail(detail))
                Unit
            }
            5 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as OrderDetailStore).formSender as DefaultFormSender
                // Same send-and-wrap shape as case 4, but the detail comes from submitting a form
                // rather than loading by string.
                val detail = formSender.send(argument as Form, AnonymousOrderFormCall(2, 7, null)) as AnonymousOrderDetail
                collector.emit(cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail(detail))
                Unit
            }
            6 -> {
                val loadOrder = dependencies as suspend () -> Any?
                val store = argument as OrderDetailStore
                val collector = receiver as FlowCollector<Any?>
                // loadOrder is called once here for the first detail and again later by the reload
                // pipeline for each refresh.
                val detail = OrderDetail(loadOrder() as cz.pridador.base.api.order.api.model.response.OrderDetail)
                // The order id goes to the store before the detail reaches the collector, so
                // listeners of orderIdUpdates see it no later than the first emitted detail.
                store.orderIdUpdates.emit(detail.orderId)
                collector.emit(detail)
                val cartChanges = (store.cartSource as CartSource).cartObserver.observe()
                // Refresh and reload triggers are merged with cart changes, and debounce(300)
                // keeps only the last trigger of a burst, so three triggers 100 ms apart cause one
                // reload about 300 ms after the last.
                val orderUpdates = (
                    kotlinx.coroutines.flow.merge(store.refreshTrigger, store.reloadTrigger, OrderFlows(cartChanges, detail, 14))).debounce(
                    300L,
                )
                // transformLatest cancels a reload still in progress when a newer trigger arrives,
                // and flowOn places FlowErrorHandler in the context of everything upstream of it.
                val reloads = (
                    OrderFlows(orderUpdates, loadOrder).transformLatest(OrderReloadTask(store, null, 1))).flowOn(
                    FlowErrorHandler,
                )
                // This collect runs as long as the trigger flows do, so the case keeps the
                // receiver open for reloaded details rather than returning after the first one.
                reloads.collect(ForwardingCollector(collector, 2))
                Unit
            }
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as DropshipmentCancelStore).formSender as DefaultFormSender
                // The dropship cancel form response is wrapped in the dialog type that the
                // collector receives.
                val response = formSender.send(argument as Form, DropshipmentFormCall(2, 4, null)) as CancelDropOrderDialogResponse
                collector.emit(OrderDropshipmentCancelDialog(response))
                Unit
            }
            8 -> {
                val sheetState = dependencies as u2.o9
                val visibleState = tempState as MutableState<*>
                (captured as CoroutineScope).launch(block = SheetStateTask(visibleState, null, 1))
                // snapshotFlow re-reads the sheet value whenever the snapshot state it reads
                // changes, and because such a flow never completes on its own, this collect
                // suspends until the coroutine is cancelled.
                snapshotFlow(SheetValueReader(sheetState, 0))
                    .collect(af1.p1_2(argument as () -> Unit, sheetState, visibleState, 8))
                Unit
            }
            9 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as TwoFactorStore).formSender as DefaultFormSender
                // The two-factor form response is wrapped in the data-layer TwoFactorData before
                // emitting.
                val data = formSender.send(argument as Form, TwoFactorFormCall(2, 0, null)) as TwoFactorData
                collector.emit(cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData(data))
                Unit
            }
            10 -> {
                val pressedState = argument as MutableState<Boolean>
                val longPressed = tempState as Ref.BooleanRef
                when (receiver as Interaction) {
                    is PressInteraction.Press -> {
                        // A new press first clears the flag so a previous long press does not
                        // carry over.
                        longPressed.element = false
                        // If the press is still held when the long-press timeout passes, the flag
                        // and pressedState both turn true; the delay is where this body suspends.
                        delay((dependencies as ViewConfiguration).longPressTimeoutMillis)
                        longPressed.element = true
                        pressedState.value = true
                    }
                    is PressInteraction.Release -> {
                        // A release after a long press leaves pressedState true; only a release
                        // before the timeout clears it.
                        if (!longPressed.element) {
                            longPressed.element = false
                            pressedState.value = false
                        }
                    }
                    is PressInteraction.Cancel -> {
                        // A cancelled press always clears both values, whether or not the timeout
                        // had passed.
                        longPressed.element = false
                        pressedState.value = false
                    }
                }
                Unit
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                // getOrThrow rethrows a failed result instead of emitting it, so a failure
                // propagates out of invoke.
                val value = (dependencies as ResultRequest).execute(argument as ResultRequestParams).getOrThrow()
                collector.emit(value)
                Unit
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as ConfirmOrdersStore).formSender as DefaultFormSender
                // The confirm-orders response is wrapped in the data-layer ConfirmOrders before
                // emitting.
                val orders = formSender.send(argument as Form, ConfirmOrdersFormCall(2, 13, null)) as ConfirmOrders
                collector.emit(cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrders(orders))
                Unit
            }
            13 -> {
                val request = argument as PhotoRequest
                val deps = dependencies as Dependencies
                val collector = receiver as FlowCollector<Any?>
                val fileUtils = deps.provider as FileUtils
                // toPath(true) normalizes the directory string before the file name is joined to
                // it.
                val directory = request.directory.toPath(true)
                // The name uses the current epoch milliseconds, so at 123456 ms it is
                // feedback123456.jpg; two calls in the same millisecond produce the same name.
                val fileName = "feedback${Clock.System.now().toEpochMilliseconds()}.jpg"
                // requireNotNull throws IllegalArgumentException when createFile returns null, so
                // nothing is emitted in that case.
                val photoFile = requireNotNull(
                    fileUtils.createFile("$directory${Path.DIRECTORY_SEPARATOR}$fileName".toPath(true)),
                )
                // The file's uri is always emitted first, and exactly one more value follows it.
                collector.emit((deps.primaryAction as (Any?) -> Any?)(photoFile.uri))
                // With attach set, the created file itself is passed on; otherwise secondaryAction
                // runs with no argument.
                if (request.attach) {
                    collector.emit((deps.resultAction as (Any?) -> Any?)(photoFile))
                } else {
                    collector.emit((deps.secondaryAction as () -> Any?)())
                }
                Unit
            }
            14 -> {
                val studentNumber = dependencies as String
                val deps = argument as Dependencies
                val collector = receiver as FlowCollector<Any?>
                val callback = ResultCallback<Any?>()
                // An empty student number emits only the message, sends no command and returns
                // without waiting on the callback.
                if (studentNumber.isEmpty()) {
                    collector.emit((deps.extra as (Any?) -> Any?)(Texts.emptyValueMessage))
                    return Unit
                } else {
                    // The command carries the callback, which whoever handles the command
                    // completes; the await below suspends until then.
                    collector.emit((deps.resultAction as (Any?) -> Any?)(StudentFormCommand(studentNumber, callback)))
                }
                val result = callback.await()
                // Results that are not ResultReceived end the case without a further emission.
                if (result is ResultReceived) {
                    collector.emit((deps.secondaryAction as (Any?) -> Any?)(result.value))
                }
                Unit
            }
            15 -> {
                val deps = argument as Dependencies
                val repository = deps.provider as UserSessionController
                val update = dependencies as UserUpdate
                val collector = receiver as FlowCollector<Any?>
                val isic: String?
                if (!update.updated.userData.hasIsic) {
                    isic = null
                } else {
                    val validation = UseCaseFlows.execute(
                        deps.extra as ValidateIsicUseCase,
                        IsicParams(
                            update.updated.userData.isic,
                            update.updated.userInfo.name,
                            ResultCallback<Any?>(),
                        ),
                        null,
                    )
                    // Only the first value of the validation flow is read; first throws
                    // NoSuchElementException if the flow ends without emitting.
                    when (val result = validation.first() as IsicResult) {
                        is IsicError -> {
                            collector.emit((deps.secondaryAction as (Any?) -> Any?)(result.message))
                            // A failed validation emits its message and returns before any contact
                            // or user update is sent.
                            return Unit
                        }
                        is IsicValid -> isic = result.value
                    }
                }
                // Contacts are updated with the original and new email and phone, each null
                // replaced by an empty string.
                repository.updateContacts(
                    update.original.userData.email ?: "",
                    update.original.userData.phone ?: "",
                    update.updated.userData.email ?: "",
                    update.updated.userData.phone ?: "",
                )
                // Only the isic field of the updated user data changes in this copy; it takes the
                // validated value or null.
                val updatedUser = update.updated.copy(userData = update.updated.userData.copy(isic = isic))
                val data = repository.updateUser(updatedUser) as UpdateUserData
                // A server msg becomes display text; without one the default message is emitted.
                val message = data.msg?.let { DisplayTexts.of(it) } ?: Texts.defaultMessage
                collector.emit((deps.resultAction as (Any?) -> Any?)(message))
                Unit
            }
            16 -> {
                val scope = receiver as CoroutineScope
                // Tracking starts in the receiver scope as an async job before input handling, so
                // both run at once.
                val tracking = scope.async(block = ScreenTask(null, dependencies as Tracker, 0))
                val state = argument as ScreenState
                val result = InputHandling.handle(state.inputSource, InputStateUpdate(10, state))
                // If tracking is still running when input handling returns, it is cancelled; its
                // result is never awaited.
                if (tracking.isActive) {
                    tracking.cancel()
                }
                // This case returns the input handling result rather than Unit.
                result
            }
            17 -> {
                val collector = receiver as FlowCollector<Any?>
                val sender = (dependencies as ReviewFormStore).sender as ReviewSenderImpl
                val review = sender.submit(argument as Form) as Review
                collector.emit(ReviewSubmitted(review))
                Unit
            }
            18 -> {
                val collector = receiver as FlowCollector<Any?>
                val submitter = (dependencies as FormPageStore).submitter as OrderDetailStore
                val result = submitter.submitForm(argument as Form)
                collector.emit(LoadedResult(result))
                Unit
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>
                val formSender = (dependencies as OrderFormStore).formSender as DefaultFormSender
                // The raw send result is emitted without wrapping.
                val result = formSender.send(argument as Form, OrderFormCall(2, 25, null))
                collector.emit(result)
                Unit
            }
            20 -> {
                val collector = receiver as FlowCollector<Any?>
                (tempState as Flow<Any?>).collect(af1.p1_2(collector, dependencies as OrderFormStore, argument as Form, 15))
                Unit
            }
            21 -> {
                val host = captured as NavigationHost
                // The navigation host's entries StateFlow is the source of the pipeline that
                // follows.
                val entries: kotlinx.coroutines.flow.StateFlow<*> = host.state.entries
                // transformLatest restarts EntryTransform for each new upstream value, cancelling
                // the transform still running for the previous one.
                val transformed = (
                    af1.k0_2(app.flow3.OperatorFlow(entries, 24), 1)).transformLatest(
                    EntryTransform(null, tempState as kotlinx.coroutines.flow.Flow<Any?>, 8),
                )
                // EntryCollector receives the host, the dependencies value and the mutable state
                // flow, and the case runs until the entries flow completes.
                transformed.collect(EntryCollector(host, dependencies as u2.o9, argument as kotlinx.coroutines.flow.MutableStateFlow<Any?>))
                Unit
            }
            22 -> {
                val session = receiver as androidx.compose.ui.platform.d1_2
                // coroutineScope returns only after the task and every coroutine it launches have
                // finished, and its result is this case's result.
                coroutineScope(
                    TextInputSessionTask(
                        session,
                        tempState as (Any?) -> Any?,
                        dependencies as j2.b_2,
                        argument as j2.o_2,
                        null,
                        15,
                    ),
                )
            }
            23 -> {
                val rangeRef = dependencies as Ref.ObjectRef<*>
                val textRef = tempState as Ref.ObjectRef<*>
                val selectableIdRef = argument as Ref.LongRef
                val selection = captured as l2.x0_2
                val registrar = selection.a
                val provider = selection.w
                // No new range is computed when the provider taken from the selection is null.
                val newRange = if (provider == null) {
                    null
                } else {
                    val text = textRef.element as CharSequence
                    val range = (rangeRef.element as androidx.compose.ui.text.TextRange).a
                    val textProvider = provider as l2.u_2
                    // Empty text also yields no range, as does a range for which the check on it
                    // holds.
                    if (text.length == 0 || x4.n0_2.c(range)) {
                        null
                    } else {
                        // The new range is computed inside withContext, on the context taken from
                        // the text provider.
                        withContext(
                            textProvider.a,
                            l2.s_2(textProvider, l2.t_2(range, text, textProvider, null), null),
                        ) as androidx.compose.ui.text.TextRange?
                    }
                }
                // A range is applied only when one was computed and it differs from the range held
                // in rangeRef by the comparison below.
                if (newRange != null) {
                    val packed = newRange.a
                    if (!x4.n0_2.a(packed, rangeRef.element)) {
                        // The selectable is looked up by the id in selectableIdRef and must match
                        // the current text, else the selection is left as it was.
                        val selectable = registrar.c.e(selectableIdRef.element) as l2.n_2?
                        if (selectable != null && selectable.e() == textRef.element) {
                            val layout = selectable.c.invoke() as androidx.compose.ui.text.TextLayoutResult?
                            if (layout != null) {
                                // Range start and end are packed into the high and low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, packed equal to 3 shl 32 or 8 gives start 3 and end
                                // 8.
                                val end = (packed and 0xffffffffL).toInt()
                                val selectableId = selectableIdRef.element
                                // Both ends carry the same selectable id, so the new selection
                                // covers a single selectable.
                                val newSelection = l2.z_2(
                                    l2.y_2(l2.z0_2.u(layout, start), start, selectableId),
                                    l2.y_2(l2.z0_2.u(layout, end), end, selectableId),
                                    false,
                                )
                                // A fresh map holding only this id replaces the registrar's
                                // previous map, so selections under other ids are not kept.
                                val selectionMap = g1.h0_2()
                                selectionMap.h(selectableId, newSelection)
                                registrar.k.setValue(selectionMap)
                                // The callback receives the new selection after the registrar
                                // holds it.
                                selection.d.invoke(newSelection)
                                selection.t = null
                            }
                        }
                    }
                }
                Unit
            }
            // Cases 24 to 28 are delegated to the helper methods below with the receiver cast to
            // what each one expects.
            24 -> savedStateObject(receiver as FlowCollector<Any?>)
            25 -> invokeDeepLink(receiver as FlowCollector<Any?>)
            26 -> collectDeliveryInfo(receiver as FlowCollector<Any?>)
            27 -> submitRating(receiver as CoroutineScope)
            28 -> collectActionFlow(receiver as FlowCollector<Any?>)
            else -> {
                val collector = receiver as FlowCollector<Any?>
                // The event is cast to SideEffectEvent without a check, so other OrderEvent kinds
                // throw here.
                val event = tempState as OrderEvent
                val effect = (event as SideEffectEvent).sideEffect
                // Order detail commands go to the shared flow as an OpenOrder; any other side
                // effect becomes a navigation action built from the view model and emitted.
                if (effect is OrderDetailCommand) {
                    (dependencies as MutableSharedFlow<Any?>).tryEmit(OpenOrder(effect.orderArgs, false, null))
                } else {
                    val action = NavigationActions.create(argument as OrderViewModel, EventAction(event, 2))
                    collector.emit(action)
                }
                Unit
            }
        }
    }

    private suspend fun savedStateObject(collector: FlowCollector<Any?>): Any {
        // The rating sender is fetched from its provider for each call.
        val ratingSender = (dependencies as RatingDependencies).ratingSenderProvider.get() as RatingSender
        // Only the response's msg is emitted.
        val response = ratingSender.send(argument as RatingRequest) as BaseResponseData
        collector.emit(response.msg)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeDeepLink(collector: FlowCollector<Any?>): Any {
        val request = argument as UriRequest
        val deps = dependencies as UriResolverDependencies
        val factory = deps.commandFactory as CommandFactoryImpl
        // The fallback command wraps the plain web uri and serves as the reference for the class
        // check below.
        val fallbackCommand = WebUriResolverCommand(factory.environment, factory.settings, request.uri)
        val resolveFlow = UseCaseFlows.executeFlow(
            app.flow3.BuilderFlow(1, ResolveUriBlock(request.uri, request.options, null)),
            deps.resolveHandler as Dependencies,
            null,
        )
        // Only the first value of the resolve flow is read, and a value that is not a ResolvedUri
        // counts as unresolved; first throws NoSuchElementException if the flow emits nothing.
        val resolved = (resolveFlow.first() as? ResolvedUri)?.command
        // A resolved command of the same kind as the plain web command is not used.
        val command = if (resolved == null || resolved.navCommand.javaClass == fallbackCommand.javaClass) {
            null
        } else {
            resolved
        }
        if (command != null) {
            // The navigate function turns the resolved command into the value that is emitted.
            collector.emit((deps.navigate as (Any?) -> Any?)(command))
        } else {
            // Without a usable command the uri is opened through its own use case flow with the
            // error handler.
            val openFlow = UseCaseFlows.executeFlow(
                app.flow3.BuilderFlow(1, OpenUriBlock(request.uri, request.options)),
                deps.errorHandler as ErrorHandler,
                null,
            )
            // The results of the open flow are mapped and forwarded to the receiver until that
            // flow completes.
            openFlow.collect(MappingCollector(CollectorForwarder(collector, 29), 15, deps))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectDeliveryInfo(collector: FlowCollector<Any?>): Any {
        val deps = dependencies as Dependencies
        // A new callback for each call; the command handler completes it, and the await below
        // waits for that.
        val callback = ResultCallback<Any?>()
        val command = GalsaLixAddressesCommand(argument as DeliveryAddresses, callback)
        // The command is emitted through primaryAction before the wait, so the collector can act
        // on it while this body is suspended.
        collector.emit((deps.primaryAction as (Any?) -> Any?)(command))
        val result = callback.await()
        // Only ResultReceived leads to a second emission; any other result ends the method
        // quietly.
        if (result is ResultReceived) {
            collector.emit((deps.secondaryAction as (Any?) -> Any?)(result.value))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectActionFlow(collector: FlowCollector<Any?>): Any {
        val flow = tempState as Flow<Any?>
        // Each value of the flow in tempState is handed on together with the receiver, the view
        // model and the request; the method returns when that flow completes.
        flow.collect(af1.p1_2(collector, dependencies as OrderViewModel, argument as OrderRequest, 22))
        return Unit
    }

    // Replaces the running session, cancelling the previous one first.
    @Suppress("UNCHECKED_CAST")
    private suspend fun submitRating(scope: CoroutineScope): Any? {
        val sessionRef = dependencies as AtomicReference<n3.t_2?>
        // The new entry pairs the receiver scope's job with the value that the tempState function
        // returns for this scope.
        val session = n3.t_2(scope.coroutineContext.job, (tempState as (CoroutineScope) -> Any?)(scope))
        // getAndSet puts the new entry in place before the old one is stopped, so a later caller
        // finds this one.
        val previous = sessionRef.getAndSet(session)
        // The previous entry's job is cancelled and joined before the argument function runs, so
        // its work has ended first.
        previous?.a?.cancelAndJoin()
        try {
            // The argument function's result is returned, and the finally block runs whether it
            // returns or throws.
            return (argument as suspend (Any?) -> Any?)(session.b)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {
            }
        }
    }
}

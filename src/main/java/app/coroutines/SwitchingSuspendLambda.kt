/*
 * Implements one suspend function of type (Any?) -> Any? whose body is chosen by the integer
 * index. Up to three captured values are kept in the fields, and invoke also receives a per-call
 * receiver argument. Three secondary constructors fix the index at 7, 1 or 2. The other two take
 * the index and fill secondArg and thirdArg while leaving firstArg null. invoke casts the receiver
 * and captured values to whatever its branch needs, so an index paired with the wrong values fails
 * with a ClassCastException when invoked, not when built. Most branches take a FlowCollector
 * receiver, run a repository or form call, then emit one or more results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import adservices.MeasurementFutures
import addresses.AddressLoader
import android.net.Uri
import android.view.InputEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.PausingDispatcher
import builders.suspendFlow
import cart.CartRepository
import cartservices.ServiceChangedEffect
import cartservices.ServiceSelection
import cartservices.ServiceUpdateFilter
import kotlin.time.Clock
import codecs.ByteSource
import collecting.FilteredFlow
import collecting.FunctionCollector
import collecting.SendingCollector
import collecting.TriggerLambda
import collections.asImmutable
import confirmation.ConfirmationHandler
import cz.pridador.base.android.order.ui.destination.DestinationEffect
import cz.pridador.base.api.account.api.model.twofactor.data.SmsData
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.lib.account.model.address.data.DeliveryAddresses
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavings
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormState
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import cz.pridador.base.lib.order.viewmodel.addproduct.AddProductState
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.model.data.onboarding.OnboardingSettings
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import feedbackflow.FeedbackSwitchHandler
import feedbackform.FeedbackActions
import feedbackform.FeedbackFormActions
import feedbacksettings.FeedbackSettingsStore
import feedbackui.FeedbackItemsEffect
import flows.MutableValueFlow
import flows.OperatorFlow
import flows.WrapperFlow
import flows.collectWith
import flows.withHandler
import formexec.DefaultFormExecutor
import forms.submitForm
import handlers.SwitchingHandler
import handling.ActionContext
import interaction.InteractionHolder
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ChannelCopier
import io.ktor.utils.io.WriterScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow.switching.SwitchingFlowCollector
import lambdas.SwitchingLaunchBlock
import lambdas.SwitchingMapper
import lambdas.SwitchingReader
import listing.PagedListSource
import mapping.MappingCollector
import merging.mergeFlows
import offers.OpenAppEffect
import offers.OpenAppPrompt
import onboarding.OnboardingRepository
import onboardingui.OnboardingEffect
import orders.CancelPartLambda
import orderdata.OrderRepository
import palette.HighlightStyle
import parsing.ResponseParser
import places.DeliveryPlacesService
import places.DeliveryPlacesSource
import removal.RemoveProductEffect
import app.marker3.Success
import richtext.PlainStyle
import richtext.TextColorSpan
import screens.ScreenEvents
import screens.ScreenState
import setup.SetupTexts
import setupflow.OnboardingHandler
import sms.SmsEvents
import sms.SmsParams
import sms.SmsSentEffect
import sources.EventLambda
import sources.FilteringFlow
import sources.SourceFlow
import sources.SourceMapper
import steps.FormResponseLambda
import steps.SwitchingFlow
import steps.SwitchingPredicate
import steps.SwitchingTransform
import storage.KeyValueStore
import styling.styled
import submission.SubmitFormHandler
import submitting.SubmitFormContext
import subscription.SavingsLoader
import subscription.SavingsService
import subscription.SavingsSettings
import subscription.SubscriptionTexts
import app.resource.LocalizedText
import users.UserRepository

/**
 * Suspend lambda shared by several call sites: [index] selects the body, and
 * [firstArg], [secondArg] and [thirdArg] hold the values that body captured.
 */
class SwitchingSuspendLambda(
    val index: Int,
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fills the slots the way the index 7 branch reads them: the flow goes to firstArg, the block
     * to secondArg and the trigger to thirdArg.
     */
    constructor(flow: Flow<*>, block: Function2<Any?, Any?, Any?>, trigger: MutableValueFlow) :
        this(7, flow, block, trigger)

    /**
     * firstArg stays null because the index 1 branch reads only secondArg and thirdArg.
     */
    constructor(source: SourceFlow, mapper: SourceMapper) : this(1, null, source, mapper)

    /**
     * Captures the lifecycle in secondArg and the block to run under it in thirdArg, for the index
     * 2 branch.
     */
    constructor(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Any?) :
        this(2, null, lifecycle, block)

    /**
     * Puts first in secondArg and second in thirdArg. firstArg is left null, so this constructor
     * does not fit branches that cast firstArg, such as 3, 5, 13 and 19.
     */
    constructor(first: Any?, second: Any?, index: Int) : this(index, null, first, second)

    /**
     * Sets only thirdArg, which fits branches that read a single captured value from there, such
     * as 6, 9, 16 and 21.
     */
    constructor(captured: Any?, index: Int) : this(index, null, null, captured)

    /**
     * The receiver means something different in each branch: a FlowCollector, CoroutineScope,
     * ProducerScope, WriterScope or nullable Int page. Any index outside 0 to 28, negative ones
     * included, falls to the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (index) {

            0 -> {
                val future = secondArg as JobListenableFuture
                // no foreground info is ever provided
                val foregroundInfo: Any? = throw IllegalStateException("Not implemented")
                future.underlying.set(foregroundInfo)
                Unit
            }

            1 -> {
                // Wraps the receiving collector together with thirdArg and collects the source
                // through it. The branch returns only after the source flow completes.
                val collector = receiver as FlowCollector<Any?>
                (secondArg as SourceFlow).collect(SwitchingFlowCollector(collector, 4, thirdArg))
                Unit
            }

            2 -> {
                // The caller's Job is required because it is handed to the LifecycleController,
                // which ties the block's execution to the lifecycle state.
                val job = (receiver as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("when[State] methods should have a parent job")
                // Work dispatched on this PausingDispatcher is queued while the controller holds
                // the lifecycle below STARTED and resumes once it reaches STARTED again.
                val dispatcher = PausingDispatcher()
                val controller = LifecycleController(
                    secondArg as Lifecycle,
                    Lifecycle.State.STARTED,
                    dispatcher.dispatchQueue,
                    job
                )
                try {
                    withContext(dispatcher, thirdArg as suspend CoroutineScope.() -> Any?)
                } finally {
                    // finish() runs in finally so the lifecycle observer is removed and the
                    // dispatch queue is finished, even when the block throws or is cancelled.
                    controller.finish()
                }
            }

            3 -> {
                // Builds a snapshot-backed flow from secondArg and thirdArg, then passes it
                // through a predicate step, an adapter and a transform step.
                val source = snapshotFlow(SwitchingReader(secondArg, 13, thirdArg))
                val step = OperatorFlow(source, SwitchingPredicate(2, 0, null), 2)
                val adapted = SwitchingFlow(step, 0)
                // Suspends until the chain yields its first value. If the flow completes empty,
                // first() throws NoSuchElementException and the state below is never reset.
                OperatorFlow(adapted, SwitchingTransform(2, 0, null), 5).first()
                (firstArg as MutableState<Boolean>).value = false
                Unit
            }

            4 -> {
                // The removal form is submitted first. A Success is sent only when a
                // resultReceiver is present, and the effect is emitted last, so a failed
                // submission emits nothing.
                val params = thirdArg as RemoveProductParams
                val actions = secondArg as ActionContext
                val collector = receiver as FlowCollector<Any?>
                (actions.dependency as OrderRepository).submitForm(params.form)
                params.resultReceiver?.send(Success(Unit))
                collector.emit((actions.effectFactory as RemoveProductEffect).invoke())
            }

            5 -> {
                // Events are passed through two nested MappingCollectors before reaching this
                // forwarding collector built from secondArg and thirdArg. The branch returns when
                // the event flow completes.
                val forwarding = SwitchingFlowCollector(secondArg, 10, thirdArg)
                (firstArg as ScreenEvents).events.flow
                    .collect(MappingCollector(MappingCollector(forwarding, 20), 21))
                Unit
            }

            6 -> {
                val page = receiver as Int?
                if (page == null) {
                    return DeliveryAddresses(emptyList(), null)
                }
                val loader = thirdArg as AddressLoader
                val formExecutor = loader.formExecutor
                // Waits for the first navigation value that passes the filter. Its
                // delivery-addresses form is then executed with the response parser.
                val navigation = WrapperFlow(
                    FilteringFlow((loader.userRepository as UserRepository).navigation(), null, 1)
                ).first() as UserNavigation
                val form = navigation.deliveryAddresses.form
                val addresses = (formExecutor as DefaultFormExecutor).execute(form, ResponseParser(2, 15, null))
                    as cz.pridador.base.lib.account.model.address.response.DeliveryAddresses
                // Converts the parsed response type into the same-named DeliveryAddresses type
                // returned by this branch.
                DeliveryAddresses(addresses)
            }

            7 -> {
                val trigger = thirdArg as MutableValueFlow
                // Merges the source flow with a flow driven by the trigger. Every merged value
                // then reaches the block in secondArg, and the branch returns once the merged flow
                // completes.
                val merged = mergeFlows(
                    firstArg as Flow<Any?>,
                    withHandler(suspendFlow(TriggerLambda(trigger, null, 0)), SwitchingHandler(null, trigger, 22))
                )
                merged.collect(FunctionCollector(secondArg as Function2<Any?, Any?, Any?>))
                Unit
            }

            8 -> {
                val producer = receiver as ProducerScope<Any?>
                // Starts a child coroutine for thirdArg's work inside the producer scope, while
                // this coroutine forwards the upstream flow into the channel.
                producer.launch(block = SwitchingLaunchBlock(thirdArg, producer, null, 10))
                (secondArg as Flow<Any?>).collect(SendingCollector(producer, 1))
                // Closing after upstream completes lets consumers finish once they have drained
                // the channel.
                producer.close()
                Unit
            }

            9 -> {
                val collector = receiver as FlowCollector<Any?>
                // Re-emits channel elements in order. The loop ends when the channel is closed and
                // drained, and it rethrows the close cause if the channel was closed with one.
                for (value in thirdArg as ReceiveChannel<Any?>) {
                    collector.emit(value)
                }
                Unit
            }

            10 -> {
                val collector = receiver as FlowCollector<Any?>
                // The executor is taken from the provider at call time. Unit is emitted only after
                // submitForm returns, so a submission that throws emits nothing.
                val formExecutor = (secondArg as SubmitFormHandler).executorProvider.get()
                submitForm(formExecutor, thirdArg as Form)
                collector.emit(Unit)
            }

            11 -> {
                val scope = receiver as CoroutineScope
                // Parts without a cancellation action are skipped. For example, three parts of
                // which two can be cancelled start two async cancellations.
                val cancellationActions = (secondArg as OrderDetail).parts
                    .mapNotNull { it.partInfo.actions.cancellationAction }
                val cancellation = thirdArg
                // All cancellations run concurrently in the receiver scope. awaitAll returns their
                // results in order, returns an empty list when there are no actions, and fails as
                // soon as any one fails.
                cancellationActions
                    .map { action -> scope.async(block = CancelPartLambda(cancellation, action, null)) }
                    .awaitAll()
            }

            12 -> {
                val collector = receiver as FlowCollector<Any?>
                // The target app name is formatted into the open-app text before the prompt's
                // effect turns it into the value to emit.
                val text = LocalizedText.format(SetupTexts.openAppText, (secondArg as OpenAppParams).targetAppName)
                collector.emit(((thirdArg as OpenAppPrompt).effect as OpenAppEffect).invoke(text))
            }

            13 -> {
                (firstArg as MeasurementFutures).measurementManager
                    .registerSource(secondArg as Uri, thirdArg as InputEvent?)
                Unit
            }

            14 -> {
                val loader = thirdArg as SavingsLoader
                val collector = receiver as FlowCollector<Any?>
                val preferences = (loader.settings as SavingsSettings).preferences
                // The count is set to -1 and the timestamp to the current epoch milliseconds
                // before loading, so both writes remain even if the load later fails.
                preferences.setCount(-1)
                preferences.setTimestamp(Clock.System.now().toEpochMilliseconds())
                val service = loader.repository as SavingsService
                val navigation = (loader.userRepository as UserRepository).navigation()
                    .authorizedOrThrow()
                    .first() as AuthorizedUserNavigation
                val savings = service.loadSavings(navigation.oblaVelPotentialSaving.form)
                    as OblaVelPotentialSavings?
                if (savings != null) {
                    val info = savings.calmeVanPotentialSavingInfo
                    if (savings.isWorthShowing && info != null) {
                        // Float ratio of info.calmeVanPrice to info.totalDeliveryPrice; for
                        // example, 50 over 200 gives 0.25.
                        val ratio = info.calmeVanPrice.toFloat() / info.totalDeliveryPrice
                        val vocative = savings.calmeVanPotentialSavingInfo?.vocative
                        // A non-null vocative is formatted into the named title; otherwise the
                        // title without a name is used.
                        val greeting = if (vocative != null) {
                            LocalizedText.format(SubscriptionTexts.titleWithName, LocalizedText.of(vocative))
                        } else {
                            SubscriptionTexts.titleWithoutName
                        }
                        val title = styled(greeting, PlainStyle())
                        val amount = LocalizedText.format(
                            SubscriptionTexts.priceDifference,
                            LocalizedText.of(info.priceDiffWithCurrency)
                        )
                        // Joins three styled pieces into the title: the greeting, the price
                        // difference with the highlight color span, and the closing text.
                        val text = title.append(styled(amount, PlainStyle(), TextColorSpan(HighlightStyle)))
                            .append(styled(SubscriptionTexts.titleEnd, PlainStyle()))
                        val note = styled(SubscriptionTexts.description, PlainStyle())
                        // Raises the progress to at least 0.2, with no upper bound: a ratio of
                        // 0.05 becomes 0.2, while 0.6 stays 0.6.
                        val progress = if (ratio < 0.2f) 0.2f else ratio
                        collector.emit(
                            ScreenState(OblaVelPotentialSavingsFormatted(savings, text, note, progress))
                        )
                    } else {
                        collector.emit(ScreenState(null))
                    }
                } else {
                    collector.emit(ScreenState(null))
                }
            }

            15 -> {
                val scope = receiver as WriterScope
                // Copies from the read channel through the byte source into the writer scope's
                // channel, using the given limit.
                ChannelCopier(thirdArg as ByteReadChannel, secondArg as ByteSource, scope.channel, 8193L)
                    .copy(true)
                (scope.channel as ByteChannel).flushAndClose()
                Unit
            }

            16 -> {
                val collector = receiver as FlowCollector<Any?>
                // Loads the places in one call and emits the result unchanged.
                val places = ((thirdArg as DeliveryPlacesSource).service as DeliveryPlacesService).load()
                collector.emit(places)
            }

            17 -> {
                val source = secondArg as DeliveryPlacesSource
                val collector = receiver as FlowCollector<Any?>
                // hasNext is read after getFirst returns, so the emitted flag reflects the page
                // just fetched. The list is wrapped as immutable before it is emitted.
                val places = source.pagination.getFirst(thirdArg as Form) as List<Any?>
                collector.emit(DeliveryPlaces(asImmutable(places), source.pagination.hasNext))
            }

            18 -> {
                val collector = receiver as FlowCollector<Any?>
                val formExecutor = (secondArg as SubmitFormContext).formExecutor
                (formExecutor as DefaultFormExecutor).execute(thirdArg as Form, FormResponseLambda(2, null))
                collector.emit(Unit)
            }

            19 -> {
                // A new ObjectRef, starting at null, is created on each invocation. The event
                // lambda shares it across all events of this collection, and separate invocations
                // never share it.
                val state = Ref.ObjectRef<Any?>()
                val events = (firstArg as InteractionHolder).events
                collectWith(events, EventLambda(10, state, secondArg, thirdArg, null))
                Unit
            }

            20 -> {
                val actions = thirdArg as ActionContext
                val cart = actions.dependency as CartRepository
                val collector = receiver as FlowCollector<Any?>
                val selection = secondArg as ServiceSelection
                val service = selection.service
                // A null service means deselection: the checked service, if any, is removed, and
                // if none is checked the cart is left unchanged. A non-null service is added as an
                // accessory with the selected amount.
                if (service == null) {
                    val checkedService = selection.item.services.firstOrNull { it.checked }
                    if (checkedService != null) {
                        cart.removeService(checkedService.orderItemId)
                    }
                } else {
                    cart.addAccessory(selection.amount, service.accessoryId)
                }
                // Waits for the first cart change that passes the update filter, so the effect is
                // emitted after the cart update. If no matching change arrives, the branch stays
                // suspended.
                FilteredFlow(cart.cartChanges(), ServiceUpdateFilter.instance, 0).first()
                collector.emit((actions.effectFactory as ServiceChangedEffect).invoke())
            }

            21 -> {
                val pagination = (thirdArg as PagedListSource).pagination
                val collector = receiver as FlowCollector<Any?>
                // getNext is called before hasNext is read, so the emitted flag matches the page
                // just fetched.
                val list = pagination.getNext() as List<Any?>
                collector.emit(PaginatedList(list, pagination.hasNext))
            }

            22 -> {
                val handler = secondArg as OnboardingHandler
                val collector = receiver as FlowCollector<Any?>
                val settings = (handler.repository as OnboardingRepository).settings
                // Saves a copy of the current settings with its first parameter set to true before
                // the effect is emitted, so the setting stays stored even if the effect call
                // throws.
                settings.set((settings.get() as OnboardingSettings).copy(true))
                collector.emit((handler.effect as OnboardingEffect).invoke(thirdArg as SideEffect))
            }

            23 -> {
                val actions = secondArg as ActionContext
                val collector = receiver as FlowCollector<Any?>
                (actions.dependency as SmsEvents).events.emit(SmsData((thirdArg as SmsParams).code, null))
                collector.emit((actions.effectFactory as SmsSentEffect).invoke())
            }

            24 -> {
                val collector = receiver as FlowCollector<Any?>
                // Same order as branch 10, except the executor comes directly from the
                // confirmation handler.
                submitForm((secondArg as ConfirmationHandler).formExecutor, thirdArg as Form)
                collector.emit(Unit)
            }

            25 -> {
                val handler = secondArg as FeedbackSwitchHandler
                val items = thirdArg as FeedbackSectionItems
                val collector = receiver as FlowCollector<Any?>
                // enabled is the inverse of the current switch, so a switch that is on yields
                // false. The value is written to the key-value store and to enabledState.
                val enabled = !items.headerData.switchItem.isEnabled
                val settings = handler.settings as FeedbackSettingsStore
                (settings.preferences.value as KeyValueStore).putBoolean("isFeedbackEnabled", enabled)
                settings.enabledState.set(enabled)
                // The header copy sets isEnabled to the same inverted value, so the emitted items
                // match what was just stored.
                val updated = (handler.effect as FeedbackItemsEffect).invoke(
                    items.copy(
                        headerData = items.headerData.copy(
                            switchItem = items.headerData.switchItem.copy(
                                isEnabled = !items.headerData.switchItem.isEnabled
                            )
                        )
                    )
                )
                collector.emit(updated)
            }

            26 -> {
                val params = secondArg as FeedbackFormParams
                val actions = thirdArg as FeedbackFormActions
                val collector = receiver as FlowCollector<Any?>
                // When reloadOnly is false, three values are emitted in order: a default form
                // state, the load result and the directory result. When it is true, the state
                // reset is skipped and only the last two are emitted.
                if (!params.reloadOnly) {
                    collector.emit(actions.onState.invoke(FeedbackFormState()))
                }
                collector.emit(actions.onLoad.invoke())
                collector.emit(actions.onDirectory.invoke(params.feedbackParams.directoryPath))
            }

            27 -> {
                val actions = secondArg as FeedbackActions
                val collector = receiver as FlowCollector<Any?>
                // The params result is emitted first and the loaded result second.
                collector.emit(actions.onParams.invoke(thirdArg as FeedbackParams))
                collector.emit(actions.onLoaded.invoke())
            }

            28 -> {
                val collector = receiver as FlowCollector<Any?>
                val state = secondArg as AddProductState
                // Emits an update of the add-product state built with a mapper over thirdArg.
                collector.emit(ScreenEvents.update(state, SwitchingMapper(9, thirdArg)))
            }

            else -> {
                // Handles any other index: the form is submitted to the order repository, then the
                // destination effect is emitted. A submission that throws emits nothing.
                val actions = secondArg as ActionContext
                val collector = receiver as FlowCollector<Any?>
                (actions.dependency as OrderRepository).submitForm(thirdArg as Form)
                collector.emit((actions.effectFactory as DestinationEffect).invoke())
            }
        }
    }
}

/*
 * Implements one suspend function object whose behavior is chosen by the integer kind fixed at
 * construction; invoke casts first, second and its argument p1 to the types the chosen branch
 * expects and runs that branch. Where the instance is used as a flow, state or channel producer
 * block, p1 is the FlowCollector, ProduceStateScope or ProducerScope to emit into, and first or
 * second supply the sources. Branches cover guarded mutation, animation, server-sent event
 * reading, form submission, image loading, snapshot observation, keyboard control and map camera
 * moves. Every branch except kinds 10 and 24 ends with Unit as its result.
 */
package app.cart.collect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import app.action.ActionDispatcher
import app.cart.CarouselSource
import app.cart.CartProvider
import app.catalog.CollectorRelay
import app.catalog.ParamUpdates
import app.config.FeatureFlags
import app.data.DataProvider
import app.data.ProviderHolder
import app.data.ValueSource
import app.event.ConsumableEvent
import app.event.ViewUpdates
import app.feed.ChannelFeed
import app.feed.FeedStarter
import app.flow.CollectorAdapter
import app.flow.CollectorBridge
import app.flow.FlowPairs
import app.flow.FlowStage
import app.flow.FlowView
import app.form.FormActionHandler
import app.form.FormProcessor
import app.form.ConfirmFormAction
import app.form.SendFormAction
import app.form.SubmitFormAction
import app.form.UpdateFormAction
import app.gesture.GestureReader
import app.gesture.GestureState
import app.gesture.MutationScope
import app.image.PainterTarget
import app.inbox.InboxActions
import app.inbox.NotificationHandler
import app.navigation.NavigatorHolder
import app.navigation.StateCollector
import app.network.sse.SessionTask
import app.network.sse.SseSession
import app.order.ProductDetailActions
import app.stream.ProducerForwarder
import app.ui.CallbackCollector
import app.ui.ChangeHandler
import app.ui.ContentReader
import app.ui.ContentState
import app.ui.GestureStep
import app.ui.KeyboardCollector
import app.ui.LaunchStep
import app.ui.ScreenState
import app.ui.SnapshotReader
import app.ui.StateReader
import app.ui.StateUpdateStep
import app.ui.TargetRange
import app.ui.TargetUpdate
import app.ui.ViewActions
import app.ui.ViewRequest
import app.ui.ViewTarget
import app.update.ResultUpdate
import coil.compose.AsyncImagePainter
import app.image.result.ErrorResult
import app.image.result.SuccessResult
import coil.size.Precision
import coil.size.Scale
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import cz.pridador.base.api.chat.api.model.data.TypingEvent
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.api.order.api.model.data.OrderProductDetail
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems
import cz.pridador.base.lib.catalog.viewmodel.param.ParamFilterViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend block shared by several call sites; [kind] selects which body runs,
 * [first] and [second] hold the values the chosen body works on.
 */
class SuspendAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val count: Int
) : suspend (Any?) -> Any? {

    /**
     * Sets count to 0, which is read only by kind 17.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, 0)

    /**
     * Leaves first null, so only kinds whose branch reads just second and p1 fit this constructor,
     * such as 2, 5, 8, 9, 11, 14 and 27.
     */
    constructor(second: Any?, kind: Int) : this(kind, null, second, 0)

    /**
     * Fixes kind to 0, storing the holder in first and the mutation block in second.
     */
    constructor(holder: MutationStateHolder, block: suspend MutationScope.() -> Unit) : this(0, holder, block, 0)

    /**
     * Fixes kind to 17; this is the only constructor that sets a non-zero count.
     */
    constructor(scope: CoroutineScope, state: ContentState, count: Int) : this(17, scope, state, count)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // A wrong kind for the stored values makes the casts below throw ClassCastException. Any
        // kind outside 0 to 28, negative values included, runs the map camera branch at the end.
        return when (kind) {
            0 -> {
                val holder = first as MutationStateHolder
                // The flag stays true for the whole mutation; if mutateWith throws or is
                // cancelled, the reset below still runs and the flag is cleared.
                holder.isMutating.value = true
                try {
                    // Runs the block under the holder's mutex with mutationScope as its receiver
                    // and UserInput priority, suspending until the block completes.
                    holder.mutex.mutateWith(
                        holder.mutationScope,
                        MutatePriority.UserInput,
                        second as suspend MutationScope.() -> Unit
                    )
                } finally {
                    holder.isMutating.value = false
                }
                Unit
            }
            1 -> {
                (first as Animatable<Float, AnimationVector1D>).animateTo(1.0f, second as AnimationSpec<Float>)
                Unit
            }
            2 -> {
                val collector = p1 as FlowCollector<Any?>
                val session = second as SseSession
                val context = session.context
                // The outer loop reconnects after the event stream ends. The inner loop drains
                // events until parseEvent returns null.
                while (context.isActive) {
                    while (context.isActive) {
                        // A null parse result means the current input yielded no further event, so
                        // control leaves the inner loop for the reconnection check.
                        val event = session.parseEvent(session.input) ?: break
                        // events carrying only comments or only a retry value are passed on only when enabled
                        if (event.data == null && event.event == null && event.id == null && event.retry == null
                            && event.comments != null && !session.showCommentEvents
                            || event.data == null && event.event == null && event.id == null && event.comments == null
                            && event.retry != null && !session.showRetryEvents
                        ) {
                            // Example: an event whose only field is a retry of 3000 is dropped
                            // unless showRetryEvents is set. An event carrying both comments and a
                            // retry matches neither clause and is always emitted.
                            continue
                        }
                        collector.emit(event)
                    }
                    // Without permission to reconnect, the session is closed and control returns
                    // to the outer context.isActive check instead of starting a new connection.
                    if (!session.reconnectionAllowed) {
                        session.close()
                        continue
                    }
                    // Runs the reconnection task in the session's context before the next round of
                    // parsing.
                    withContext(context, SessionTask(session, null, 14))
                }
                Unit
            }
            3 -> {
                val detail = p1 as OrderProductDetail
                val dispatcher = (second as ProductDetailActions).actionDispatcher as ActionDispatcher
                val recommendedAccessories = detail.recommendedAccessories
                // Nothing is dispatched when the detail has no recommended accessories.
                if (recommendedAccessories != null) {
                    dispatcher.dispatch(recommendedAccessories)
                }
                Unit
            }
            4 -> {
                val handler = (first as InboxActions).notificationHandler as NotificationHandler
                // Hands the notification from second to the handler owned by the inbox actions in
                // first.
                handler.handle(second as InboxNotification)
                Unit
            }
            5 -> {
                val collector = p1 as FlowCollector<Any?>
                // Calls the factory once per collection and emits that single value.
                val value = (second as ValueSource).factory.invoke()
                collector.emit(value)
                Unit
            }
            6 -> {
                (first as PointerInputScope).awaitEachGesture(GestureStep(second as ScreenState, null, 3))
                Unit
            }
            7 -> {
                val focus = first as FocusState
                val tooltip = second as TooltipController
                // show is called on every focused pass, even if the tooltip is already visible.
                if (focus.isFocused) {
                    tooltip.show(MutatePriority.PreventUserInput)
                }
                // Dismisses only a visible tooltip once focus is lost, so an unfocused field with
                // no tooltip shown does nothing.
                if (tooltip.isVisible && !focus.isFocused) {
                    tooltip.dismiss()
                }
                Unit
            }
            8 -> {
                val collector = p1 as FlowCollector<Any?>
                val source = second as CarouselSource
                // previous is shared with CarouselStep so it can keep a value between successive
                // combined emissions.
                val previous = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // Combines the cart stream with the personalized carousel feature flag, so a
                // change in either one reaches CarouselStep.
                FlowPairs.combine(
                    source.repository.observeCart(),
                    FeatureFlags.flagFlow(source.featureConfig, "isCartPersonalizedCarouselEnabled")
                ).collect(CollectorAdapter(CarouselStep(collector, previous, source, 6), 1))
                Unit
            }
            9 -> {
                val collector = p1 as FlowCollector<Any?>
                // Invokes the cart provider once and emits its single result.
                val value = ((second as ProviderHolder).provider as CartProvider).invoke()
                collector.emit(value)
                Unit
            }
            10 -> {
                val painter = second as AsyncImagePainter
                val imageLoader = painter.imageLoader
                val request = painter.request
                // Copies the painter's request and points its target at the painter, so the load
                // reports back to it.
                val builder = request.newBuilder()
                    .target(PainterTarget(painter))
                val defined = request.defined
                // A size resolver from the request is kept; otherwise the size is taken from the
                // painter target.
                if (defined.sizeResolver == null) {
                    builder.size(PainterTarget(painter))
                }
                if (defined.scale == null) {
                    val contentScale = painter.contentScale
                    // Example: ContentScale.Crop is neither Fit nor Inside, so it maps to
                    // Scale.FILL. Fit and Inside map to Scale.FIT.
                    builder.scale(
                        if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT else Scale.FILL
                    )
                }
                // Any precision other than an explicit EXACT, unset included, becomes INEXACT.
                if (defined.precision != Precision.EXACT) {
                    builder.precision(Precision.INEXACT)
                }
                // The value of this when is what invoke returns for kind 10, unlike the Unit
                // returned by most branches. An error result without a drawable gives an Error
                // state with a null painter.
                when (val result = imageLoader.execute(builder.build())) {
                    is SuccessResult -> AsyncImagePainter.State.Success(painter.toPainter(result.drawable), result)
                    is ErrorResult -> AsyncImagePainter.State.Error(
                        result.drawable?.let { painter.toPainter(it) },
                        result
                    )
                }
            }
            11 -> {
                val collector = p1 as FlowCollector<Any?>
                // Invokes the data provider once and emits its single result.
                val value = ((second as ProviderHolder).provider as DataProvider).invoke()
                collector.emit(value)
                Unit
            }
            12 -> {
                val isTyping = second as MutableState<Boolean>
                // If the event yields no TypingEvent, the branch returns at once and the flag is
                // left untouched.
                val event = (first as State<ConsumableEvent>).value.get() as TypingEvent? ?: return Unit
                isTyping.value = true
                // Example: a delay of 1500 keeps isTyping true for 1.5 seconds before it is
                // cleared.
                delay(event.delay.toDuration(DurationUnit.MILLISECONDS))
                isTyping.value = false
                Unit
            }
            13 -> {
                val observed = first as ObservedState
                // distinctUntilChanged makes a repeated equal reading start no new update.
                val changes = snapshotFlow(SnapshotReader(observed, 3)).distinctUntilChanged()
                // collectLatest cancels an unfinished TargetUpdate as soon as a newer value
                // arrives, so only the latest target runs to completion.
                FlowStage(changes, 22).collectLatest(TargetUpdate(second as TargetRange, null))
                Unit
            }
            14 -> {
                val scope = p1 as ProduceStateScope<Any?>
                val entries = (second as NavigatorHolder).state.entries
                // Each distinct change in the navigator's entries is forwarded into the
                // produce-state scope through StateCollector.
                FlowView(entries).distinctUntilChanged().collect(StateCollector(scope, 4))
                Unit
            }
            15 -> {
                val state = first as ScreenState
                // Two readers of the same ScreenState feed one combined flow, so a change in
                // either reaches the handler from second.
                FlowPairs.combine(snapshotFlow(StateReader(state, 4)), snapshotFlow(StateReader(state, 5)))
                    .collect(CollectorBridge(ChangeHandler(second as Function<*>, 1), 11))
                Unit
            }
            16 -> {
                val state = first as ScreenState
                // The callback in second is driven only by distinct readings of the state.
                snapshotFlow(StateReader(state, 6)).distinctUntilChanged()
                    .collect(CollectorBridge(CallbackCollector(0, second as () -> Unit), 12))
                Unit
            }
            17 -> {
                (first as CoroutineScope).launch(block = LaunchStep(second as ContentState, count, null, 4))
                Unit
            }
            18 -> {
                val gestureState = first as GestureState
                // Each reading of the gesture state is passed through CallbackCollector to the
                // callback in second.
                snapshotFlow(GestureReader(gestureState, 5)).collect(CallbackCollector(1, second as () -> Unit))
                Unit
            }
            19 -> {
                // Kinds 19 to 23 share one step: the AppAction's form is submitted to the
                // FormProcessor held by the action or handler in first. Only the holder type
                // differs.
                val handler = (first as SubmitFormAction).handler
                (handler as FormProcessor).submit((second as AppAction).form)
                Unit
            }
            20 -> {
                val handler = (first as SendFormAction).handler
                (handler as FormProcessor).submit((second as AppAction).form)
                Unit
            }
            21 -> {
                val handler = (first as UpdateFormAction).handler
                (handler as FormProcessor).submit((second as AppAction).form)
                Unit
            }
            22 -> {
                val handler = (first as FormActionHandler).formHandler
                (handler as FormProcessor).submit((second as AppAction).form)
                Unit
            }
            23 -> {
                val handler = (first as ConfirmFormAction).handler
                (handler as FormProcessor).submit((second as AppAction).form)
                Unit
            }
            24 -> {
                val producer = p1 as ProducerScope<Any?>
                val feed = second as ChannelFeed
                // waits until the started job signals before forwarding the state
                val ready = Channel<Any?>()
                producer.launch(block = FeedStarter(feed, ready, null))
                ready.receive()
                // Forwarding of the feed state starts only after the ready signal, and this
                // collect's result is what kind 24 returns.
                feed.state.collect(ProducerForwarder(producer, 1))
            }
            25 -> {
                // Delegates the request to ViewActions with the view target from first.
                ViewActions.perform(first as ViewTarget, second as ViewRequest)
                Unit
            }
            26 -> {
                val state = first as ScreenState
                // collectLatest cancels a running StateUpdateStep when the state produces a newer
                // reading.
                snapshotFlow(StateReader(state, 7)).collectLatest(StateUpdateStep(second as MutableState<Any?>, null, 20))
                Unit
            }
            27 -> {
                val collector = p1 as FlowCollector<Any?>
                val viewModel = second as ParamFilterViewModel
                // The loading update is emitted before the load suspends, so collectors see the
                // loading state while parameters are fetched.
                collector.emit(ViewUpdates.wrap(viewModel, ParamUpdates.LOADING))
                val result = viewModel.loadFilterParams.load(viewModel.filterParams)
                // The load result is wrapped as a ResultUpdate and emitted after the loading
                // update.
                collector.emit(ViewUpdates.wrap(viewModel, ResultUpdate(6, result)))
                Unit
            }
            28 -> {
                val state = first as ContentState
                // Each distinct content reading is relayed to a KeyboardCollector built around the
                // software keyboard controller.
                snapshotFlow(ContentReader(state, 3)).distinctUntilChanged()
                    .collect(CollectorRelay(KeyboardCollector(second as androidx.compose.ui.platform.SoftwareKeyboardController, 0), 23))
                Unit
            }
            else -> {
                // A null items value or a missing camera position leaves the camera unchanged.
                val items = first as Box2BoxMapItems?
                val position = items?.cameraPosition?.get() as PositionWithZoom?
                if (position != null) {
                    val cameraState = second as CameraPositionState
                    val latLng = LatLng(position.gpsPosition.latitude, position.gpsPosition.longitude)
                    val zoomLevel = position.zoomLevel
                    // A null zoom level falls back to 15.0f. Int.MAX_VALUE as the duration makes
                    // maps-compose use the map's default animation length.
                    cameraState.animate(
                        CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel ?: 15.0f),
                        Int.MAX_VALUE
                    )
                }
                Unit
            }
        }
    }
}

/*
 * Runs one of several coroutine bodies selected by kind: launching text-field helper jobs,
 * refreshing a resolved resource pair, showing a dialog, turning an order event into a stream,
 * forwarding a product click, loading font typefaces from assets, or starting pickup-place tasks.
 * invoke builds a fresh copy through create and runs invokeSuspend on it straight away, and no
 * branch suspends, so each call finishes in that one step. For some kinds scope is the value
 * received at launch, and for others it is fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import android.content.Context
import android.graphics.Typeface
import animation.AnimationData
import common.Effects
import common.FlowSupport
import common.ResourceSource
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceItem
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.utils.resource.model.data.Raw
import dialog.DialogController
import dialog.DialogRequest
import app.ui2.ErrorMessageMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.MessageEvent
import app.cart.collect.NavigationHandler
import orderactions.OrderAction
import orderflow.DismissEvent
import app.order.payment.ErrorEvent
import orderflow.OrderEvent
import orderflow.OrderIdEvent
import orderflow.OrderProgress
import orderflow.ReloadEvent
import orderflow.UpdateEvent
import orderui.EventEffect
import pickup.PlaceSelection
import pickupui.PlaceTask
import productlist.ListTask
import progress.ProgressModes
import resources.ResourceUtils
import selection.DeferredTask
import selection.SelectionManager
import sheet.PanelState
import state.StateProducer
import state.ValueState
import streamops.StreamOps
import streams.SimpleStream
import streams.StateStream
import streams.TransformStream
import tasks.ViewModelTask
import textfield.FieldState
import kotlin.NoWhenBranchMatchedException

// Coroutine body shared by several call sites; kind selects which one runs.
class SuspendTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    var scope: Any? = null

    /**
     * Used for the kinds whose scope is filled in later by create, from the value the coroutine
     * receives.
     */
    constructor(
        kind: Int,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used for the kinds whose scope is fixed when the task is built. create copies this scope
     * over instead of taking the incoming value.
     */
    constructor(
        scope: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.scope = scope
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val typed = completion as Continuation<Any?>
        // Kinds 0, 1, 3 and above take value as their scope, while kinds 2, 4 and 5 keep this
        // instance's scope. Any kind above 5 is rebuilt as kind 6, which invokeSuspend handles in
        // its else branch.
        return when (kind) {
            0 -> SuspendTask2(0, arg1, arg2, arg3, typed).also { it.scope = value }
            1 -> SuspendTask2(1, arg1, arg2, arg3, typed).also { it.scope = value }
            2 -> SuspendTask2(scope, arg1, arg2, arg3, typed, 2)
            3 -> SuspendTask2(3, arg1, arg2, arg3, typed).also { it.scope = value }
            4 -> SuspendTask2(scope, arg1, arg2, arg3, typed, 4)
            5 -> SuspendTask2(scope, arg1, arg2, arg3, typed, 5)
            else -> SuspendTask2(6, arg1, arg2, arg3, typed).also { it.scope = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as SuspendTask2
        // Only kind 3 returns the body's result, an order stream. Every other kind returns Unit.
        if (kind == 3) {
            return task.invokeSuspend(Result.success(Unit))
        }
        task.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val fieldState = arg1 as FieldState
                // The two child jobs run concurrently in coroutineScope. launch returns at once,
                // so this body waits for neither job.
                coroutineScope.launch(
                    block = SuspendTask0(fieldState, arg2 as TextLayoutHolder, null, 0)
                        as suspend CoroutineScope.() -> Unit,
                )
                coroutineScope.launch(
                    block = SuspendTask1(fieldState, arg3 as SelectionManager, null, 0)
                        as suspend CoroutineScope.() -> Unit,
                )
            }
            1 -> {
                val source = arg1 as ResourceSource
                val producer = scope as StateProducer
                // When the flag in arg3 is true, the resource is resolved against the first
                // element of the previous pair and the pair is replaced. Otherwise the current
                // pair is written back unchanged. Either way, the state value must already be a
                // Pair.
                val next = if ((arg3 as ValueState).value as Boolean) {
                    val resolved = ResourceUtils.resolve(
                        (producer.state.value as Pair<*, *>).first as ResourceSource,
                        source,
                        arg2 as Raw,
                    )
                    Pair(source, resolved)
                } else {
                    producer.state.value as Pair<*, *>
                }
                producer.value = next
            }
            2 -> {
                val controller = scope as DialogController
                // A request that arrives while another dialog is current is dropped. current is
                // set before showing, so later requests see it.
                if (controller.current == null) {
                    controller.current = arg1 as DialogRequest
                    controller.visible.post(true)
                    val text = arg2 as String
                    controller.show(arg3 as Int?, text)
                }
            }
            3 -> {
                val viewModel = arg1 as OrderViewModel
                val event = scope as OrderEvent
                // Each order event type maps to its own stream, and an event type not listed here
                // throws NoWhenBranchMatchedException.
                return when (event) {
                    is DismissEvent -> SimpleStream(1, Effects.create(viewModel, OrderAction(23)))
                    is UpdateEvent -> SimpleStream(ListTask(29, event, arg3 as StateStream, viewModel, null))
                    is ReloadEvent -> SimpleStream(DeferredTask(viewModel, event, null, 23))
                    is ErrorEvent -> {
                        // The error message is posted only when the event asks for it, but the
                        // error effect is emitted in either case.
                        if (event.showMessage) {
                            viewModel.messageEvents.post(MessageEvent(ErrorMessageMapper.map(event.error), null))
                        }
                        SimpleStream(1, Effects.create(viewModel, EventEffect(event, 0)))
                    }
                    is OrderIdEvent -> {
                        val orderId: OrderId = event.orderId
                        // The order id stream is transformed by a view-model task and wrapped with
                        // progress reporting from arg2. It is then chained so that the completion
                        // effect follows it.
                        val withProgress = FlowSupport.wrap(
                            TransformStream(SimpleStream(1, orderId), ViewModelTask(viewModel, null, 7), 5),
                            arg2 as OrderProgress,
                            ProgressModes.DEFAULT,
                        )
                        StreamOps.chain(withProgress, SimpleStream(1, Effects.create(viewModel, EventEffect(event, 1))))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                (scope as Function1<Any?, Any?>).invoke(arg1 as ProductListItem)
                // The click callback always runs first. The preload callback in arg3 runs only for
                // an item marked shouldCausePreloading.
                if ((arg2 as ProductListItem).shouldCausePreloading) {
                    (arg3 as Function0<Any?>).invoke()
                }
            }
            5 -> {
                for (font in (scope as AnimationData).fonts.values) {
                    val context = arg1 as Context
                    val family = font.family
                    val folder = arg2 as String
                    val extension = arg3 as String
                    val style = font.style
                    // No separator is inserted, so folder fonts/, family Roboto and extension .ttf
                    // give the path fonts/Roboto.ttf.
                    val path = "$folder$family$extension"
                    var typeface = try {
                        Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // A font whose asset fails to load is skipped and keeps its previous
                        // typeface.
                        continue
                    }
                    try {
                        // Matching is case-sensitive: a style of BoldItalic yields BOLD_ITALIC,
                        // while a lower-case bold matches neither flag.
                        val italic = style.contains("Italic", false)
                        val bold = style.contains("Bold", false)
                        val styleFlags = if (italic && bold) {
                            Typeface.BOLD_ITALIC
                        } else if (italic) {
                            Typeface.ITALIC
                        } else if (bold) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // A new typeface is derived only when the style of the loaded one differs
                        // from the wanted flags.
                        if (typeface.style != styleFlags) {
                            typeface = Typeface.create(typeface, styleFlags)
                        }
                        font.typeface = typeface
                    } catch (e: Exception) {
                        // the style could not be applied; this font keeps its previous typeface
                    }
                }
            }
            else -> {
                val navigationHandler = arg2 as NavigationHandler
                val coroutineScope = scope as CoroutineScope
                val selection = arg1 as PlaceSelection
                // The panel task always starts. The navigation task starts only when the selected
                // place has a detailPlace or navigation is unavailable, so for a null place the
                // choice rests on isAvailable alone.
                coroutineScope.launch(
                    block = PlaceTask(selection, arg3 as PanelState, null, 3)
                        as suspend CoroutineScope.() -> Unit,
                )
                val place: PlaceItem? = selection.place
                if (place?.detailPlace != null || !navigationHandler.isAvailable()) {
                    coroutineScope.launch(
                        block = PlaceTask(selection, navigationHandler, null, 4)
                            as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }
        return Unit
    }
}

/*
 * Implements a one-argument function that holds three untyped values and an integer case selector,
 * and on each call runs the block chosen by that selector against its argument. Every branch casts
 * the three stored values and the argument back to the types it expects, so a case number must
 * always be paired with values of matching types or the cast throws. Branches cover per-frame
 * scroll and drag animation steps, view-state reducers that return a modified copy, Compose
 * layout, drawing and graphics-layer callbacks, registrations that return their disposer objects,
 * and plain forwards to stored callbacks. Effect-only branches return Unit, and reducers and
 * factories return the new object.
 */
package app.coroutines2

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import app.action.send.DeepLinkResolver
import app.alignment.HorizontalAlignment
import app.animation.AnimationProgress
import app.canvas.CanvasTransform
import app.cart.collect.BottomSheetState
import app.cart.collect.IndicatorDefaults
import app.cart.collect.OffsetDragState
import app.cart.collect.PopupLayoutHandler
import app.cart.collect.PopupLayoutInfo
import app.cart.collect.SheetCompletionHandler
import app.cart.collect.SheetSettleTask
import app.cart.collect.SheetValueHolder
import app.cart.data.CartRepository
import app.cart.domain.CartUseCase
import app.cart.flow.CartViewState
import app.catalog.api.CatalogNavigator
import app.catalog.bridge.ScopeActionLambda
import app.catalog.flow2.ProductListViewState
import app.catalog.navigation.CatalogNavigatorImpl
import app.catalog.placeholder.PopupNavigator
import app.checkout.intents.CartContentLoader
import app.common4.EffectScope
import app.common4.MutableFloatValue
import app.common4.MutableValue
import app.common4.ValueState
import app.complaint.detail.GuideFormMapper
import app.complaint.mapping.MelmeTecViewState
import app.composition.ComposableLambdaHolder
import app.deeplink.DeepLinkHandler
import app.draw.ContentDrawer
import app.drawing.restoreCanvas
import app.feedback.FeedbackContext
import app.files.FileResolver
import app.flow.continuation2.CartSummaryEffect
import app.flow.continuation2.CartSummaryViewState
import app.flow3.UseCaseScope
import app.focus.FocusController
import app.focus.FocusOwner
import app.form.schedule.UploadContext
import app.geometry.PackedSize
import app.geometry.PointOffset
import app.graphics.LayerScope
import app.haptics.HapticController
import app.input.format.AnchoredLayoutNode
import app.input.format.AnchoredOffsetNode
import app.io.UploadSink
import app.keyboard.FocusLayoutListener
import app.layout.LayoutMeasureScope
import app.layout.LookaheadAwareScope
import androidx.compose.ui.layout.Placeable
import app.layout.PlacementScope
import app.mvi.EventState
import app.mvi.Loaded
import app.navigation.compose.AddAttachmentContent
import app.navigation.compose.SelectionResult
import app.navigation.entry.NavEntry
import app.navigation.stack.NavStack
import app.node.NodeDrawScope
import app.node.requireLayoutNode
import app.order.OrderNavigator
import app.order.navigation.orderDetailCommand
import app.productdetail.ui.AttachmentItemContent
import app.productdetail.ui.DisposeLambda
import app.productdetail.ui.LifecycleObserverLambda
import app.productdetail.ui.ListScrollTask
import app.resource.LocalizedText
import app.scanner.flow.ScannerViewState
import app.semantics.LabeledAction
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsReceiver
import app.state2.SizeSource
import app.text.editing.EditorValue
import app.textinput.ObserverDisposer
import app.ui.components.VerticalGridScope
import app.ui.dispatch.EntryList
import app.ui.message.MessageEvent
import app.ui2.LoadStates
import app.ui3.InsetPadding
import app.ui4.ChatListState
import androidx.compose.ui.unit.LayoutDirection
import app.unit.ScreenDensity
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.cart.common.model.data.Gift
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.SavedState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.catalog.navigation.command.ParamListCommand
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.lib.feedback.navigation.command.FeedbackCommand
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.lib.vision.model.data.BarcodeResult
import cz.pridador.base.lib.vision.viewmodel.BarcodeScannerViewModel
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.request.RequestBodyFileValue
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KFunction

/**
 * Switch-based lambda dispatching on [caseId].
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Selects case 1 and stores the previous-value ref, the scroll receiver and the velocity ref
     * in the order that branch casts them back.
     */
    constructor(
        previousValue: Ref.FloatRef,
        scrollReceiver: ScrollReceiver,
        velocity: Ref.FloatRef,
        flingHandler: FlingHandler,
    ) : this(previousValue, scrollReceiver, velocity, 1)

    /**
     * Selects case 0 and stores the node, the animation job and the scope in the order that branch
     * reads them.
     */
    constructor(
        node: ScrollIntoViewNode,
        request: ScrollRequest,
        animationJob: Job,
        scope: ScrollLogicScope,
    ) : this(node, animationJob, scope, 0)

    /**
     * Chooses the block by caseId; any id outside 0 to 28 falls through to the feedback effect at
     * the end.
     */
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> {
            val node = first as ScrollIntoViewNode
            val animationJob = second as Job
            val scope = third as ScrollLogicScope
            val floatValue = o as Float
            // Sign factor applied once before dispatch and again to the result, so the consumed
            // amount comes back in the same sign as the requested delta. For example, with
            // reverseDirection false and a delta of 10, -10 is dispatched, and a full consumption
            // of -10 becomes 10 again.
            val f = if (node.reverseDirection) 1.0f else -1.0f
            val f1 = f * floatValue
            val logic = node.scrollingLogic
            val e = logic.reverseIfNeeded(logic.toOffset(f1))
            val scopeLogic = scope.logic
            val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.outerScope, e, 1))) * f
            // The job is cancelled as soon as the scroll chain takes less than the full delta. For
            // example, a request of 10 with only 4 consumed stops the animation, while 10 of 10
            // lets it continue.
            if (abs(consumed) < abs(floatValue)) {
                animationJob.cancel("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")", null)
            }
            Unit
        }
        1 -> {
            val previousValue = first as Ref.FloatRef
            val scrollReceiver = second as ScrollReceiver
            val velocity = third as Ref.FloatRef
            val progress = o as AnimationProgress
            // The scroll amount for this frame is the animated value minus the value seen on the
            // previous frame. For example, a previous value of 100 and a current value of 130
            // scrolls by 30.
            val f = (progress.valueState.value as Number).toFloat() - previousValue.element
            val consumed = scrollReceiver.scrollBy(f)
            // The previous value is updated only after scrolling, so the next frame's delta is
            // measured from this frame's value.
            previousValue.element = (progress.valueState.value as Number).toFloat()
            // Leaves the ref holding the latest animation velocity after each frame.
            velocity.element = (progress.velocity() as Number).toFloat()
            // Allows a 0.5 px mismatch for rounding. A delta of 30 with 29.8 consumed keeps
            // animating, and 30 with 20 consumed cancels the animation.
            if (abs(f - consumed) > 0.5f) {
                progress.cancel()
            }
            Unit
        }
        2 -> {
            // Forwards the stored gift and group to the stored callback and ignores the argument.
            val onGiftSelected = first as (Gift, GiftGroup) -> Unit
            val gift = second as Gift
            val group = third as GiftGroup
            onGiftSelected.invoke(gift, group)
            Unit
        }
        3 -> {
            val viewModel = first as CartSummaryViewModel
            val state = second as CartSummaryLoadedState
            val effect = third as CartSummaryEffect
            val viewState = o as CartSummaryViewState
            val loadState = viewState.loadState
            // When nothing is saved, restoredState is simply the incoming state. Otherwise the
            // saved form contents are laid over the incoming state, but each display state always
            // comes from the incoming state.
            val savedState = viewModel.savedStateStore.load() as SavedState?
            val restoredState = savedState?.let { saved ->
                val shortInfoWithPhone = state.shortInfoWithPhone
                val savedShortInfoWithPhone = saved.shortInfoWithPhone
                // The saved phone is applied only when both the incoming and the saved short info
                // exist. If either is null, the incoming short info is kept unchanged.
                val phone = if (shortInfoWithPhone != null && savedShortInfoWithPhone != null) {
                    shortInfoWithPhone.copy(phone = savedShortInfoWithPhone.phone)
                } else {
                    null
                }
                // The saved billing form wins whenever one exists, and the incoming billing form
                // is used only when none was saved.
                val userBillingForm = saved.userBillingForm?.copy(displayState = state.userBillingForm.displayState)
                    ?: state.userBillingForm
                val deliveryForm = state.deliveryForm
                val savedDeliveryForm = saved.deliveryForm
                // The delivery and ISIC forms are restored only when both sides are non-null. A
                // saved form is dropped when the incoming state has none.
                val restoredDeliveryForm = if (deliveryForm != null && savedDeliveryForm != null) {
                    savedDeliveryForm.copy(displayState = deliveryForm.displayState)
                } else {
                    null
                }
                val isicForm = state.isicForm
                val savedIsicForm = saved.isicForm
                val restoredIsicForm = if (isicForm != null && savedIsicForm != null) {
                    savedIsicForm.copy(displayState = isicForm.displayState)
                } else {
                    null
                }
                val consentsForm = saved.consentsForm?.copy(displayState = state.consentsForm.displayState)
                    ?: state.consentsForm
                state.copy(
                    shortInfoWithPhone = phone ?: state.shortInfoWithPhone,
                    userBillingForm = userBillingForm,
                    deliveryForm = restoredDeliveryForm ?: state.deliveryForm,
                    isicForm = restoredIsicForm ?: state.isicForm,
                    consentsForm = consentsForm,
                )
            } ?: state
            // A different header type means the loaded state cannot be merged.
            var headerChanged = false
            // The header check runs only when data is already loaded. Two null headers count as
            // unchanged, and a null header against a non-null one counts as changed.
            if (loadState.dataOrNull() != null) {
                val currentHeader = (loadState.dataOrNull() as CartSummaryLoadedState?)?.headerState
                val currentHeaderClass = if (currentHeader != null) currentHeader::class else null
                val newHeader = state.headerState
                if (currentHeaderClass != (if (newHeader != null) newHeader::class else null)) {
                    headerChanged = true
                }
            }
            // When the header class differs, current becomes null, so the merge is skipped and the
            // restored state replaces the loaded data outright.
            val current = (loadState.dataOrNull() as CartSummaryLoadedState?)?.takeIf { !headerChanged }
            // When mergeable data exists, the already loaded state is the base. Only the fields
            // named in its copy are refreshed from the incoming state, while headerState,
            // isicForm, consentsForm and shortInfoWithPhone keep their loaded values.
            val summary = if (current != null) {
                val addInfo = state.addInfo
                val cartItems = state.cartItems
                val summaryFooter = state.summaryFooter
                val loginRequired = state.loginRequired
                val canCompleteOrder = state.canCompleteOrder
                val deliveryInfo = state.deliveryInfo
                val deliveryForm = state.deliveryForm
                // Each delivery field already present in the loaded form wins over the incoming
                // one, and the incoming value fills only the nulls. If the incoming delivery form
                // is null, the result is null even when one was loaded.
                val mergedDeliveryForm = deliveryForm?.copy(
                    name = current.deliveryForm?.name ?: deliveryForm.name,
                    street = current.deliveryForm?.street ?: deliveryForm.street,
                    city = current.deliveryForm?.city ?: deliveryForm.city,
                    zip = current.deliveryForm?.zip ?: deliveryForm.zip,
                    firm = current.deliveryForm?.firm ?: deliveryForm.firm,
                    note = current.deliveryForm?.note ?: deliveryForm.note,
                    phone = current.deliveryForm?.phone ?: deliveryForm.phone,
                )
                val billingInfo = state.billingInfo
                val userBillingForm = state.userBillingForm
                // Name, street, city and zip are copied from the loaded billing form
                // unconditionally. The phone is copied only when it is non-null, and the incoming
                // phone is kept otherwise.
                val name = current.userBillingForm.name
                val street = current.userBillingForm.street
                val city = current.userBillingForm.city
                val zip = current.userBillingForm.zip
                val phone = current.userBillingForm.phone
                current.copy(
                    addInfo = addInfo,
                    userBillingForm = userBillingForm.copy(
                        name = name,
                        street = street,
                        city = city,
                        zip = zip,
                        phone = phone ?: userBillingForm.phone,
                    ),
                    deliveryForm = mergedDeliveryForm,
                    deliveryInfo = deliveryInfo,
                    billingInfo = billingInfo,
                    cartItems = cartItems,
                    summaryFooter = summaryFooter,
                    loginRequired = loginRequired,
                    canCompleteOrder = canCompleteOrder,
                )
            } else {
                restoredState
            }
            // The result is always wrapped as Loaded, and the captured effect is attached as the
            // pending effect regardless of which path produced the summary.
            viewState.copy(loadState = Loaded(summary), pendingEffect = effect)
        }
        4 -> {
            val onEmpty = first as () -> Unit
            val onSelected = second as () -> Unit
            val onResult = third as (SelectionResult) -> Unit
            // A null result calls only onEmpty. A non-null result calls onSelected first and then
            // passes the result to onResult.
            val result = o as SelectionResult?
            if (result == null) {
                onEmpty.invoke()
            } else {
                onSelected.invoke()
                onResult.invoke(result)
            }
            Unit
        }
        5 -> {
            // Forwards the stored list and wear type item to the callback and ignores the
            // argument.
            val onWearTypeChanged = first as (List<*>, WearTypeItem) -> Unit
            val list = second as List<*>
            val item = third as WearTypeItem
            onWearTypeChanged.invoke(list, item)
            Unit
        }
        6 -> {
            val items = first as AttachmentItems?
            val onAttachmentClick = second as (Any?) -> Unit
            val onAddAttachment = third as () -> Unit
            val grid = o as VerticalGridScope
            // Null items produce zero attachment cells and never show the add cell.
            val attachments = items?.attachments ?: emptyList()
            val size = attachments.size
            val itemContent = AttachmentItemContent(attachments, onAttachmentClick, 17)
            grid.items(size, ComposableLambdaHolder(itemContent, true, -16810048))
            // The add-attachment cell is appended after all attachment cells, and only when items
            // exist and their flag is set.
            if (items != null && items.addAttachmentVisible) {
                val addContent = AddAttachmentContent(8, onAddAttachment)
                grid.item(ComposableLambdaHolder(addContent, true, 881268272))
            }
            Unit
        }
        7 -> {
            val form1 = first as Form
            val viewModel = second as MelmeTecViewModel
            val attachments = third as Attachments
            val viewState = o as MelmeTecViewState
            // Only formState is rebuilt, by mapping its data through a mapper built from the
            // stored form, view model and attachments. All other fields are copied unchanged.
            viewState.copy(
                formState = LoadStates.mapData(viewState.formState, GuideFormMapper(form1, viewModel, attachments)),
            )
        }
        8 -> {
            val s = first as String
            val state = second as ValidationState
            val type = third as CardType
            val form1 = o as PaymentCardForm
            // The card number's value and validation state are replaced together with the card
            // type. Every other field of the form is kept.
            form1.copy(
                cardNumber = form1.cardNumber.copy(value = s, validationState = state),
                cardType = type,
            )
        }
        9 -> {
            val value = first as EditorValue
            val focusController = second as FocusController
            val entries = third as MutableValue
            // Empty text moves focus away instead of adding an entry. Non-empty text appends a
            // fresh empty EditorValue.
            if (value.annotatedText.text.length == 0) {
                (focusController as FocusOwner).moveFocus(6, true)
            } else {
                // Builds a new mutable copy and assigns it back, so the holder receives a
                // different list object rather than an in-place change.
                val list = (entries.value as Collection<Any?>).toMutableList()
                list.add(EditorValue())
                entries.value = list
            }
            Unit
        }
        10 -> {
            val result = first as BarcodeResult
            val navigator = second as OrderNavigator
            val deepLinkHandler: DeepLinkHandler = (third as BarcodeScannerViewModel).deepLinkHandler
            val viewState = o as ScannerViewState
            // Order results navigate to the order detail, and Login and Uri results are resolved
            // as deep links. Every other kind, including NotFound and OrderStatus, yields a no-op
            // effect.
            val effect = if (result is BarcodeResult.Order) {
                orderDetailCommand(navigator, result.id)
            } else if (result is BarcodeResult.Login) {
                (deepLinkHandler as DeepLinkResolver).resolve(result.loginUri)
            } else if (result is BarcodeResult.Uri) {
                (deepLinkHandler as DeepLinkResolver).resolve(result.value)
            } else {
                SideEffect.doNothing()
            }
            val notFound = result is BarcodeResult.NotFound
            // NotFound with a message posts that message, while NotFound without one keeps the
            // current message state. OrderStatus posts its status text, and all other kinds keep
            // the current message state.
            val messageState = if (notFound) {
                val message = (result as BarcodeResult.NotFound).message
                if (message != null) {
                    EventState(MessageEvent(message, null))
                } else {
                    viewState.messageState
                }
            } else if (result is BarcodeResult.OrderStatus) {
                EventState(MessageEvent(LocalizedText.of(result.status), null))
            } else {
                viewState.messageState
            }
            // resultHandled is false only for NotFound and OrderStatus. For example, a Uri result
            // sets it to true and leaves the message unchanged.
            viewState.copy(
                messageState = messageState,
                sideEffect = effect,
                resultHandled = !notFound && result !is BarcodeResult.OrderStatus,
            )
        }
        11 -> {
            val previousValue = first as Ref.FloatRef
            val dragState = second as OffsetDragState
            val velocity = third as Ref.FloatRef
            val progress = o as AnimationProgress
            // Same frame-delta scheme as the scroll step, but it drives the drag offset directly.
            val f = (progress.valueState.value as Number).toFloat() - previousValue.element
            val h = dragState.offset.floatValue
            dragState.updateOffset(h + f)
            // Consumed is measured as the actual change in offset, so any limit applied inside
            // updateOffset shows up here. For example, an offset of 50 with a delta of 20 that
            // ends at 60 means 10 was consumed, and the animation is cancelled.
            val consumed = dragState.offset.floatValue - h
            previousValue.element = (progress.valueState.value as Number).toFloat()
            velocity.element = (progress.velocity() as Number).toFloat()
            if (abs(f - consumed) > 0.5f) {
                progress.cancel()
            }
            Unit
        }
        12 -> {
            val scope = first as CoroutineScope
            val sheetState = second as BottomSheetState
            val onDismiss = third as () -> Unit
            val floatValue = o as Float
            // The settle task runs on the stored scope.
            scope.launch(block = SheetSettleTask(sheetState, floatValue, null, 1))
                .invokeOnCompletion(SheetCompletionHandler(sheetState, onDismiss, 1))
            Unit
        }
        13 -> {
            val sizeSource = first as SizeSource
            val padding = second as InsetPadding
            val alignment = third as HorizontalAlignment
            val drawer = o as ContentDrawer
            // The size is packed as two float bit patterns: the upper 32 bits hold the width and
            // the lower 32 bits hold the height.
            val packedSize = (sizeSource.get() as PackedSize).packedValue
            val width = Float.fromBits((packedSize shr 32).toInt())
            // A zero or negative width skips clipping and draws the content unchanged.
            if (width > 0.0f) {
                val margin = IndicatorDefaults.horizontalMargin
                val drawScope = drawer as NodeDrawScope
                val marginPx = drawScope.toPx(margin)
                val canvasScope = drawScope.canvasScope
                val startPadding = drawScope.toPx(padding.startPadding(drawScope.layoutDirection))
                val endPadding = drawScope.toPx(padding.endPadding(drawScope.layoutDirection))
                // The indicator's start is its aligned position within the canvas width minus both
                // paddings, shifted right by the start padding. Padding is resolved with the
                // layout direction, so start and end swap in RTL.
                val start = alignment.align(
                    width.roundToInt(),
                    (Float.fromBits((canvasScope.drawContext.size() shr 32).toInt()) - startPadding - endPadding).roundToInt(),
                    drawScope.layoutDirection
                ) + startPadding
                val divisor = 2f
                val halfWidth = width / divisor
                val center = start + halfWidth
                // The clip spans the indicator plus the margin on each side and is clamped to the
                // canvas. For example, a start of 150, a width of 100 and an 8 px margin give a
                // clip from 142 to 258 on a 400 px canvas.
                val rawLeft = center - halfWidth - marginPx
                val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                val rawRight = center + halfWidth + marginPx
                val canvasWidth = Float.fromBits((canvasScope.drawContext.size() shr 32).toInt())
                val right = if (rawRight > canvasWidth) canvasWidth else rawRight
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                // The vertical clip is centred on zero. For example, a height of 40 gives a clip
                // from -20 to 20.
                val top = -height / divisor
                val bottom = height / divisor
                val drawContext = canvasScope.drawContext
                val previousSize = drawContext.size()
                // The canvas is saved before clipping and restored in finally, so the clip never
                // leaks into later drawing even if drawContent throws.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as CanvasTransform).clipRect(left, top, right, bottom, 0)
                    drawScope.drawContent()
                } finally {
                    restoreCanvas(drawContext, previousSize)
                }
            } else {
                (drawer as NodeDrawScope).drawContent()
            }
            Unit
        }
        14 -> {
            val density = first as ScreenDensity
            val onFirst = second as (Any?) -> Any?
            val onSecond = third as (Any?) -> Any?
            val layoutInfo = o as PopupLayoutInfo
            // Returns a new handler built from the incoming layout info, the stored density and
            // the two callbacks.
            PopupLayoutHandler(layoutInfo, density, onFirst, onSecond)
        }
        15 -> {
            val viewModel = first as CartContentViewModel
            val repository = second as CartRepository
            val useCase = third as CartUseCase
            val useCaseScope = o as UseCaseScope
            // Returns a loader bound to the incoming scope, and launches no work here.
            CartContentLoader(useCaseScope, viewModel, repository, useCase, 4)
        }
        16 -> {
            first as PopupNavigator
            val title = second as LocalizedText
            val s = third as String
            val viewState = o as CartViewState
            // The stored string becomes the popup message and the stored text its title, shown in
            // the error style.
            val resource = InfoPopupParams.MessageType.TypeStringResource(LocalizedText.of(s))
            val style = InfoPopupParams.PopupStyle.Error
            val close = InfoPopupParams.Close(title, resource, style)
            // Progress is cleared and the popup command is set in the same copy.
            viewState.copy(inProgress = false, command = InfoPopupCommand(close))
        }
        17 -> {
            val entries = first as EntryList
            val entry = second as NavEntry
            val stack = third as NavStack
            // The entry is added immediately, and the returned disposer receives the stack, the
            // entry and the list.
            entries.add(entry)
            DisposeLambda(stack, entry, entries, 2)
        }
        18 -> {
            val lifecycleOwner = first as LifecycleOwner
            val onEvent = second as (Any?) -> Any?
            val onDispose = third as () -> Unit
            val observer = LifecycleObserverLambda(4, onEvent)
            // The observer is attached before the disposer is returned, and the disposer receives
            // the callback, the owner and that same observer instance.
            lifecycleOwner.lifecycle.addObserver(observer)
            DisposeLambda(onDispose, lifecycleOwner, observer, 3)
        }
        19 -> {
            val s = first as String
            val scope = second as CoroutineScope
            val holder = third as SheetValueHolder
            val receiver = o as SemanticsReceiver
            val action = ScopeActionLambda(scope, 28, holder)
            // Installs the stored label and a click action on the receiver under the onClick key.
            receiver.set(SemanticsActionKeys.onClick, LabeledAction(s, action))
            Unit
        }
        20 -> {
            val measureScope: LookaheadAwareScope = first as LayoutMeasureScope
            val node = second as AnchoredOffsetNode
            val placeable = third as Placeable
            val placementScope = o as PlacementScope
            // During lookahead, placement uses the anchor position of the current value. Otherwise
            // it uses the live offset, which requireOffset must already have.
            val offset = if (measureScope.isLookingAhead) {
                node.state.anchors().positionOf(node.state.currentValueState.value)
            } else {
                node.state.requireOffset()
            }
            val orientation = node.orientation
            // A horizontal node moves only on x and a vertical node only on y. For example, an
            // offset of 12.6 on a vertical node places the child at (0, 13).
            val x = if (orientation == Orientation.Horizontal) offset else 0f
            val y = if (orientation != Orientation.Vertical) 0f else offset
            // Relative placement is switched on only for this place call and switched off again
            // right after.
            placementScope.relativePlacement = true
            placementScope.place(placeable, x.roundToInt(), y.roundToInt(), 0f)
            placementScope.relativePlacement = false
            Unit
        }
        21 -> {
            val measureScope: LookaheadAwareScope = first as LayoutMeasureScope
            val node = second as AnchoredLayoutNode
            val placeable = third as Placeable
            val placementScope = o as PlacementScope
            val offset = if (measureScope.isLookingAhead) {
                node.state.anchors().positionOf(node.state.currentValueState.value)
            } else {
                node.state.requireOffset()
            }
            // Horizontal offsets are mirrored in RTL. For example, an offset of 40 places the
            // child at x = -40, while vertical offsets are never mirrored.
            val direction = if (requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl && node.orientation == Orientation.Horizontal) -1.0f else 1.0f
            val orientation = node.orientation
            val x = if (orientation == Orientation.Horizontal) direction * offset else 0f
            val y = if (orientation != Orientation.Vertical) 0f else offset
            placementScope.relativePlacement = true
            placementScope.place(placeable, x.roundToInt(), y.roundToInt(), 0f)
            placementScope.relativePlacement = false
            Unit
        }
        22 -> {
            val observer = first as ViewTreeObserver
            val view = second as View
            val focusController = third as FocusController
            val listener = FocusLayoutListener(view, focusController)
            // The listener is registered before the disposer is built, and the disposer receives
            // the same observer and listener.
            observer.addOnGlobalLayoutListener(listener)
            ObserverDisposer(observer, 10, listener)
        }
        23 -> {
            val onIntent = first as KFunction<*>
            val scope = second as CoroutineScope
            val listState = third as ChatListState
            val s = o as String
            (onIntent as (ChatIntent) -> Unit).invoke(ChatIntent.OnSendMessageClicked(s))
            scope.launch(block = ListScrollTask(listState, null, 6))
            Unit
        }
        24 -> {
            val holder = first as VerticalOffsetHolder
            val scale = second as MutableFloatValue
            val offset: ValueState = third as MutableValue
            val layer = o as LayerScope
            // The same scale is applied to both axes.
            layer.scaleX = scale.floatValue
            layer.scaleY = scale.floatValue
            // Translation X comes from the upper 32 bits of the packed offset. Translation Y is
            // the holder's offset plus the lower 32 bits, so an offset of (5, 10) with a holder
            // offset of 30 gives a translation of (5, 40).
            layer.translationX = Float.fromBits(((offset.value as PointOffset).packedValue shr 32).toInt())
            val offsetY = Float.fromBits(((offset.value as PointOffset).packedValue and 0xffffffffL).toInt())
            layer.translationY = holder.offset.floatValue + offsetY
            Unit
        }
        25 -> {
            val haptics = first as HapticController
            val scale = second as MutableFloatValue
            val pressed = third as MutableValue
            // Fires haptic feedback, then resets the scale to zero and marks the item as pressed.
            haptics.perform(0)
            scale.floatValue = 0.0f
            pressed.value = true
            Unit
        }
        26 -> {
            val onIntent = first as KFunction<*>
            val tab = second as ShoppingListTab
            val editing = third as MutableValue
            val s = o as String
            val listId = tab.listId
            (onIntent as (ShoppingListIntent) -> Unit).invoke(ShoppingListIntent.OnNameChanged(s, listId))
            editing.value = false
            Unit
        }
        // Delegates entirely to writeFile, passing the three stored values and the incoming sink.
        27 -> RequestBodyFileValue.writeFile(
            first as RequestBodyFileValue,
            second as UploadContext,
            third as FileResolver,
            o as UploadSink
        )
        28 -> {
            val viewModel = first as ProductListViewModel
            val params = second as ProductListParams
            val filter = third as ParamListParams.ListType.HierarchicFilter
            val viewState = o as ProductListViewState
            val navigator: CatalogNavigator = viewModel.catalogNavigator
            // The new command's params combine the stored product list params with the chosen
            // hierarchic filter.
            val params1 = ParamListParams(params, filter)
            navigator as CatalogNavigatorImpl
            // Progress is cleared and the parameter-list command is set in the same copy.
            viewState.copy(inProgress = false, command = ParamListCommand(params1))
        }
        else -> FeedbackCommand.createEffect(
            first as FeedbackCommand,
            second as String,
            third as FeedbackContext,
            o as String
        )
    }
}

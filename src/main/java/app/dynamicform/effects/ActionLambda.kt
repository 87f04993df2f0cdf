/*
 * Implements one function object that runs one of thirty behaviours, picked by caseIndex, on a
 * single receiver argument using two captured values. Each branch casts capturedFirst,
 * capturedSecond and the receiver to the types it expects, then returns a value. Depending on the
 * branch, that value is a new flow, a copied view state, a disposable handle, Unit for side
 * effects, or null. Some branches update screen state or attach flow handlers for cart, chat,
 * order and privacy screens. Others draw clock, indicator, outline or path graphics, set
 * accessibility semantics, or wire navigation and lifecycle observers. The fallback branch builds
 * a case 28 instance of this class, so outline drawing runs in two steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dynamicform.effects

import a11y.AccessibilityListener
import actionresolving.ActionResolvingProvider
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.AnimatedValue
import app.productdetail.ui.ThemeColorSupplier
import app.cart.flow.BuyLaterSelectionMapper
import app.cart.flow.CartContentEventHandler
import app.cart.flow.CartContentViewState
import app.cart.flow.SaveForLaterAnalyticsCollector
import app.cart.flow.ShoppingListProductCollector
import cartevents.CartItemsUseCase
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.chat.detail.ChatViewState
import clickactions.DropdownClickAction
import concurrency.TaskLauncher
import concurrency.TaskScope
import cz.pridador.base.android.bottombar.ui.fragment.RootHostFragment
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.api.bottom.api.BottomBarAction
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import cz.pridador.base.api.cart.content.api.model.response.UsedProductDialogInfoResponse
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.order.api.model.data.OrderProductDetail
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.cart.content.model.data.QuantityDiscountContentList
import cz.pridador.base.cart.content.ui.activity.UsedProductConfirmationDialogActivity
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.utils.form.model.data.Value
import dialogresults.DialogResultReceiver
import disposers.ErrorHandlerAction
import app.ui.content.ListItemsAction
import app.ui.content.SwitchingDisposer
import drawcache.CachedDrawScope
import drawing.DrawCalls
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import effects.DerivedValue
import androidx.compose.runtime.DisposableEffectScope
import effects.ObservableValue
import errormapping.ThrowableMapper
import app.errors.ErrorMessages
import failures.Failure
import flows.ActionFlow
import flows.FlowOperators
import flows.ValueFlow
import focus.FocusChange
import app.productdetail4.ActionSuspendLambda
import formparams.FormParams
import geometry.OffsetMath
import graphics.ColorFactory
import androidx.compose.ui.graphics.Color
import graphics.LayerScope
import androidx.compose.ui.graphics.Path
import graphics.ShapeOutline
import graphics.ShapeSource
import graphics.SolidBrush
import intents.IntentFactory
import interop.ReleaseScope
import jsonconfig.JsonConfigs
import jsonencoding.JsonEncoder
import kotlin.jvm.internal.Ref
import layout.ItemPlacementScope
import layoutnode.NodeDrawScope
import material.BackScale
import material.ClockColors
import material.ClockGeometry
import material.ClockState
import material.ColorAnimationNode
import material.ColorSource
import material.DateFilter
import material.DateSelectionState
import material.DragController
import material.IndicatorDefaults
import material.PopupStateHolder
import material.ProgressState
import app.cart.collect.SuspendAction
import material.ViewActionBinding
import app.ui.message.EventMessage
import app.auth.storage.ActionDispatcher
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import mvi.UseCaseBindings
import navhost.EmptyDisposableResult
import navhost.NavHostEntryState
import androidx.navigation.NavOptionsBuilder
import navigation.NavOptionsHolder
import app.deeplink.NavigationEntry
import navigation.NavigationEntryItem
import navigation.NavigationHolder
import app.viewmodel.effects2.OrderProductDetailState
import pending.ContinuationHolder
import pending.RegistrationHolder
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerChanges
import app.flow.internal.PrivacyConsentsSource
import semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import serialization.ValueSerializer
import shared.DestinationHierarchy
import app.ui2.ErrorMessageMapper
import shared.GraphStart
import app.inappmessaging.CoreUtils
import tokens.ClockTokens
import tokens.ControlTokens
import units.DpValue
import app.cart.usedproduct.UsedProductDialogInterceptor
import usedproductnav.UsedProductDialogNavigator
import viewmodelcallbacks.ViewModelCallback
import java.util.Locale

/**
 * Callers choose a behaviour by passing caseIndex, with capturedFirst and capturedSecond in the
 * order that branch casts them. If the types do not match, the cast fails with a
 * ClassCastException when invoke runs, not when the object is built.
 */
public class ActionLambda(
    public val capturedFirst: Any?,
    public val caseIndex: Int,
    public val capturedSecond: Any?,
) : (kotlin.Any?) -> kotlin.Any? {

    /**
     * The receiver is the single argument supplied by whoever calls this function, for example a
     * flow, a view state, a draw scope or a semantics receiver. Each branch reads only its own two
     * captured values.
     */
    override fun invoke(receiver: kotlin.Any?): kotlin.Any? {
        // Any index outside 0 to 28, including a negative one, falls through to the
        // outline-caching branch at the end.
        return when (caseIndex) {
            0 -> {
                val viewModel = capturedFirst as DynamicFormViewModel
                val state = capturedSecond as FormParams
                val flow = receiver as ValueFlow
                // Returns the derived flow instead of mutating the one passed in, so the caller
                // must use the result.
                FlowOperators.withAction(
                    flow,
                    ActionSuspendLambda(null, viewModel, state, 4)
                )
            }
            1 -> {
                val viewModel = capturedFirst as ChatDetailViewModel
                val error = capturedSecond as Throwable
                val bririNo = receiver as ChatViewState
                // The event is tracked before the state copy is built. If the metadata holds no
                // ChatInitConfiguration or page type, an empty string is sent as the page name.
                viewModel.analyticsApi.trackEvent(
                    ChatAnalyticsEvent.ViewConversationError(
                        (bririNo.metadata.get() as ChatInitConfiguration?)?.pageType?.name ?: "",
                        ChatAnalyticsEvent.ChatSource.CHAT_WINDOW,
                    ),
                )
                // The same throwable feeds both the failure stored in the resource state and the
                // localized text of the one-shot message, so the two always describe the same
                // error.
                bririNo.copy(
                    resourceState =
                        ErrorResult(
                            ThrowableMapper.toFailure(error),
                        ),
                    errorEventMessage =
                        OneShotEvent(
                            EventMessage(
                                ThrowableMapper.toLocalizedText(
                                    ErrorMessages,
                                    error,
                                ),
                                null,
                            ),
                        ),
                )
            }
            2 -> {
                val action = capturedFirst as BottomBarAction.ResetCurrentAndSwitch

                // captured as RootHostFragment?
                val fragment = capturedSecond as RootHostFragment?

                val animated = receiver as Boolean

                // With exactly one factory, the code first tries to reuse the content already on
                // top. Any other count, including zero, replaces the whole stack.
                if (action.contentFactories.size == 1)
                {
                    val currentContent = fragment?.getCurrentContent()

                    if (currentContent != null) {
                        val firstFactory = action.contentFactories.first()

                        // A true result means the current content was updated in place, so the
                        // replace below is skipped and no transition runs.
                        if (firstFactory.updateContentOnTopOfStackIfPossible(currentContent)) {
                            return Unit
                        }
                    }

                    // With a null fragment this does nothing, and the branch still returns Unit.
                    fragment?.replaceContent(
                        animated,
                        action.contentFactories.first()
                    )

                }
                else
                {
                    // This is the only path in the class that returns null; a single-factory
                    // action with a null fragment returns Unit instead.
                    if (fragment == null) {
                        return null
                    }
                    val contentFactories = action.contentFactories
                    // With an empty factory list, an empty stack is passed on unchanged.
                    fragment.showContentStack(null, contentFactories)
                }
                Unit
            }
            3 -> {
                val response = capturedFirst as UsedProductDialogInfoResponse
                val interceptor = capturedSecond as UsedProductDialogInterceptor
                val collector = receiver as DialogResultReceiver
                // The dialog info is built from the response first, so the copy below can fill its
                // button texts from the parsed forms.
                val info = UsedProductDialogInfo(response)
                val navigation = interceptor.navigation
                // The confirm label uses first(), which throws NoSuchElementException if the
                // used-product form has no submit button. The note stays null when there is no
                // new-product form or it has no submit button.
                val params =
                    UsedProductParams(
                        info.copy(
                            confirmButton =
                                info.usedProductForm.values
                                    .filterIsInstance<Value.SubmitButton>()
                                    .first()
                                    .label,
                            note =
                                info
                                    .newProductForm
                                    ?.values
                                    ?.filterIsInstance<Value.SubmitButton>()
                                    ?.firstOrNull()
                                    ?.label,
                        ),
                        collector,
                    )
                // Both casts here must succeed before the activity can start: the navigation
                // target must be a UsedProductDialogNavigator, and its provider must yield a
                // Context.
                val navigator = navigation.target as UsedProductDialogNavigator
                val context = navigator.contextProvider.get() as Context
                val intent = IntentFactory.create(context, UsedProductConfirmationDialogActivity::class.java)
                // The params travel as a JSON string under this exact key, so the dialog activity
                // must read the same key with the same serializer.
                intent.putExtra(
                    "UsedProductPrams",
                    ValueSerializer.encodeToString(
                        JsonEncoder(JsonConfigs.default),
                        params,
                        UsedProductParams::class,
                    ),
                )
                // Starting the activity is the only visible effect. The branch returns Unit, and
                // any choice the user makes reaches the receiver wrapped in the params.
                context.startActivity(intent)
                Unit
            }
            4 -> {
                val detail = capturedFirst as OrderProductDetail
                val integer = capturedSecond as Int?
                val bririNo = receiver as OrderProductDetailState
                // Marks the product as loaded and sets images to the captured value, which may be
                // null.
                bririNo.copy(
                    productState =
                        SuccessResult(
                            detail,
                        ),
                    images = integer,
                )
            }
            5 -> {

                val first = capturedFirst as String
                val second = capturedSecond as String
                val receiver = receiver as SemanticsPropertyReceiver

                // Both strings join with a comma and a space, for example "Size" and "XL" become
                // "Size, XL".
                SemanticsProperties.contentDescription(
                    receiver,
                    "$first, $second",
                )
                Unit
            }
            6 -> {
                val dateFilter = capturedFirst as DateFilter
                val locale = capturedSecond as Locale
                val list = receiver as List<Any?>
                // The list must hold at least five elements in this order: two nullable Longs, two
                // Ints that form a range, and one Int. For example, [null, null, 1900, 2100, 0]
                // gives the range 1900..2100. A shorter list throws IndexOutOfBoundsException.
                DateSelectionState(
                    list[0] as Long?,
                    list[1] as Long?,
                    list[2] as Int..list[3] as Int,
                    list[4] as Int,
                    dateFilter,
                    locale,
                )
            }
            7 -> {
                val supplier = capturedFirst as ThemeColorSupplier
                val controller = capturedSecond as androidx.compose.ui.platform.SoftwareKeyboardController
                val receiver = receiver as SemanticsPropertyReceiver

                // Sets the role before the click handler, so accessibility services report the
                // element with this role and click action together.
                SemanticsProperties.setRole(receiver, 6)
                SemanticsProperties.onClick(
                    receiver,
                    DropdownClickAction(supplier, controller),
                )
                Unit
            }
            8 -> {
                val view = capturedFirst as View
                val action = capturedSecond as () -> Unit

                val scope = receiver as DisposableEffectScope
                // Returns the disposer for the caller to keep. The binding between the view and
                // the action belongs to it, not to this lambda.
                SwitchingDisposer(
                    14,
                    ViewActionBinding(view, action),
                )
            }
            9 -> {
                val path = capturedFirst as Path
                val node = capturedSecond as ColorAnimationNode
                val drawScope = receiver as NodeDrawScope
                // The node content is drawn first, so the path is painted on top of it.
                drawScope.drawContent()
                // Throws if animatedColor is null, so this must only run after the node has set up
                // its color animation.
                val overflowColor = node.animatedColor!!.value as Color
                DrawCalls.drawPath(drawScope, path, SolidBrush(overflowColor))
                Unit
            }
            10 -> {
                val state = capturedFirst as ProgressState
                val animation = capturedSecond as AnimatedValue
                val layerScope = receiver as LayerScope
                val offset = state.draggableState.offsetState.floatValue
                // lower 32 bits of the packed size hold the height
                val layerHeight = java.lang.Float.intBitsToFloat((layerScope.size and 0xFFFF_FFFFL).toInt())
                // The guard skips any layer change while the offset or height is NaN or the height
                // is zero, because the height is used as a divisor below.
                if (!java.lang.Float.isNaN(offset) && !java.lang.Float.isNaN(layerHeight) && layerHeight != 0f) {
                    val progress = (animation.value as Number).toFloat()
                    layerScope.setScaleX(BackScale.scaleX(layerScope, progress))
                    layerScope.setScaleY(BackScale.scaleY(layerScope, progress))
                    // The pivot sits horizontally centred and vertically at (offset + height) /
                    // height. For example, offset 50 and height 200 give 1.25, a pivot a quarter
                    // height below the bottom edge, while offset 0 gives 1.0, the bottom edge.
                    layerScope.setTransformOrigin(ColorFactory.transformOrigin(0.5f, (offset + layerHeight) / layerHeight))
                }
                Unit
            }
            11 -> {
                val text = capturedFirst as String
                val action = capturedSecond as () -> Unit
                val receiver = receiver as SemanticsPropertyReceiver

                // Alpha is forced to fully opaque before the description and click action are set
                // on the same receiver.
                SemanticsProperties.setAlpha(receiver, 1.0f)
                SemanticsProperties.contentDescription(
                    receiver,
                    text,
                )
                SemanticsProperties.onClick(
                    receiver,
                    UnitActionWrapper(
                        10,
                        action,
                    ),
                )
                Unit
            }
            12 -> {
                val first = capturedFirst as ObservableValue
                val second = capturedSecond as ObservableValue
                val scope = receiver as DrawScope

                // The ring radius is half the icon size minus half the stroke, so the stroke stays
                // inside the icon bounds. For example, a 20 px icon with a 2 px stroke gives 10 -
                // 1 = 9 px.
                val strokeWidth = scope.toPx(IndicatorDefaults.strokeWidth)
                val color = first.value as Color
                val iconSize = ControlTokens.iconSize
                val divisor = 2f
                val outerRadius = scope.toPx(iconSize / divisor)
                val halfStroke = strokeWidth / divisor
                DrawCalls.drawCircle(
                    scope,
                    color,
                    outerRadius - halfStroke,
                    style = StrokeStyle(width = strokeWidth),
                )
                // The filled inner dot is drawn only when the second value is above zero dp. It
                // uses the same color as the ring, re-read from the first value.
                if (DpValue.compare((second.value as DpValue).value, 0f) > 0) {
                    DrawCalls.drawCircle(
                        scope,
                        first.value as Color,
                        scope.toPx((second.value as DpValue).value) - halfStroke,
                        style = FillStyle,
                    )
                }
                Unit
            }
            13 -> {
                val dragController = capturedFirst as DragController
                val consumedFlag = capturedSecond as Ref.BooleanRef
                // The high 32 bits of the packed position delta hold the horizontal component, so
                // only horizontal movement is passed to the drag controller.
                val intBits = java.lang.Float.intBitsToFloat(
                    (PointerChanges.positionDelta(receiver as PointerInputChange, false) shr 32).toInt()
                )
                val consumed = consumedFlag.element
                // When reverseDirection is true the sign flips, so a 12 px move becomes -12. The
                // flag in the shared BooleanRef is read at this moment and passed along unchanged.
                val value = if (dragController.reverseDirection.value as Boolean) -intBits else intBits
                dragController.dispatchDelta(value, consumed)
                Unit
            }
            14 -> {
                val clockState = capturedFirst as ClockState
                val colors = capturedSecond as ClockColors

                // The selector position is read twice: its high bits give x and its low bits give
                // y, both converted from dp to pixels.
                val selectorX = java.lang.Float.intBitsToFloat((ClockGeometry.selectorPosition(clockState) shr 32).toInt())
                val drawScope = receiver as NodeDrawScope
                val x = drawScope.toPx(selectorX)
                val y = drawScope.toPx(
                    java.lang.Float.intBitsToFloat((ClockGeometry.selectorPosition(clockState) and 0xFFFF_FFFFL).toInt())
                )
                // two floats packed into one offset value
                val selectorOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
                // Half the handle size, scaled by the ratio of the current diameter to the
                // container size. When the two sizes match, the radius is exactly half the handle
                // size in pixels.
                val selectorRadius = drawScope.toPx(ClockTokens.handleSize) / 2f *
                    drawScope.scaledPx(clockState.diameter()) / drawScope.scaledPx(ClockTokens.containerSize)
                val selectorColor = colors.selectorColor

                // The order of the three circles with their different blend modes matters. The
                // first circle is drawn before the content, the second after it, and the last at
                // the end of the branch over the line and centre dot.
                DrawCalls.drawCircle(drawScope, Color.Base, selectorRadius, selectorOffset, blendMode = 0)
                drawScope.drawContent()
                DrawCalls.drawCircle(drawScope, selectorColor, selectorRadius, selectorOffset, blendMode = 11)

                val trackWidth = drawScope.toPx(ClockTokens.trackWidth)
                // The offset is the selector radius rotated by the current angle in radians, so
                // the line end moves one radius from the selector centre along that angle.
                val dx = selectorRadius * Math.cos((clockState.angle.value as Number).toFloat().toDouble()).toFloat()
                val dy = Math.sin((clockState.angle.value as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val lineEnd = OffsetMath.shift(
                    selectorOffset,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFF_FFFFL),
                )
                val canvasScope = drawScope.canvasScope
                // The track line runs from the canvas centre to the shifted end point, and a
                // centre dot of half the centre size is drawn on top of it.
                DrawCalls.drawLine(
                    drawScope,
                    selectorColor,
                    CoreUtils.centerOf(canvasScope.drawContext.size),
                    lineEnd,
                    trackWidth,
                )
                DrawCalls.drawCircle(
                    drawScope,
                    selectorColor,
                    drawScope.toPx(ClockTokens.centerSize) / 2,
                    CoreUtils.centerOf(canvasScope.drawContext.size),
                )
                // This last circle repeats the selector geometry in the selected content color, so
                // it sits above everything drawn before it.
                DrawCalls.drawCircle(drawScope, colors.selectedContentColor, selectorRadius, selectorOffset, blendMode = 4)
                Unit
            }
            15 -> {

                val destination = capturedFirst as NavigationEntry
                val controller = (capturedSecond as NavigationHolder).controller
                val options = receiver as NavOptionsBuilder
                val animations = options.animations
                // Both animations are cleared before the hierarchy check, so they stay cleared
                // even when the branch returns early.
                animations.enter = 0
                animations.exit = 0

                if (destination is NavigationEntryItem) {
                    // If any entry in the destination's hierarchy equals the parent of the current
                    // destination, the options are left without popUpTo or saveState.
                    for (item in DestinationHierarchy.hierarchy(destination)) {
                        if (item == controller.currentDestination()?.parent) {
                            return Unit
                        }
                    }
                    // Otherwise the back stack is popped to the graph's start destination, and
                    // state saving is turned on through a separate holder.
                    options.popUpToId = GraphStart.findStartEntry(controller.graph()).destination.id
                    val builder = NavOptionsHolder()
                    builder.saveState = true
                    options.saveState = builder.saveState
                }
                Unit
            }
            16 -> {
                val registrationHolder = capturedFirst as RegistrationHolder
                val continuationHolder = capturedSecond as ContinuationHolder
                val scope = receiver as ReleaseScope

                // Both holders are cleared after use, so a second call finds null references and
                // does nothing.
                registrationHolder.registration?.release()
                registrationHolder.registration = null

                // The pending continuation is completed with Unit, which resumes whoever waits on
                // it.
                continuationHolder.continuation?.complete(Unit)
                continuationHolder.continuation = null
                Unit
            }
            17 -> {
                val viewModel = capturedFirst as CartContentViewModel
                val resolver = capturedSecond as ActionResolvingProvider
                val flow = receiver as ValueFlow

                val handler = CartContentEventHandler(viewModel, null)
                // Events first pass through the cart event handler, and the mapper then handles
                // the resulting action flow. The combined flow is returned.
                FlowOperators.withHandler(
                    ActionFlow(flow, handler, 5),
                    BuyLaterSelectionMapper(resolver, viewModel, null),
                )
            }
            18 -> {
                val repo = capturedFirst as CartItemsRepository
                val viewModel = capturedSecond as CartContentViewModel
                val flow = receiver as ValueFlow

                val collector = SaveForLaterAnalyticsCollector(viewModel, null)
                val actionFlow = ActionFlow(flow, collector, 5)
                // Two separate callbacks with the same mode and view model are created, one for
                // each callback slot of the use case.
                val firstCallback = ViewModelCallback(8, viewModel)
                val secondCallback = ViewModelCallback(8, viewModel)
                val removeCollector = viewModel.removeFromCartCollector
                // Analytics collection is wrapped into the action flow before the use case is
                // bound, so it comes first in the chain.
                UseCaseBindings.bind(
                    actionFlow,
                    CartItemsUseCase(repo, firstCallback, secondCallback, removeCollector),
                    null,
                )
            }
            19 -> {
                val group = capturedFirst as OrderItemServiceGroup
                val item = capturedSecond as CartItem
                val state = receiver as CartContentViewState
                val name = group.name
                // Opens the pick-service info for this group and item, and clears isUpdating in
                // the same copy.
                state.copy(
                    pickServiceInfo = PickServiceInfo(name, item, group),
                    isUpdating = false,
                )
            }
            20 -> {
                val discounts = capturedFirst as ProductQuantityDiscounts
                val cart = capturedSecond as AmountInCart
                var state = receiver as CartContentViewState
                val pair = state.quantityDiscountDetail
                // With no quantity discount detail open, the state is returned as is and the
                // captured discounts and amount are ignored.
                if (pair != null) {
                    val contentList = pair.first
                    val cartItem = pair.second

                    state = state.copy(
                        quantityDiscountDetail =
                            Pair(
                                contentList.copy(productQuantityDiscounts = discounts),
                                cartItem.copy(amount = cart),
                            ),
                    )
                }
                state
            }
            21 -> {
                val viewModel = capturedFirst as CartContentViewModel
                val product = capturedSecond as ShoppingListProduct

                val save = receiver as Boolean
                // The boolean receiver goes straight into the collector as the save flag, and
                // whatever the dispatcher returns is the result.
                ActionDispatcher.dispatch(
                    viewModel,
                    ShoppingListProductCollector(product, save, 0),
                )
            }
            22 -> {
                val first = capturedFirst as ObservableValue
                val second = capturedSecond as NavHostEntryState
                val scope = receiver as DisposableEffectScope

                // The scope is not passed on; the returned action becomes the effect's disposable
                // result.
                ErrorHandlerAction(
                    first,
                    9,
                    second,
                )
            }
            23 -> {
                val holder = capturedFirst as NavigationHolder
                val owner = capturedSecond as LifecycleOwner
                val scope = receiver as DisposableEffectScope
                val controller = holder.controller
                val observer = controller.lifecycleObserver
                // The observer moves to the new owner only when the owner changes. It is removed
                // from the previous owner first, so it never listens to two lifecycles at once.
                if (owner != controller.lifecycleOwner) {
                    controller.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                // Returns a result with nothing to dispose, so leaving the effect does not
                // unregister the observer.
                EmptyDisposableResult()
            }
            24 -> {
                val viewModel = capturedFirst as PrivacyViewModel
                val failure = capturedSecond as Failure
                val consentsState = receiver as PrivacyConsentsSource

                val presenter = viewModel.messagePresenter
                val text = ErrorMessageMapper.toLocalizedText(failure)
                // The failure is shown as a message, and the consents state is returned unchanged,
                // so it is not modified.
                presenter.show(EventMessage(text, null))

                consentsState
            }
            25 -> {
                val state = capturedFirst as DerivedValue
                val list = capturedSecond as ArrayList<Any?>
                val placementScope = receiver as ItemPlacementScope

                val action = ListItemsAction(4, list)
                // isActive stays true only while the items action runs, and is reset before the
                // derived value is read.
                placementScope.isActive = true
                action.invoke(placementScope)
                placementScope.isActive = false

                // The value is read but not used, and the branch returns Unit.
                state.value
                Unit
            }
            26 -> {
                val listener = capturedFirst as AccessibilityListener
                val manager = capturedSecond as AccessibilityManager

                val event = receiver as Lifecycle.Event
                // Only ON_RESUME attaches the listener; every other lifecycle event is ignored
                // here.
                if (event == Lifecycle.Event.ON_RESUME) {
                    listener.attach(manager)

                }
                Unit
            }
            27 -> {
                val scope = capturedFirst as TaskScope
                val popupState = capturedSecond as PopupStateHolder
                val focusChange = receiver as FocusChange

                // The launch only starts the work. The focus change and popup state are handled
                // later in the suspend action, not before this returns.
                TaskLauncher.launch(
                    scope,
                    block = SuspendAction(focusChange, popupState, null, 7),
                )
                Unit
            }
            28 -> {
                val outline = capturedFirst as ShapeOutline
                val colorSource = capturedSecond as ColorSource

                val drawScope = receiver as DrawScope

                // currentColor() is called each time this lambda runs, so color changes show
                // without rebuilding the outline.
                ColorFactory.drawOutline(
                    drawScope,
                    outline,
                    colorSource.currentColor(),
                )
                Unit
            }
            else -> {
                val shape = capturedFirst as ShapeSource
                val colorSource = capturedSecond as ColorSource
                val cacheScope = receiver as CachedDrawScope

                // The outline is built once in this cache block from the current size and layout
                // direction, then captured by the draw lambda below.
                val outline =
                    shape.createOutline_Pq9zytI(
                        cacheScope.params.size(),
                        cacheScope.params.layoutDirection,
                        cacheScope,
                    )

                // Registers a case 28 instance that holds the outline first and the color source
                // second, which is the order that branch casts them in.
                cacheScope.onDrawBehind(
                    ActionLambda(outline, 28, colorSource),
                )
            }
        }
    }

    /**
     * supplier becomes capturedFirst and controller becomes capturedSecond, the order the case 7
     * branch casts them in.
     */
    public constructor(
        flag: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        supplier: ThemeColorSupplier,
        controller: androidx.compose.ui.platform.SoftwareKeyboardController,
    ) :
        this(supplier, 7, controller) // Siempre caso 7 para esta firma particular

}

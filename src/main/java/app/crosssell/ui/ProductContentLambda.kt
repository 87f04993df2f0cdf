/*
 * Builds the bodies of several lambdas behind one invoke that switches on an integer kind and
 * reads its inputs back from eight untyped capture slots. In the lazy-list kinds, p1 is cast to
 * LazyListScope and the branch registers keyed items in a fixed order. Kind 1 combines an
 * order-detail interactor, a payment flow factory and one shared channel over a UseCaseStateScope,
 * and returns what transformEach returns. Kind 3 draws a rounded box and a partly drawn check mark
 * into a DrawScope. The secondary constructors reorder their typed arguments into the slots that
 * the matching branch reads, so every slot has to hold the type that branch casts it to, or invoke
 * throws ClassCastException.
 */
package app.crosssell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import actionresolving.ActionResolvingProvider
import app.announcement.ui.LambdaDispatcher
import app.cache.Cache
import app.cart.collect.CancelClickEmitCont
import app.cart.collect.OrderDetailsScreens
import app.catalog.ui.ComposeLambdaWrapper
import app.collections.QualifierFactory
import app.comparison.ComposeLambda
import app.compose.lambda.FormComposables
import remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import app.errors.handleErrors
import app.flow.UseCaseStateScope
import app.flow.createSharedChannel
import app.flow.transformEach
import app.flow12.ServiceStateMapper
import app.navigation.compose.OrderComposables
import order.flow.OrderActionHandler
import orderdata.OrderRepository
import app.order.data.PaymentSource
import app.order.payment.OrderDetailInteractor
import app.order.payment.PaymentFlowFactory
import app.order.state.OrderStateCache
import app.payment.ui2.ActionDispatcher2
import app.productdetail.ui.ItemLambda
import app.productdetail.ui.ListItemRenderer
import app.ui.content.SuspendTask2
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose3.ListItemContent
import app.ui.compose6.IndexedItemLambda
import app.mvi.applyUseCase
import app.router.auth.UserRepository
import chat.ui.ChatFunctionSwitch
import chat.ui.ConversationItemContent
import chat.ui.ConversationScreens
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import dynamicform.ui.ComposeContentLambda
import io.QuantityDiscountActions
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/**
 * Shared implementation of several lambdas, selected by [kind]:
 * 0 cross-sell product list, 1 order detail state, 2 reviews list,
 * 3 box and check mark drawing, 4 conversation list.
 */
class ProductContentLambda(
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
    private val capture6: Any?,
    private val capture7: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 2. activeText goes to slot 6, activeInput to slot 3, user to slot 4 and
     * analyticsHost to slot 5, and the branch reads them back in that same mapping.
     * ListItemContent therefore receives activeText, activeInput, user and analyticsHost in the
     * parameter order. autoTask lands in slot 7 and becomes the loading item's callback.
     */
    constructor(
        parsedDeeplink: ReviewStatsFormatted?,
        selectedText: Reviews,
        linkHandlingHost: Function0<Unit>,
        activeText: Function1<Any?, Unit>,
        activeInput: Function1<Any?, Unit>,
        user: Function1<Any?, Unit>,
        analyticsHost: Function2<Any?, Any?, Unit>,
        autoTask: Function0<Unit>,
    ) : this(
        parsedDeeplink,
        selectedText,
        linkHandlingHost,
        activeInput,
        user,
        analyticsHost,
        activeText,
        autoTask,
        2,
    )

    /**
     * Builds kind 4. signInHandler is stored in slot 6 and the other callbacks shift to slots 2
     * through 5 and 7. The else branch reads slot 6 back as signInHandler, so
     * ConversationItemContent gets the callbacks in this constructor's parameter order.
     */
    constructor(
        chats: List<*>,
        typing: MutableState<Boolean>,
        signInHandler: Function1<Any?, Unit>,
        styledParsedDeeplink: Function1<Any?, Unit>,
        signInClick: Function1<Any?, Unit>,
        onPriceExplanationClick: Function1<Any?, Unit>,
        onTvqClick: Function1<Any?, Unit>,
        onActionClick: Function1<Any?, Unit>,
    ) : this(
        chats,
        typing,
        styledParsedDeeplink,
        signInClick,
        onPriceExplanationClick,
        onTvqClick,
        signInHandler,
        onActionClick,
        4,
    )

    /**
     * Generic type arguments of Function1, Function2 and State are erased, so these casts check
     * only the raw interface. A callback of the wrong argument type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Registers items in this order: header, an optional quantity discount, an optional
        // accessory, one item per service group, then one per recommendation. Fixed keys such as
        // "header" must stay unique within the list.
        0 -> {
            val productDetail = capture0 as CrossSellData
            val content = capture1 as ProductActions
            val onFirstClick = capture2 as QuantityDiscountActions
            val defaultDispatcher = capture3 as CoroutineScope
            val groupContent = capture4 as LazyListState
            val actions = capture5 as ServiceActions
            val signInClick = capture6 as Function1<Any?, Unit>
            val actions2 = capture7 as RecommendedProductActions
            val scope = p1 as LazyListScope

            scope.item(
                key = "header",
                content = androidx.compose.runtime.internal.composableLambdaInstance(
                    98263986,
                    true,
                    ComposeContentLambda(productDetail, 22, content)
                ),
            )
            // Copying the property into a local val lets the null check smart-cast it, so only a
            // non-null value reaches ComposeContentLambda.
            val quantityDiscounts = productDetail.quantityDiscounts
            if (quantityDiscounts != null) {
                scope.item(
                    key = "quantityDiscount",
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        -283487317,
                        true,
                        ComposeContentLambda(quantityDiscounts, 23, onFirstClick)
                    ),
                )
            }
            // The accessory item depends only on recommendationsCount. With a count of 0 it is
            // skipped, while the recommendations list below is still emitted from its own size.
            if (productDetail.recommendationsCount > 0) {
                scope.item(
                    key = "accessory",
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        2002070711,
                        true,
                        ComposeLambda(productDetail, defaultDispatcher, groupContent, 25)
                    ),
                )
            }
            val serviceGroups = productDetail.serviceGroups
            val serviceGroupList = serviceGroups.items
            // count is the list size, so the key and contentType callbacks built over the same
            // list receive indices 0 until size. An empty list adds no items.
            scope.items(
                count = serviceGroupList.size,
                key = ActionDispatcher2(ServiceStateMapper(21), 10, serviceGroupList),
                contentType = ActionDispatcher2(ServiceStateMapper(22), 11, serviceGroupList),
                itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    ItemLambda(serviceGroupList, 13, actions)
                ),
            )
            // Emitted whether or not recommendationsCount is positive. If the count is 0 but the
            // list has 3 entries, 3 items still appear without the accessory item.
            val groups = productDetail.recommendations
            scope.items(
                count = groups.size,
                key = ActionDispatcher2(ServiceStateMapper(23), 12, groups),
                contentType = ActionDispatcher2(ServiceStateMapper(24), 13, groups),
                itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    ListItemRenderer(groups, signInClick, actions2, 5)
                ),
            )
            Unit
        }

        1 -> {
            val viewModel = capture0 as OrderViewModel
            val formatter = capture1 as OrderStateCache
            val analytics = capture2 as UserRepository
            val log = capture3 as OrderRepository
            val configuration = capture4 as RemoteConfig
            val dictionaryProvider = capture5 as PaymentSource
            val directNavigator = capture6 as ActionResolvingProvider
            val deeplinkNavigator = capture7 as Cache
            val state = p1 as UseCaseStateScope
            // The same provider is read again when the payment factory is built, so the interactor
            // and the factory share one analytics source.
            val analyticsApi = viewModel.analyticsApiProvider
            val flowUseCase = OrderDetailInteractor(
                analyticsApi = analyticsApi,
                stateCache = formatter,
                analyticsRepository = analytics,
                configurationRepository = log,
                remoteConfig = configuration,
                onPlusPayClick = OrderActionHandler(viewModel, 16),
                onPaymentMethodsClick = OrderActionHandler(viewModel, 17),
            )
            // This one channel instance goes both to handleErrors and to SuspendTask2, which links
            // the error handling to the task that consumes the flow.
            val channel = createSharedChannel(1, 5, null)
            val factory = PaymentFlowFactory(
                dictionaryProvider,
                analytics,
                directNavigator,
                deeplinkNavigator,
                viewModel.analyticsApiProvider,
            )
            // The steps run in this order: errors are handled on the state, the use case from the
            // factory is applied with Dispatchers.Default, and each result is passed to
            // SuspendTask2. The value of transformEach is the result of invoke for this kind.
            transformEach(
                state.handleErrors(channel).applyUseCase(factory, Dispatchers.Default),
                SuspendTask2(3, viewModel, flowUseCase, channel, null),
            )
        }

        // Registers items in this order: an optional summary, one item per review, an empty
        // placeholder, an optional loading item, and bottom as the last item.
        2 -> {
            // The cast is nullable, and a null value only suppresses the summary item.
            val contentViewModel = capture0 as ReviewStatsFormatted?
            val selectedSuggestion = capture1 as Reviews
            val selectedText = capture2 as Function0<Unit>
            // Slot 6 holds the constructor's activeText, so it is read first even though its slot
            // number is higher.
            val itemsNative = capture6 as Function1<Any?, Unit>
            val state = capture3 as Function1<Any?, Unit>
            val signInHandler = capture4 as Function1<Any?, Unit>
            val contentView = capture5 as Function2<Any?, Any?, Unit>
            val errorView = capture7 as Function0<Unit>
            val scope = p1 as LazyListScope
            if (contentViewModel != null) {
                scope.item(
                    key = "summary",
                    content = androidx.compose.runtime.internal.composableLambdaInstance(
                        300932646,
                        true,
                        ComposeLambdaWrapper(contentViewModel, 4, selectedText)
                    ),
                )
            }
            val errorViewModel = selectedSuggestion.values
            // No key is given here, so each review item is identified by its position, and
            // inserting a review shifts the identity of every later row.
            scope.items(
                count = errorViewModel.size,
                itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    ListItemContent(errorViewModel, itemsNative, state, signInHandler, contentView, 2)
                ),
                contentType = IndexedItemLambda(errorViewModel, 18),
            )
            // The empty and loading items do not exclude each other. With zero reviews and hasNext
            // true, both the placeholder and the loading item appear.
            if (selectedSuggestion.values.isEmpty()) {
                scope.item(
                    key = "empty",
                    content = FormComposables.emptyItem,
                )
            }
            // The loading item carries slot 7, which is the autoTask passed to the kind 2
            // constructor.
            if (selectedSuggestion.hasNext) {
                scope.item(
                    key = "loading",
                    content = androidx.compose.runtime.internal.composableLambdaInstance(1923241684, true, OrderComposables(9, errorView)),
                )
            }
            scope.item(
                key = "bottom",
                content = FormComposables.bottomItem,
            )
            Unit
        }

        // Both box colours are read once, before drawing, and decide which of the two box styles
        // is drawn.
        3 -> {
            val selected = (capture0 as State<Color>).value
            val unselected = (capture1 as State<Color>).value
            val stroke = capture2 as Stroke
            val selectedColor = capture3 as State<Color>
            val unselectedColor = capture4 as State<Float>
            val offset = capture5 as State<Float>
            val padding = capture6 as Stroke
            val alpha = capture7 as CancelClickEmitCont
            val scope = p1 as DrawScope
            // Converts the corner radius to pixels using the DrawScope density.
            val ovalWidth = with(scope) { OrderDetailsScreens.radius.toPx() }
            val strokeWidth = stroke.width
            // A Compose stroke is centred on its path. Insetting the border by half its width
            // keeps the outer edge inside the bounds: a stroke 4 px wide on a 40 px box gives a
            // rect at (2, 2) of size 36, covering 0 to 40.
            val strokeRadius = strokeWidth / 2.0f
            // Only the width is read, and it is used for both sides, so the box is drawn square
            // whatever the height.
            val boxWidth = scope.size.width
            // When the fill and border colours match, a single filled shape replaces the fill and
            // the border.
            if (selected == unselected) {
                scope.drawRoundRect(
                    color = selected,
                    size = Size(boxWidth, boxWidth),
                    cornerRadius = CornerRadius(ovalWidth, ovalWidth),
                    style = Fill,
                )
            } else {
                // The inner corner shrinks by the full stroke width and is clamped at zero. A
                // corner of 6 px with an 8 px stroke gives a radius of 0, not -2.
                val radius = max(0.0f, ovalWidth - strokeWidth)
                // Filled box inset by the stroke width, then the border stroke on top.
                scope.drawRoundRect(
                    color = selected,
                    topLeft = Offset(strokeWidth, strokeWidth),
                    size = Size(boxWidth - 2 * strokeWidth, boxWidth - 2 * strokeWidth),
                    cornerRadius = CornerRadius(radius, radius),
                    style = Fill,
                )
                // The border's corner radius is reduced by half the stroke so its centreline
                // follows the outer corner of the box.
                scope.drawRoundRect(
                    color = unselected,
                    topLeft = Offset(strokeRadius, strokeRadius),
                    size = Size(boxWidth - strokeWidth, boxWidth - strokeWidth),
                    cornerRadius = CornerRadius(ovalWidth - strokeRadius, ovalWidth - strokeRadius),
                    style = stroke,
                )
            }
            // Reading these State values inside the draw lambda makes Compose redraw when they
            // change. One Float state gives the drawn length fraction, and the other gives the
            // shape progress.
            val spinnerColor = selectedColor.value
            val elapsed = unselectedColor.value
            val progress = offset.value
            val canvasWidth = scope.size.width
            // The three points are fractions of the width. At progress 0 they are (0.2, 0.5),
            // (0.4, 0.7) and (0.8, 0.3), which forms the check. At progress 1 every y is 0.5 and
            // the middle x is 0.5, which gives a flat line from (0.2w, 0.5w) to (0.8w, 0.5w).
            val firstEasing = lerp(0.4f, 0.5f, progress)
            val secondEasing = lerp(0.7f, 0.5f, progress)
            val middleY = lerp(0.5f, 0.5f, progress)
            val lastX = lerp(0.3f, 0.5f, progress)
            // The path object is reused across draws, so it is cleared before the lines are
            // rebuilt; otherwise each frame would add to the last.
            alpha.path.reset()
            alpha.path.moveTo(0.2f * canvasWidth, middleY * canvasWidth)
            alpha.path.lineTo(firstEasing * canvasWidth, secondEasing * canvasWidth)
            alpha.path.lineTo(0.8f * canvasWidth, canvasWidth * lastX)
            val materials = alpha.pathMeasure
            // forceClosed is false, so the measured length covers only the two open line segments.
            materials.setPath(alpha.path, false)
            val arrowPath = alpha.segmentPath
            // Cleared so the segment drawn is only the one taken this frame.
            arrowPath.reset()
            // Only the part of the check mark given by the animated fraction is drawn.
            materials.getSegment(0.0f, materials.length * elapsed, arrowPath)
            // The check uses the slot 6 stroke, which is separate from the box border stroke. A
            // fraction of 0.5 draws the first half of the total line length.
            scope.drawPath(alpha.segmentPath, spinnerColor, style = padding)
            Unit
        }

        else -> {
            // Handles kind 4 and any kind value not matched above.
            val xs = capture0 as List<*>
            val typing = capture1 as MutableState<Boolean>
            val signInHandler = capture6 as Function1<Any?, Unit>
            val styledParsedDeeplink = capture2 as Function1<Any?, Unit>
            val signInClick = capture3 as Function1<Any?, Unit>
            val onPriceExplanationClick = capture4 as Function1<Any?, Unit>
            val onTvqClick = capture5 as Function1<Any?, Unit>
            val onActionClick = capture7 as Function1<Any?, Unit>
            val scope = p1 as LazyListScope

            // The anchor item comes first, and the typing item follows it only while the typing
            // state is true. Reading that state here ties the list contents to its value.
            scope.item(key = "anchor", contentType = "anchor", content = ConversationScreens.anchorItem)
            if (typing.value) {
                scope.item(key = "typing", contentType = "typing", content = ConversationScreens.typingItem)
            }
            // Reverses a copy of the list, so for [a, b, c] the first conversation item after the
            // anchor and typing items is c.
            val reversedChats = xs.reversed()
            val element = QualifierFactory.wrap(reversedChats).items
            val firstArg = ChatFunctionSwitch(0)
            val secondArg = ChatFunctionSwitch(1)
            // count comes from the wrapped list, the same one the key and contentType dispatchers
            // and ConversationItemContent receive.
            scope.items(
                count = element.size,
                key = LambdaDispatcher(firstArg, 22, element),
                contentType = LambdaDispatcher(secondArg, 23, element),
                itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    802480018,
                    true,
                    ConversationItemContent(
                        element,
                        signInHandler,
                        styledParsedDeeplink,
                        signInClick,
                        onPriceExplanationClick,
                        onTvqClick,
                        onActionClick,
                    )
                ),
            )
            Unit
        }
    }
}

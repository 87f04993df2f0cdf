/*
 * Holds one callable whose integer type picks which of seven bodies runs: draw a translated,
 * rotated shape over the content; add lazy list rows from a list, in two variants; add quick-order
 * sections chosen by the state of a data holder; advance an animation by one frame and report the
 * change; place a node at an animated or fixed x; or run one step of a scroll animation. The three
 * constructor values are reused by every branch and cast to that branch's own types, so they must
 * match the type chosen. The first two branches return Unit straight away, and every other branch
 * ends with Unit.
 */
package app.ui.content

import animation.AnimationRun
import animation.FloatVector
import contenttypes.RowContentTypeLambda
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import draw.DrawFunctions
import app.messaging.internal.AddressPair
import foundation.ScrollHandler
import functions.ContentCallback
import graphics.NodePool
import keys.RowKeyLambda
import kotlin.jvm.internal.Ref
import layout.MeasuredNode
import layout.PlacingScope
import listitems.ConditionsContent
import listitems.ProductContentType
import listitems.ProductItemContent
import listitems.RowItemContent
import listitems.RowItemLambda
import listitems.SummarySectionContent
import app.ui4.LazyItemScopeKt
import lists.LazyItemsContent
import androidx.compose.foundation.lazy.LazyListScope
import lists.ListScrollTarget
import material.ThumbNode
import kotlin.math.roundToLong
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.draw.DrawContext
import placeholders.LoadingPlaceholder
import quickorder.ConsentsContent
import quickorder.IndexedKeyLambda
import quickorder.QuickOrderSection
import app.payment.ui2.QuickOrderSectionContent
import runtime.ComposableBlock
import shapes.PaintBrush
import shapes.ShapePath
import util.ErrorFactory

// type selects which callback body runs.
class QuickOrderContentLambda(
    @JvmField val initialPosition: Float,
    @JvmField val view: Any?,
    @JvmField val afterPosition: Any?,
    @JvmField val type: Int
) : (Any?) -> Any? {

    /**
     * Only reorders the arguments; the function passed as afterPosition is stored untyped like the
     * rest.
     */
    constructor(view: Any?, initialPosition: Float, afterPosition: Function<*>, type: Int) :
        this(initialPosition, view, afterPosition, type)

    /**
     * Fixes type at 5, so the node and thumb given here are exactly what the placement branch
     * casts them to.
     */
    constructor(view: MeasuredNode, afterPosition: ThumbNode, initialPosition: Float) :
        this(initialPosition, view, afterPosition, 5)

    /**
     * A type whose branch casts to the wrong classes throws ClassCastException when invoked; the
     * else branch catches every type not listed, not only 6.
     */
    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val offset = initialPosition
                val path = view as ShapePath
                val brush = afterPosition as PaintBrush
                val contentDrawScope = arg as DrawContext
                // The host content is drawn first, so the shape painted below lies on top of it.
                contentDrawScope.drawContent()
                val canvasState = contentDrawScope.canvasScope.drawContext
                // The size is read before save so that the finally block can put it back along
                // with the canvas state.
                val previousSize = canvasState.size()
                canvasState.canvas().save()
                try {
                    val transform = canvasState.transform as NodePool
                    // Translation is applied before the 45-degree rotation, so the rotation
                    // happens in the already shifted coordinate space.
                    transform.translate(offset, 0.0f)
                    transform.rotate(45.0f, 0L)
                    DrawFunctions.drawShape(contentDrawScope, path, 0L, brush, 46)
                } finally {
                    // Running in finally restores the canvas even if drawing throws, so later
                    // draws are not left translated and rotated.
                    ErrorFactory.restoreCanvas(canvasState, previousSize)
                }
            }
            1 -> {
                val rows = view as List<*>
                val itemLambda = afterPosition as (Any?) -> Any?
                val scope = arg as LazyListScope
                val keyLambda = RowItemLambda(15)
                val contentTypeLambda = RowItemLambda(16)
                val count = rows.size
                // The key and content-type wrappers hold the same rows list, so each index the
                // list asks about resolves against the list whose size was counted.
                val key = ListIndexLambda(keyLambda, 4, rows)
                val contentType = ListIndexLambda(contentTypeLambda, 5, rows)
                val itemContent = RowItemContent(rows, initialPosition, itemLambda, 0)
                val content = ComposableBlock(itemContent, true, 802480018)
                (scope as LazyItemsContent).items(count, key, contentType, content)
            }
            // Exactly one group of items is added for each holder state; the order of item calls
            // below is the order in which the sections appear.
            2 -> {
                val payload = view as DataHolder<*>
                val item = afterPosition as (Any?) -> Any?
                val itemContent = arg as LazyListScope
                val padding = initialPosition
                // While loading, two placeholder items with fixed keys stand in for the product
                // rows and the delivery/payment part.
                if (payload is PrilaNorEmpty) {
                    LazyItemScopeKt.item(itemContent, "productLoading", null, QuickOrderSectionContent.productLoading, 2)
                    val placeholder = LoadingPlaceholder(padding, 4)
                    LazyItemScopeKt.item(itemContent, "deliveryPaymentLoading", null, ComposableBlock(placeholder, true, 25484489), 2)
                } else if (payload is SuccessResult) {
                    val summary = payload.data as QuickOrderSummaryState
                    val source = summary.items
                    val count = source.size
                    // Product rows are added without a key lambda, one item per summary entry;
                    // only their content type is supplied.
                    val contentType = ProductContentType(source, 25)
                    val productContent = ProductItemContent(source, item, 10)
                    val content = ComposableBlock(productContent, true, 802480018)
                    (itemContent as LazyItemsContent).items(count, null, contentType, content)
                    // Sections 0 and 1 share one class and differ only in the index passed in;
                    // index 2 is used for the error state below.
                    val firstSection = QuickOrderSection(padding, 0, payload, item)
                    LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(firstSection, true, -2007291177), 3)
                    val secondSection = QuickOrderSection(padding, 1, payload, item)
                    LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(secondSection, true, 1641589632), 3)
                    val summarySection = SummarySectionContent(padding, payload, 2)
                    LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(summarySection, true, 982523551), 3)
                    LazyItemScopeKt.item(itemContent, null, null, QuickOrderSectionContent.sectionDivider, 3)
                    val conditions = summary.conditions
                    // A null conditions value adds no item at all.
                    if (conditions != null) {
                        val conditionsContent = ConditionsContent(padding, conditions, item, 3)
                        LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(conditionsContent, true, 965287237), 3)
                    }
                    val section = summary.cartConsents
                    // The consents title and list are added together or not at all, so a title is
                    // never shown over an empty list.
                    if (!section.isNullOrEmpty()) {
                        LazyItemScopeKt.item(itemContent, null, null, QuickOrderSectionContent.consentsTitle, 3)
                        val consents = ConsentsContent(section, item, 0)
                        LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(consents, true, 486961989), 3)
                    }
                } else if (payload is ErrorResult) {
                    val errorSection = QuickOrderSection(padding, 2, payload, item)
                    LazyItemScopeKt.item(itemContent, null, null, ComposableBlock(errorSection, true, -909973288), 3)
                } else if (payload !is EmptyDataHolder<*>) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                val rowItems = view as List<*>
                val onActionEnabled = afterPosition as ContentCallback
                val feedbackScope = arg as LazyListScope
                // Same pattern as type 1, but with a different key wrapper and content type and an
                // action callback in place of the item lambda.
                val keyLambda = RowKeyLambda(3)
                val count = rowItems.size
                val key = IndexedKeyLambda(keyLambda, 21, rowItems)
                val contentType = RowContentTypeLambda(rowItems, 1)
                val rowContent = RowItemContent(rowItems, initialPosition, onActionEnabled, 1)
                val content = ComposableBlock(rowContent, true, 2039820996)
                (feedbackScope as LazyItemsContent).items(count, key, contentType, content)
            }
            4 -> {
                val holder = view as AddressPair
                val onActionEnabled = afterPosition as (Any?) -> Any?
                val target = arg as Long
                // Long.MIN_VALUE marks that no frame has been seen; seeding it with this frame's
                // time makes the first elapsed time zero.
                if (holder.lastFrameTime == Long.MIN_VALUE) {
                    holder.lastFrameTime = target
                }
                val current = holder.value
                val drag = FloatVector(current)
                val speed = initialPosition
                val zero = AddressPair.zeroVector
                // A zero speed jumps straight to the end of the animation.
                val playTime = if (speed == 0.0f) {
                    holder.animation.durationNanos(FloatVector(current), zero, holder.velocity)
                } else {
                    ((target - holder.lastFrameTime) / speed).roundToLong()
                }
                // Each frame restarts from the current value and velocity toward the zero vector,
                // so the state written back here is what the next frame starts from.
                val nextValue = (holder.animation.valueFromNanos(playTime, drag, zero, holder.velocity) as FloatVector).value
                holder.velocity = holder.animation.velocityFromNanos(playTime, drag, zero, holder.velocity) as FloatVector
                holder.lastFrameTime = target
                // The reported change is old minus new, e.g. 100 falling to 90 passes 10 to the
                // callback.
                val delta = holder.value - nextValue
                holder.value = nextValue
                onActionEnabled(delta)
            }
            5 -> {
                val placeable = view as MeasuredNode
                val thumb = afterPosition as ThumbNode
                val placementScope = arg as PlacingScope
                val animated = thumb.offsetAnimation
                // toInt truncates toward zero, so an offset of 12.9 places the node at x 12.
                val x = if (animated != null) (animated.currentValue() as Number).toFloat() else initialPosition
                PlacingScope.place(placementScope, placeable, x.toInt(), 0)
            }
            else -> {
                val consumed = view as Ref.FloatRef
                val scrollHandler: ScrollHandler = afterPosition as ListScrollTarget
                val scope = arg as AnimationRun
                // A positive limit caps the target at the smaller of the animation value and the
                // limit, and a negative one at the larger; for example, with a limit of 50 an
                // animation value of 30 gives 30, and a value of 80 gives 50. A zero limit keeps
                // the target at 0.
                var limit = initialPosition
                var target = 0.0f
                if (limit > 0.0f) {
                    val value = (scope.valueState.value as Number).toFloat()
                    if (!(value > limit)) {
                        limit = value
                    }
                    target = limit
                } else if (limit < 0.0f) {
                    val value = (scope.valueState.value as Number).toFloat()
                    if (!(value < limit)) {
                        limit = value
                    }
                    target = limit
                }
                // Only the part not yet scrolled is requested; consumed holds the running total
                // across frames.
                val delta = target - consumed.element
                // The animation stops when the scroller takes less than asked, or when the target
                // was clamped and so no longer equals the animation value.
                if (delta != scrollHandler.scrollBy(delta) || target != (scope.valueState.value as Number).toFloat()) {
                    scope.cancel()
                }
                // The full delta is added even when the scroll fell short or the run was
                // cancelled.
                consumed.element += delta
            }
        }
        return Unit
    }
}

/*
 * Runs one of four state steps behind a single untyped function, with the kind and four generic
 * slots set by one of three constructors. The first constructor always sets kind 0 and the second
 * always kind 1. The third takes the kind from its caller, which selects the layout or text-input
 * branch. The maxRecommendations field serves a different role in each branch. In kind 0 it is
 * passed to CrossSellData, in kind 1 it is the slide offset, in kind 2 the window margin, and
 * otherwise the maximum text length. The layout and text-input branches write into Compose state
 * holders and return Unit.
 */
package app.crosssell.effects

import android.graphics.Rect
import app.cache.KeyedItemList
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.mvi.SuccessResult
import app.ui.animation.ContentTransitionScope
import app.ui.animation.EnterEffect
import app.ui.animation.ExitEffect
import app.ui.animation.SizeChange
import app.ui.animation.SlideTransition
import app.ui.animation.TransitionPair
import app.ui.animation.TransitionParts
import app.ui.animation.VerticalSlideOffset
import app.ui.animation.combine
import app.ui.animation.fadeEnter
import app.ui.animation.fadeExit
import com.google.android.material.animation.MotionSpec
import app.ui.bounds.rangeOf
import app.ui.container.ViewContainer
import app.ui.container.ViewHost
import app.ui.geometry.ScrollRange
import app.ui.input.TextInputValue
import app.ui.layout.ScrollPosition
import app.ui.offsets.SlideOffset
import app.ui.sizing.SpecSupplier
import app.ui.units.roundPx
import app.ui.units.toFloatSize
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.lib.catalog.model.product.data.OffsetCalculator
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.crosssell.model.CrossSellProduct
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData

// Kind-tagged single-argument handler:
//   kind=0 -> replaces the cross-sell content, keeping previously expanded recommendation groups expanded
//   kind=1 -> builds the slide and fade content transform, direction chosen by the target container type
//   kind=2 -> stores the layout position and computes the free height inside the visible window frame
//   else   -> applies a text input change, truncated to the maximum length, and reports changed text
internal class CrossSellStateUpdater : (Any?) -> Any? {
    /**
     * The four generic slots hold different objects per kind and invoke casts them back by kind,
     * so each slot must match what its branch expects.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val maxRecommendations: Int

    constructor(
        product: CrossSellProduct,
        discounts: ProductQuantityDiscounts?,
        services: KeyedItemList<OrderItemDataServiceGroup>,
        recommendations: List<RecommendationGroupData>,
        maxRecommendations: Int,
    ) {
        kind = 0
        first = recommendations
        second = product
        third = discounts
        fourth = services
        this.maxRecommendations = maxRecommendations
    }

    constructor(
        slideSpec: MotionSpec,
        fadeInSpec: MotionSpec,
        fadeOutSpec: MotionSpec,
        slideOffset: Int,
        sizeSpec: MotionSpec,
    ) {
        kind = 1
        first = slideSpec
        second = fadeInSpec
        third = fadeOutSpec
        maxRecommendations = slideOffset
        fourth = sizeSpec
    }

    constructor(
        first: Any?,
        maxRecommendations: Int,
        second: Any?,
        third: State<*>,
        fourth: State<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.maxRecommendations = maxRecommendations
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            val s = state as CrossSellViewState
            // Collects the groups expanded in the currently loaded content; when nothing is loaded
            // yet the list is empty and every incoming group starts collapsed.
            val previousExpandedIds = s.content.getData()?.recommendations
                ?.filter { it.expanded } ?: emptyList()
            val data = CrossSellData(
                second as CrossSellProduct,
                third as ProductQuantityDiscounts?,
                fourth as KeyedItemList<OrderItemDataServiceGroup>,
                (first as List<RecommendationGroupData>).map {
                    // Incoming groups are matched to earlier ones by id, overriding any expanded
                    // flag they carry: if group A was expanded and the new data has A and B, A
                    // stays expanded and B is collapsed.
                    it.copy(expanded = previousExpandedIds.any { expanded -> expanded.id == it.id })
                },
                maxRecommendations,
            )
            s.copy(content = SuccessResult(data))
        }
        1 -> {
            val slideSpec = first as MotionSpec
            val fadeInSpec = second as MotionSpec
            val fadeOutSpec = third as MotionSpec
            val sizeSpec = fourth as MotionSpec
            val transform: TransitionPair
            // A target container of type 1 enters with the fixed SlideOffset(25) and exits with
            // the OffsetCalculator built from the slide offset; any other type swaps the two, and
            // both directions also fade.
            if (((state as ContentTransitionScope<*>).targetState as ViewContainer).type == 1) {
                val enter = EnterEffect(
                    TransitionParts(null, SlideTransition(VerticalSlideOffset(SlideOffset(25), 1), slideSpec), null, null, null, 125)
                ).plus(fadeEnter(fadeInSpec, 2))
                val exit = fadeExit(fadeOutSpec, 2).plus(
                    ExitEffect(
                        TransitionParts(
                            null,
                            SlideTransition(VerticalSlideOffset(OffsetCalculator(maxRecommendations, 10), 3), slideSpec),
                            null, null, null, 125,
                        )
                    )
                )
                transform = combine(enter, exit)
            } else {
                val enter = EnterEffect(
                    TransitionParts(
                        null,
                        SlideTransition(VerticalSlideOffset(OffsetCalculator(maxRecommendations, 10), 1), slideSpec),
                        null, null, null, 125,
                    )
                ).plus(fadeEnter(fadeInSpec, 2))
                val exit = ExitEffect(
                    TransitionParts(null, SlideTransition(VerticalSlideOffset(SlideOffset(25), 3), slideSpec), null, null, null, 125)
                ).plus(fadeExit(fadeOutSpec, 2))
                transform = combine(enter, exit)
            }
            // The size change is attached after combining, so it covers the transform whichever
            // branch built it.
            transform.sizing = SizeChange(SpecSupplier(13, sizeSpec))
            transform
        }
        2 -> {
            val host = first as ViewHost
            val scrollPositionState = second as MutableState<ScrollPosition?>
            val widthState = third as MutableIntState
            val heightState = fourth as MutableIntState
            val sp = state as ScrollPosition
            // Stores the new position first, because the visible range below is read back from
            // this state rather than from the argument.
            scrollPositionState.value = sp
            // The width is taken from the upper 32 bits of the packed size value.
            widthState.set((sp.size() shr 32).toInt())
            val rect = Rect()
            host.view.getWindowVisibleDisplayFrame(rect)
            val containerTop = rect.top
            val containerBottom = rect.bottom
            val pos = scrollPositionState.value
            val vizRange = if (pos != null && pos.isVisible()) {
                rangeOf(pos.windowOffset(0L), toFloatSize(pos.size()))
            } else {
                ScrollRange.EMPTY
            }
            val top = containerTop + maxRecommendations
            val bottom = containerBottom - maxRecommendations
            val rangeTop = vizRange.top
            // When the content range overlaps the frame, the height is the larger gap above or
            // below it: a frame 100..1000 with margin 16 gives bounds 116 and 984, and content at
            // 300..500 gives max(184, 484) = 484. Without overlap the full inner height 868 is
            // used; a negative result is clamped to 0.
            val d = if (!(rangeTop > containerBottom) && !(vizRange.bottom < containerTop)) {
                roundPx(maxOf(rangeTop - top, bottom - vizRange.bottom))
            } else {
                bottom - top
            }
            heightState.set(maxOf(d, 0))
            Unit
        }
        else -> {
            val transform = first as ((TextInputValue, TextInputValue) -> TextInputValue?)?
            val onTextChange = second as (String) -> Any?
            val valueState = third as MutableState<TextInputValue>
            val textState = fourth as MutableState<String>
            var value = state as TextInputValue
            if (transform != null) {
                // The optional transform receives the stored value and the incoming one; a null
                // transform or a null result keeps the incoming value.
                val transformed = transform(valueState.value, value)
                if (transformed != null) {
                    value = transformed
                }
            }
            val current = value.richText
            // Text longer than the limit is cut to its first characters: a limit of 5 turns
            // abcdefg into abcde.
            if (current.text.length > maxRecommendations) {
                value = value.copy(text = current.text.take(maxRecommendations))
            }
            // richText is read again because the copy above may have changed the text.
            val richText = value.richText
            valueState.value = value
            val previous = textState.value
            val text = richText.text
            val unchanged = previous == text
            // The text state is updated before the callback, and the callback runs only when the
            // new text differs from the previous one, so repeated equal text does not notify.
            textState.value = text
            if (!unchanged) {
                onTextChange(text)
            }
            Unit
        }
    }
}

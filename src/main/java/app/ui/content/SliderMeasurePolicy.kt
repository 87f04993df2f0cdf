/*
 * Measures and lays out four kinds of component, chosen by kind: a container that fills the
 * incoming constraints and hands placement to another object; a two-thumb range slider; a
 * single-thumb slider laid out horizontally or vertically; and an item with an optional text
 * child. The slider branches find their children by layout id, measure them, write pixel sizes and
 * offsets back into the shared state object passed as payload, and then call layout with a
 * placement object that holds the computed positions. Intrinsic sizes are not computed here but
 * delegated together with this policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import collections.ArrayFunctions
import collections.EmptyList
import foundation.Direction
import functions.ContentCallback
import kotlin.jvm.internal.Ref
import layout.AlignmentSpec
import layout.Baselines
import layout.IntrinsicScope
import layout.LayoutIds
import layout.MeasuredNode
import layout.MouseInputNode
import layout.PainterSource
import layout.RenderScopeBase
import material.DrawBrush
import material.ItemDimensions
import material.ItemPlacement
import material.RangeState
import app.coroutines2.RenderScope
import material.SliderPart
import material.SliderPartTwo
import material.SliderPlacement
import material.SliderPlacementTwo
import kotlin.math.roundToInt
import measuring.Intrinsics2
import unit.ConstraintsOps
import unit.SpringEffectCategory
import util.ErrorFactory

// Finds the first child whose layout id equals [id]; throws when there is none.
private fun List<MouseInputNode>.firstWithId(id: Any): MouseInputNode {
    // Scans in list order, so when several children share an id the first one wins.
    for (index in indices) {
        val child = this[index]
        if (LayoutIds.idOf(child) == id) {
            return child
        }
    }
    // Any branch that asks for an id no child carries fails here instead of measuring.
    throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.")
}

class SliderMeasurePolicy(
    @JvmField val kind: Int, // 0 = plain placement, 1 = two-thumb slider, 2 = single-thumb slider, else = item with optional text
    @JvmField val payload: Any?
) : AlignmentSpec {
    override fun measure(measure: RenderScopeBase, constraint: List<MouseInputNode>, size: Long): PainterSource {
        return when (kind) {
            0 -> {
                // No child is measured at this level; the children and this policy are passed on
                // to the placement object.
                val width = ConstraintsOps.widthOf(size)
                val height = ConstraintsOps.heightOf(size)
                val placement = AttachmentSelectedContinuation(constraint, 2, this)
                measure.layout(width, height, EmptyList.INSTANCE, placement)
            }
            1 -> {
                val state = payload as DrawBrush
                val rangeEnd = state.activeRangeEnd
                val rangeStart = state.activeRangeStart
                val totalWidth = state.totalWidth
                val steps = state.tickFractions
                val maxPx = state.maxPx
                val minPx = state.minPx
                val startThumbP = constraint.firstWithId(SliderPart.STARTTHUMB).measure(size)
                val endThumbP = constraint.firstWithId(SliderPart.ENDTHUMB).measure(size)
                // The track loses half of the two thumb widths combined, e.g. two 40 px thumbs
                // take 40 px from the maximum width, so the track plus a half thumb at each end
                // fits.
                val trackP = constraint.firstWithId(SliderPart.TRACK).measure(
                    ConstraintsOps.copy(
                        SpringEffectCategory.offset(-(startThumbP.width + endThumbP.width) / 2, 0, 2, size),
                        0, 0, 0, 0, 11
                    )
                )
                val sliderW = (startThumbP.width + endThumbP.width) / 2 + trackP.width
                val sliderH = maxOf(trackP.height, maxOf(startThumbP.height, endThumbP.height))
                // The width is stored before it is read back, so the pixel bounds below use this
                // pass's width.
                totalWidth.set(sliderW)
                val widthPx = totalWidth.get().toFloat()
                val endThumbWidth = state.endThumbWidth.get()
                val half = 2f
                // For a 300 px slider with 40 px thumbs, maxPx is 280 and minPx is 20; taking the
                // min with newMaxPx keeps minPx at or below maxPx when the slider is very narrow.
                val newMaxPx = maxOf(widthPx - endThumbWidth / half, 0.0f)
                val newMinPx = minOf(state.startThumbWidth.get() / half, newMaxPx)
                // Thumb offsets are not rewritten while a drag is in progress, so layout does not
                // move a thumb the user is holding.
                if (!state.isDragging.value &&
                    (minPx.get() != newMinPx || maxPx.get() != newMaxPx || rangeStart.get() != rangeEnd.get())
                ) {
                    minPx.set(newMinPx)
                    maxPx.set(newMaxPx)
                    // The offsets are computed from the min and max just set, so those two writes
                    // must come first.
                    val startOffset = state.scaleToOffset(minPx.get(), maxPx.get(), rangeStart.get())
                    state.rawOffsetStart.set(startOffset)
                    val endOffset = state.scaleToOffset(minPx.get(), maxPx.get(), rangeEnd.get())
                    state.rawOffsetEnd.set(endOffset)
                }
                val sv = state.startFraction()
                if (sv != ArrayFunctions.firstOrNull(steps)) {
                    sv == ArrayFunctions.lastOrNull(steps)
                }
                val ev = state.endFraction()
                if (ev != ArrayFunctions.firstOrNull(steps)) {
                    ev == ArrayFunctions.lastOrNull(steps)
                }
                // The track begins half a start thumb in from the left edge, so the thumb centers
                // can reach the track ends.
                val trackX = startThumbP.width / 2
                trackP.alignmentPosition(RenderScope.trackInset)
                // The start thumb's x is track width times fraction, e.g. 200 px at 0.25 gives 50.
                val startX = (trackP.width * sv).roundToInt()
                val endBase = (startThumbP.width - endThumbP.width) / 2
                // Half the difference in thumb widths is added so the end thumb lines up when the
                // thumbs differ in width; with equal widths the shift is 0.
                val endX = (trackP.width * ev + endBase).roundToInt()
                // Each child is centered vertically within the tallest child's height.
                val trackY = (sliderH - trackP.height) / 2
                val startY = (sliderH - startThumbP.height) / 2
                val endY = (sliderH - endThumbP.height) / 2
                val startPlaced = SliderPlacement(trackP, trackX, trackY, startThumbP, startX, startY, endThumbP, endX, endY)
                measure.layout(sliderW, sliderH, EmptyList.INSTANCE, startPlaced)
            }
            2 -> {
                val state = payload as RangeState
                val steps = state.steps
                val tickFractions = state.tickFractions
                val orientation = state.orientation
                val thumb = constraint.firstWithId(SliderPartTwo.THUMB).measure(size)
                val track = constraint.firstWithId(SliderPartTwo.TRACK)
                var trackGap = 0
                // The track is shortened along the slider's axis by the full thumb size, so half a
                // thumb can overhang at each end.
                val trackMeasured = if (orientation == Direction.Vertical) {
                    track.measure(ConstraintsOps.copy(SpringEffectCategory.offset(0, -thumb.height, 1, size), 0, 0, 0, 0, 14))
                } else {
                    track.measure(ConstraintsOps.copy(SpringEffectCategory.offset(-thumb.width, 0, 2, size), 0, 0, 0, 0, 11))
                }
                val thumbYRef = Ref.IntRef()
                val fraction = state.valueFraction()
                // A fraction equal to the first or last tick counts as an edge; with no ticks the
                // firstOrNull and lastOrNull results are null, so the fraction never matches.
                val atEdge = fraction == ArrayFunctions.firstOrNull(tickFractions) ||
                    fraction == ArrayFunctions.lastOrNull(tickFractions)
                val inset = trackMeasured.alignmentPosition(RenderScope.trackInset)
                // Int.MIN_VALUE means the track gives no inset line, and the gap stays 0.
                if (inset != Int.MIN_VALUE) {
                    trackGap = inset
                }
                val outerWidth: Int
                val outerHeight: Int
                val trackX: Int
                val trackY: Int
                val thumbX: Int
                if (orientation == Direction.Vertical) {
                    outerWidth = maxOf(trackMeasured.width, thumb.width)
                    val thumbHeight = thumb.height
                    val trackHeight = trackMeasured.height
                    outerHeight = thumbHeight + trackHeight
                    trackX = (outerWidth - trackMeasured.width) / 2
                    trackY = thumbHeight / 2
                    thumbX = (outerWidth - thumb.width) / 2
                    // With steps and away from the edges, the thumb moves only within the inset
                    // span; for a 200 px track with a 10 px gap, fraction 0.5 gives 90 + 10 = 100,
                    // while at the edges it uses the full track length, reaching 0 or 200.
                    thumbYRef.element = if (steps > 0 && !atEdge) {
                        ((trackHeight - trackGap * 2) * fraction).roundToInt() + trackGap
                    } else {
                        (trackHeight * fraction).roundToInt()
                    }
                } else {
                    outerWidth = thumb.width + trackMeasured.width
                    outerHeight = maxOf(trackMeasured.height, thumb.height)
                    trackX = thumb.width / 2
                    trackY = (outerHeight - trackMeasured.height) / 2
                    thumbX = if (steps > 0 && !atEdge) {
                        ((trackMeasured.width - trackGap * 2) * fraction).roundToInt() + trackGap
                    } else {
                        (trackMeasured.width * fraction).roundToInt()
                    }
                    thumbYRef.element = (outerHeight - thumb.height) / 2
                }
                // These sizes are written into the shared state so that other code using it sees
                // the laid-out size.
                state.totalWidth.set(outerWidth)
                state.totalHeight.set(outerHeight)
                measure.layout(
                    outerWidth, outerHeight, EmptyList.INSTANCE,
                    SliderPlacementTwo(trackMeasured, trackX, trackY, thumb, thumbX, thumbYRef)
                )
            }
            else -> {
                // The child with id "text" is looked up and measured only when the payload
                // callback is non-null; otherwise no child is needed.
                val textPlaceable: MeasuredNode? = if ((payload as ContentCallback?) != null) {
                    constraint.firstWithId("text").measure(ConstraintsOps.copy(size, 0, 0, 0, 0, 11))
                } else {
                    null
                }
                // With no text the width is 0.
                val containerWidth = maxOf(textPlaceable?.width ?: 0, 0)
                val minHeight = measure.roundToPx(ItemDimensions.minHeight)
                val textHeight = textPlaceable?.height ?: 0
                // The height is the text height plus padding, but never less than the minimum item
                // height.
                val containerHeight = maxOf(minHeight, measure.toPixels(ItemDimensions.textPadding) + textHeight)
                // Both baselines stay null when there is no text, and are passed on as null to the
                // placement.
                val firstBaseline = textPlaceable?.alignmentPosition(Baselines.first)
                val lastBaseline = textPlaceable?.alignmentPosition(Baselines.last)
                measure.layout(
                    containerWidth, containerHeight, EmptyList.INSTANCE,
                    ItemPlacement(textPlaceable, null, measure, containerWidth, containerHeight, firstBaseline, lastBaseline)
                )
            }
        }
    }

    /**
     * Each intrinsic query forwards this policy to the shared helper rather than measuring itself.
     */
    override fun minIntrinsicWidth(intrinsicMeasureScope: IntrinsicScope, list: List<*>, i: Int): Int = Intrinsics2.minIntrinsicWidth(this, intrinsicMeasureScope, list, i)
    override fun maxIntrinsicHeight(intrinsicMeasureScope: IntrinsicScope, list: List<*>, i: Int): Int = Intrinsics2.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i)
    override fun minIntrinsicHeight(intrinsicMeasureScope: IntrinsicScope, list: List<*>, i: Int): Int = Intrinsics2.minIntrinsicHeight(this, intrinsicMeasureScope, list, i)
    override fun maxIntrinsicWidth(intrinsicMeasureScope: IntrinsicScope, list: List<*>, i: Int): Int = Intrinsics2.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i)
}

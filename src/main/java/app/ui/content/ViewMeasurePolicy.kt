/*
 * Acts as a Compose measure policy with three behaviours selected by kind. Kind 0 measures plain
 * children at the size and position of rectangles supplied by the extra lambda, measures ItemState
 * children through ItemMeasurement, and fills the maximum constraints. Kind 1 wraps an
 * InteropView: its intrinsic queries and measurement turn Compose constraints into Android
 * MeasureSpecs, measure the view and report its measured size. Any other kind only pushes the
 * layout direction held in extra to the target and lays out empty. Intrinsic queries for every
 * kind other than 1 defer to the default helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.geometry.Rect
import interop.InteropView
import interop.ViewPlacement
import interop.ViewPlacements
import layout.AlignmentSpec
import layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import measurement.ItemMeasurement
import popup.LayoutDirectionHolder
import popup.LayoutPlacement
import timeoffset.intermediate.IntrinsicMeasureHelper
import unit.Constraints
import unit.ConstraintsFactory
import unit.IntOffsetValue
import androidx.compose.ui.unit.LayoutDirection

/**
 * target and extra change type with kind: a function and a rectangle lambda for 0, an InteropView
 * and its LayoutNode for 1, and a layout direction holder with a LayoutDirection otherwise.
 */
class ViewMeasurePolicy(val target: Any, val kind: Int, val extra: Any) : AlignmentSpec {

    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        height: Int
    ): Int = when (kind) {
        0 -> IntrinsicMeasureHelper.defaultMinIntrinsicWidth(this, scope, measurables, height)
        1 -> {
            val interopView = target as InteropView
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the view chooses its own width while its
            // height follows the given bound and its layout params.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val heightSpec = InteropView.obtainMeasureSpec(interopView, 0, height, interopView.layoutParams.height)
            interopView.measure(widthSpec, heightSpec)
            interopView.measuredWidth
        }
        else -> IntrinsicMeasureHelper.defaultMinIntrinsicWidth(this, scope, measurables, height)
    }

    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult = when (kind) {
        0 -> {
            // Plain children are matched to rectangles by position, so rectangle i sizes the i-th
            // non-ItemState child.
            val nonItemMeasurables = ArrayList(measurables.filter { it.parentData !is ItemState })
            @Suppress("UNCHECKED_CAST")
            val layoutRects = (extra as () -> List<Rect?>?).invoke()
            // Rects without a value are skipped
            val placeables = layoutRects?.mapIndexedNotNull { index, rect ->
                if (rect == null) null
                else {
                    // A null rectangle is skipped but still uses up its index, so each later
                    // rectangle stays paired with its own child. Sizes are floored, so a 10.7 by
                    // 4.2 rectangle gives 10 by 4.
                    val childWidth = rect.right - rect.left
                    val childHeight = rect.bottom - rect.top
                    val placeable = nonItemMeasurables[index].measure(
                        ConstraintsFactory.create(Math.floor(childWidth.toDouble()).toInt(), Math.floor(childHeight.toDouble()).toInt(), 5)
                    )
                    // Packs the rounded left into the high 32 bits and the rounded top into the
                    // low 32 bits, so left 3.4 and top 7.6 give x 3 and y 8.
                    Pair(placeable, IntOffsetValue(Math.round(rect.left).toLong() shl 32 or (Math.round(rect.top).toLong() and 0xFFFFFFFFL)))
                }
            }
            val contentMeasurables = ArrayList(measurables.filter { it.parentData is ItemState })
            val contentPlaceables = ItemMeasurement.measureAll(contentMeasurables, target as Function0<*>)
            val measureLambda = SideEffectHolder(placeables, 6, contentPlaceables)
            // Reports the maximum width and height of the constraints and hands both placeable
            // lists to SideEffectHolder.
            scope.layout(Constraints.maxWidthOf(constraints), Constraints.maxHeightOf(constraints), emptyMap(), measureLambda)
        }
        1 -> {
            val target = target as InteropView
            // A view without children takes the minimum size and places nothing.
            if (target.childCount == 0) {
                scope.layout(Constraints.minWidthOf(constraints), Constraints.minHeightOf(constraints), emptyMap(), ViewPlacements.empty)
            } else {
                // Non-zero minimums are pushed onto the first child before the view is measured,
                // so the child is held to at least the Compose minimum.
                if (Constraints.minWidthOf(constraints) != 0) target.getChildAt(0).minimumWidth = Constraints.minWidthOf(constraints)
                if (Constraints.minHeightOf(constraints) != 0) target.getChildAt(0).minimumHeight = Constraints.minHeightOf(constraints)
                val widthSpec = InteropView.obtainMeasureSpec(target, Constraints.minWidthOf(constraints), Constraints.maxWidthOf(constraints), target.layoutParams.width)
                val heightSpec = InteropView.obtainMeasureSpec(target, Constraints.minHeightOf(constraints), Constraints.maxHeightOf(constraints), target.layoutParams.height)
                target.measure(widthSpec, heightSpec)
                // ViewPlacement receives the view and the LayoutNode taken from extra.
                scope.layout(target.measuredWidth, target.measuredHeight, emptyMap(), ViewPlacement(target, extra as LayoutNode, 1))
            }
        }
        else -> {
            (target as LayoutDirectionHolder).setParentLayoutDirection(extra as LayoutDirection)
            // Only updates the layout direction; the node itself takes zero size.
            scope.layout(0, 0, emptyMap(), LayoutPlacement.none)
        }
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        width: Int
    ): Int = when (kind) {
        0 -> IntrinsicMeasureHelper.defaultMinIntrinsicHeight(this, scope, measurables, width)
        1 -> {
            val target = target as InteropView
            // Min and max intrinsic heights both measure with the width bounded by width and an
            // unspecified height, so for kind 1 they return the same value.
            target.measure(InteropView.obtainMeasureSpec(target, 0, width, target.layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0))
            target.measuredHeight
        }
        else -> IntrinsicMeasureHelper.defaultMinIntrinsicHeight(this, scope, measurables, width)
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        height: Int
    ): Int = when (kind) {
        0 -> IntrinsicMeasureHelper.defaultMaxIntrinsicWidth(this, scope, measurables, height)
        1 -> {
            val interopView = target as InteropView
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val heightSpec = InteropView.obtainMeasureSpec(interopView, 0, height, interopView.layoutParams.height)
            interopView.measure(widthSpec, heightSpec)
            interopView.measuredWidth
        }
        else -> IntrinsicMeasureHelper.defaultMaxIntrinsicWidth(this, scope, measurables, height)
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<*>,
        width: Int
    ): Int = when (kind) {
        0 -> IntrinsicMeasureHelper.defaultMaxIntrinsicHeight(this, scope, measurables, width)
        1 -> {
            val target = target as InteropView
            target.measure(InteropView.obtainMeasureSpec(target, 0, width, target.layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0))
            target.measuredHeight
        }
        else -> IntrinsicMeasureHelper.defaultMaxIntrinsicHeight(this, scope, measurables, width)
    }
}

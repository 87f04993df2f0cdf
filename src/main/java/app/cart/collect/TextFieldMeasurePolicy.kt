/*
 * A layout policy that places an optional leading icon, a required label and an optional trailing
 * icon left to right, finding each child by layoutId. Measurement runs icons first and gives the
 * label whatever width remains. Intrinsic widths sum the children and intrinsic heights take the
 * tallest, giving 0 when there are none.
 */
package app.cart.collect

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Places an optional leading icon, the label and an optional trailing icon in a row.
 */
class TextFieldMeasurePolicy : MeasurePolicy {
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measurables.sumOf { it.minIntrinsicWidth(height) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Icons get minimum sizes of zero so they can be smaller than the incoming minimum; a
        // missing icon counts as 0 by 0.
        val leadingIcon = measurables.firstOrNull { it.layoutId == "leadingIcon" }
            ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val leadingWidth = leadingIcon?.width ?: 0
        val leadingHeight = leadingIcon?.height ?: 0
        val trailingIcon = measurables.firstOrNull { it.layoutId == "trailingIcon" }
            ?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val trailingWidth = trailingIcon?.width ?: 0
        val trailingHeight = trailingIcon?.height ?: 0

        // The label gets the width that the icons leave over
        val labelPlaceable = measurables.first { it.layoutId == "label" }
            .measure(constraints.offset(horizontal = -(leadingWidth + trailingWidth)))
        // For example, a 300 maximum with icons 48 and 24 wide leaves the label at most 228, and a
        // label that fills it gives a total of 300.
        val width = labelPlaceable.width + leadingWidth + trailingWidth
        // The row is as tall as its tallest child, and every child is centered in that height.
        val height = maxOf(leadingHeight, maxOf(labelPlaceable.height, trailingHeight))
        return layout(width, height) {
            // For example, a 24-high icon in a 56-high row is placed at y 16; placeRelative
            // mirrors positions in right-to-left layouts.
            leadingIcon?.placeRelative(0, Alignment.CenterVertically.align(leadingHeight, height))
            labelPlaceable.placeRelative(
                leadingWidth,
                Alignment.CenterVertically.align(labelPlaceable.height, height)
            )
            // The trailing icon starts right after the label's measured width, not at the
            // constraint's edge.
            trailingIcon?.placeRelative(
                leadingWidth + labelPlaceable.width,
                Alignment.CenterVertically.align(trailingHeight, height)
            )
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measurables.sumOf { it.maxIntrinsicWidth(height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
}

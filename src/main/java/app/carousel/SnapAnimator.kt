/*
 * Sizes and places one carousel item on each call with a layer. It derives the scroll distance and
 * selects two entry lists from metrics. It then interpolates between the entries on either side of
 * the item's centre. The resulting length, bounds and extreme sizes go into the shared SnapTarget
 * before the layer is clipped and shifted along the scroll axis.
 */
package app.carousel

import app.common4.CancelClickEmitCont
import androidx.compose.ui.unit.Dp
import app.geom.RectValues
import app.math.HashCombiner
import app.ui2.ComposeCards
import app.ui2.PageInterpolator
import text.order.OrderTextState
import text.order.PageTypeContinuation

class SnapAnimator(
    val owner: CarouselHost,
    val metrics: ScrollMetrics,
    val index: Int,
    val vertical: Boolean,
    val target: SnapTarget,
    val scrollMode: OrderTextState,
    val inverted: Boolean
) : Function1<PageTypeContinuation, Unit> {

    override fun invoke(inter: PageTypeContinuation) {
        // Distance from one item's start to the next; length 100 and spacing 8 give 108.
        val spacing = metrics.length() + metrics.spacing
        // Both layout floats are scaled by that distance, then getItemOffset for the same
        // cancelClick value is subtracted.
        val scroll = (owner.state.layout.cancelClick as CancelClickEmitCont).floatValue() * spacing + (owner.state.layout.gap as Dp).floatValue() * spacing - ComposeCards.getItemOffset(metrics, (owner.state.layout.cancelClick as CancelClickEmitCont).floatValue(), owner.state.size())
        var clamp = HashCombiner.combine(owner.state.size(), 1, metrics.spacing, metrics.length() * owner.state.size()) - metrics.scrollOffset
        // A negative bound is raised to 0 so neither selection below gets a range under zero.
        if (clamp < 0f) clamp = 0f

        // Both calls share inputs and differ only in the flag; locks drives interpolation, while
        // snapvelocity only feeds the min and end sizes.
        val locks = metrics.selectAttachments(scroll, clamp, false)
        val snapvelocity = metrics.selectAttachments(scroll, clamp, true)

        val spac = metrics.length() + metrics.spacing
        // Item centre in scrolled coordinates: index 2, spac 108, length 100, scroll 150 give 116.
        val itemPosition = index * spac + metrics.length() / 2.0f - scroll

        // Nearest entries before and after the item's position, falling back to the list ends
        var selected = locks.lastOrNull { it.position < itemPosition } ?: locks.first()

        var attachmentsTree = locks.firstOrNull { it.position >= itemPosition } ?: locks.last()

        // Fraction between the two entries; positions 100 and 200 with itemPosition 116 give 0.16,
        // and identical entries give 1 instead of dividing by zero.
        var clamped = if (selected == attachmentsTree) 1.0f else (itemPosition - selected.position) / (attachmentsTree.position - selected.position)
        val interpolatedSize = PageInterpolator.interpolate(selected, attachmentsTree, clamped)
        val measured = interpolatedSize.length
        val centered = selected == attachmentsTree

        // The measured length lies on the scroll axis only; the cross axis keeps the layer's own
        // size.
        val cx = (if (vertical) inter.size.height else metrics.length()) / 2.0f
        val cy = (if (vertical) metrics.length() else inter.size.height) / 2.0f
        val ih = (if (vertical) inter.size.width else measured) / 2.0f
        val vv = (if (vertical) measured else inter.size.height) / 2.0f
        val p = RectValues(cx - ih, cy - vv, cx + ih, cy + vv)

        target.sizeValue.setFloat(measured)
        target.minSize.setFloat(snapvelocity.items.minBy { it.length }.length)
        target.endSize.setFloat(snapvelocity.pickEnd().length)
        target.bounds.setValue(p)

        // Clip only when the computed bounds differ from the full layer
        inter.setHasVisibleArea(p != RectValues(0.0f, 0.0f, inter.size.width, inter.size.height))
        inter.setTextState(scrollMode)

        val snapPos = interpolatedSize.offset - itemPosition + if (centered) (itemPosition - interpolatedSize.position) / measured else 0.0f
        // Only horizontal shifts are negated for inverted layouts.
        if (vertical) inter.scrollVerticalBy(snapPos) else inter.scrollHorizontalBy(if (inverted) -snapPos else snapPos)
    }
}

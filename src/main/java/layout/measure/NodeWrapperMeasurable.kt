/*
 * Answers measuring and intrinsic size queries for a lookahead pass. It hands the layout modifier
 * of outerWrapper both this measurable and the lookahead delegate of the wrapped node. Every
 * method needs outerWrapper.wrapped and its lookaheadDelegate() to be non-null, or the !! throws
 * NullPointerException.
 */
package layout.measure

import placement.AlignmentLine
import androidx.compose.ui.layout.Placeable
import unit.Constraints

/** Lookahead measurable that forwards measuring and intrinsics to the wrapper's layout modifier. */
class NodeWrapperMeasurable(val outerWrapper: OuterWrapper) : PageTypeContinuation(outerWrapper) {

  /**
   * Constraints are stored before the modifier measures. The modifier's result is then applied to
   * this object, which is returned as the Placeable.
   */
  override fun measure(constraints: Long): Placeable {
    setMeasurementConstraints(constraints)
    Constraints(constraints)
    val outer = outerWrapper
    val modifier = outer.layoutModifier
    val wrapped = outer.wrapped!!
    val lookahead = wrapped.lookaheadDelegate()!!
    PageTypeContinuation.applyMeasureResult(this, modifier.measure(this, lookahead, constraints))
    return this
  }

  override fun maxIntrinsicWidth(i: Int): Int {
    val outer = outerWrapper
    val modifier = outer.layoutModifier
    val wrapped = outer.wrapped!!
    val lookahead = wrapped.lookaheadDelegate()!!
    return modifier.maxIntrinsicWidth(this, lookahead, i)
  }

  override fun maxIntrinsicHeight(i: Int): Int {
    val outer = outerWrapper
    val modifier = outer.layoutModifier
    val wrapped = outer.wrapped!!
    val lookahead = wrapped.lookaheadDelegate()!!
    return modifier.maxIntrinsicHeight(this, lookahead, i)
  }

  override fun minIntrinsicWidth(i: Int): Int {
    val outer = outerWrapper
    val modifier = outer.layoutModifier
    val wrapped = outer.wrapped!!
    val lookahead = wrapped.lookaheadDelegate()!!
    return modifier.minIntrinsicWidth(this, lookahead, i)
  }

  override fun minIntrinsicHeight(i: Int): Int {
    val outer = outerWrapper
    val modifier = outer.layoutModifier
    val wrapped = outer.wrapped!!
    val lookahead = wrapped.lookaheadDelegate()!!
    return modifier.minIntrinsicHeight(this, lookahead, i)
  }

  /**
   * The computed position is stored in alignmentLineCache before it is returned, so each query
   * records its result.
   */
  override fun getAlignmentLine(alignmentLine: AlignmentLine): Int {
    val position = LayoutHelpers.alignmentLinePosition(this, alignmentLine)
    alignmentLineCache.store(position, alignmentLine)
    return position
  }
}

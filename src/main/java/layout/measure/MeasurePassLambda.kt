/*
 * Runs one of three layout steps for a MeasurePassDelegate, chosen by kind. Kind 0 prepares each
 * child's delegate and calls placeChildren on the measure result of e(). It then handles every
 * child whose x() no longer matches the value saved before placement. Kind 1 measures the outer
 * coordinator with the delegate's B. Any other kind places the outer coordinator in a placement
 * scope, with a layer, a layer block or neither. The lambda keeps no state of its own; all state
 * lives on the delegate and the nodes it reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package layout.measure

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasurePassDelegate
import collection.VectorList
import androidx.compose.ui.layout.Placeable
import placement.PlacementScope
import unit.Offsets

/** Runs the child layout (0), measure (1) or placement (any other kind) step of [delegate]. */
class MeasurePassLambda(
    val delegate: MeasurePassDelegate,
    val kind: Int,
) : Function0<Unit> {

  override fun invoke() {
    when (kind) {
      0 -> {
        val measureDelegate = delegate
        val layoutDelegate = measureDelegate.f
        // Reset before placeChildren below, so a value left from an earlier pass does not carry
        // into this one.
        layoutDelegate.nextChildPlaceOrder = 0
        val childVector = layoutDelegate.node.A()
        val array = childVector.content
        for (i in (0 until childVector.size)) {
          val child = (array[i] as LayoutNode).H.measurePassDelegate
          // h keeps the child's value from before this pass, and i starts at Integer.MAX_VALUE.
          // The loop after placeChildren compares h with each child's x().
          child.h = child.i
          child.i = Integer.MAX_VALUE
          child.t = false
          if (child.l_2 == UsageByParent.InLayoutBlock) {
            child.l_2 = UsageByParent.NotUsed
          }
        }
        val node = layoutDelegate.node
        val childVector2 = node.A()
        val array2 = childVector2.content
        // usedByParentLayout is cleared for every child before placement. The last loop copies it
        // to previousUsedByParentLayout once placement has set it again.
        for (i2 in (0 until childVector2.size)) {
          (array2[i2] as LayoutNode).H.measurePassDelegate.x.usedByParentLayout = false
        }
        // Children are flagged while the inner coordinator places them for alignment.
        if (measureDelegate.e().placingForAlignment) {
          val children2 = node.o()
          for (i3 in (0 until children2.size)) {
            ((children2 as VectorList<*>).get(i3) as LayoutNode).G.innerCoordinator.let { (it as Coordinator).placingForAlignment = true }
          }
        }
        measureDelegate.e().measureResult().placeChildren()
        // The flag is cleared again after placing, so it is set only while placeChildren runs.
        if (measureDelegate.e().placingForAlignment) {
          val children3 = node.o()
          for (i4 in (0 until children3.size)) {
            ((children3 as VectorList<*>).get(i4) as LayoutNode).G.innerCoordinator.let { (it as Coordinator).placingForAlignment = false }
          }
        }
        val childVector3 = node.A()
        val array3 = childVector3.content
        for (i5 in (0 until childVector3.size)) {
          val childNode = array3[i5] as LayoutNode
          val childLayout = childNode.H
          // Suppose h was 2. If x() now returns 3, only P() and D() run on the parent. If x()
          // returns Integer.MAX_VALUE, the lookahead delegate is also unplaced when lookahead is
          // pending or the child is a lookahead root, and then s0() runs. If x() still equals h,
          // the child is left alone.
          if (childLayout.measurePassDelegate.h != childNode.x()) {
            node.P()
            node.D()
            if (childNode.x() == Integer.MAX_VALUE) {
              if (childLayout.lookaheadPending || LayoutHelpers.isLookaheadRoot(childNode)) {
                // Throws NullPointerException if the child has no lookahead delegate at this
                // point.
                val lookahead = childLayout.lookaheadPassDelegate!!
                lookahead.setPlaced(false)
              }
              childLayout.measurePassDelegate.s0()
            }
          }
        }
        val childVector4 = node.A()
        val array4 = childVector4.content
        for (i6 in (0 until childVector4.size)) {
          val lines = (array4[i6] as LayoutNode).H.measurePassDelegate.x
          lines.previousUsedByParentLayout = lines.usedByParentLayout
        }
      }
      // Only measures; the result is not placed here.
      1 -> delegate.f.outerCoordinator().measure(delegate.B)
      else -> {
        val measureDelegate = delegate
        val layoutDelegate = measureDelegate.f
        // The scope of the coordinator wrapping the outer one comes first. Without one, the scope
        // falls back to the owner's placementScope.
        var scope = layoutDelegate.outerCoordinator().wrappedBy?.placementScope
        if (scope == null) {
          scope = Owners.requireOwner(layoutDelegate.node).placementScope
        }
        val layerBlock = measureDelegate.G
        val layer = measureDelegate.H
        // A non-null layer takes precedence over layerBlock. In every branch, the position is
        // shifted by the placeable's apparentToRealOffset before placing.
        if (layer != null) {
          val coordinator = layoutDelegate.outerCoordinator()
          val position = measureDelegate.I
          val zIndex = measureDelegate.J
          PlacementScope.prepare(scope, coordinator)
          coordinator.placeWithLayer(Offsets.add(position, coordinator.apparentToRealOffset), zIndex, layer)
        } else if (layerBlock == null) {
          val placeable: Placeable = layoutDelegate.outerCoordinator()
          val position2 = measureDelegate.I
          val zIndex2 = measureDelegate.J
          PlacementScope.prepare(scope, placeable)
          placeable.placeAt(Offsets.add(position2, placeable.apparentToRealOffset), zIndex2, null)
        } else {
          val placeable2: Placeable = layoutDelegate.outerCoordinator()
          val position3 = measureDelegate.I
          val zIndex3 = measureDelegate.J
          PlacementScope.prepare(scope, placeable2)
          placeable2.placeAt(Offsets.add(position3, placeable2.apparentToRealOffset), zIndex3, layerBlock)
        }
      }
    }
  }
}

/*
 * Places a single element at the origin of a placing scope. kind selects put, putRelative, putAt,
 * or a hand-built placement that mirrors x.
 */
package app.ui.content

import geometry.Direction
import geometry.Offsets
import layout.PlacedElement
import layout.PlacingScope

class PlaceableAction(
    val placeable: PlacedElement,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as PlacingScope
        when (kind) {
            0 -> PlacingScope.putRelative(scope, placeable, 0, 0)
            1 -> scope.putAt(placeable, 0, 0, 0.0f)
            2 -> {
                // mirror the x position for right-to-left layouts
                if (scope.direction() != Direction.Ltr && scope.parentWidth() != 0) {
                    // With parent width 100 and element width 30, x is 70, so the packed offset is
                    // 70 shl 32 with y 0 in the low bits.
                    val x = scope.parentWidth() - placeable.width
                    val y = 0L.toInt()
                    PlacingScope.notePlacement(scope, placeable)
                    placeable.moveTo(
                        Offsets.add((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32), placeable.offsetBase),
                        0.0f,
                        null,
                    )
                } else {
                    // A left-to-right direction or a zero parent width keeps the element at
                    // offsetBase.
                    PlacingScope.notePlacement(scope, placeable)
                    placeable.moveTo(Offsets.add(0L, placeable.offsetBase), 0.0f, null)
                }
            }
            else -> PlacingScope.put(scope, placeable, 0, 0)
        }
    }
}

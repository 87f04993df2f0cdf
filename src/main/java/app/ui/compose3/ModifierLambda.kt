/*
 * A one-argument callback whose fixed kind picks an action. The actions are: draw a path, set a
 * string and the colour on an s9.h_2, draw an optional u3.g_2, pass two packed points to q.d_2.s
 * while a state flag is true, or update a v1.x_2 from an offset. bitmap holds the payload for that
 * kind: a Path, a String, an image, a MutableState or a v1.x_2. color is passed as a raw Long to
 * each action. A payload of the wrong type throws ClassCastException when invoked.
 */
package app.ui.compose3

class ModifierLambda(
    val bitmap: Any?,
    val color: Long,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Puts the state into bitmap and fixes kind to 3, so callers using this constructor always get
     * the state-gated branch.
     */
    constructor(color: Long, state: androidx.compose.runtime.MutableState<*>) : this(state, color, 3)

    override fun invoke(p1: Any?): Any? {
        val c = color
        when (kind) {
            0 -> {
                q.d_2.u(
                    p1 as androidx.compose.ui.graphics.drawscope.DrawScope,
                    bitmap as androidx.compose.ui.graphics.Path,
                    c, 0.0f, null, 60
                )
                return Unit
            }
            1 -> {
                val text = bitmap as String
                val statement = p1 as s9.h_2
                // The text is passed with 0 before the colour is set; the two calls are made in
                // this order.
                statement.c(0, text)
                statement.d(c)
                return Unit
            }
            2 -> {
                val image = bitmap as u3.g_2?
                val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // A null image makes this kind do nothing.
                if (image != null) {
                    q.d_2.r(
                        scope,
                        image,
                        c, null, 60
                    )
                }
                return Unit
            }
            3 -> {
                val visible = bitmap as androidx.compose.runtime.MutableState<*>
                val scope = p1 as w3.c_2
                // A false state skips all work, so nothing is passed to q.d_2.s while the state is
                // false.
                if (visible.value as Boolean) {
                    val content = scope as n4.i0_2
                    val drawParams = content.a
                    content.a()
                    // Size is packed as width in the high and height in the low 32 bits
                    val height = Float.fromBits((drawParams.b.w() and 0xffffffffL).toInt())
                    val start = (0.0f.toRawBits().toLong() shl 32) or
                            (height.toRawBits().toLong() and 0xffffffffL)
                    val end = (Float.fromBits((drawParams.b.w() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                    q.d_2.s(
                        scope,
                        c,
                        start, end, 0.0f, 0, null, 504
                    )
                }
                return Unit
            }
            else -> {
                val state = bitmap as v1.x_2
                // The IntOffset from p1 is combined with color through l5.j_2.c.
                val offset = l5.j_2.c(((p1 as j1.c_2).d() as androidx.compose.ui.unit.IntOffset).packedValue, c)
                // The new offset is stored first, and then the callback in state.c is invoked, in
                // that order.
                state.g(offset)
                state.c.invoke()
                return Unit
            }
        }
    }
}

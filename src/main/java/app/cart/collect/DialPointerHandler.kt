/*
 * Serves as a pointer input handler bound to a g2_2 dial, with type choosing one of two gesture
 * setups. Type 0 builds callbacks over the dial and passes them, together with a fresh LongRef, to
 * n1.m_2.m. Any other type suspends in n1.z3_2.e with a handler built on the dial.
 */
package app.cart.collect

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DialPointerHandler(
    @JvmField val dial: g2_2,
    @JvmField val type: Int
) : PointerInputEventHandler {

    override suspend fun h4.z_2.invoke() {
        when (type) {
            0 -> {
                val onDrag = rg1.d_2(26, dial)
                val onDragEnd = sp.b_2(12, dial)
                val startCheck = mv0.d_2(17)
                val onDragCancel = mi0.a_2(27)
                val shouldStart = iu.u0_2(startCheck, 1)
                val dragCallback = av.s1_2(12, onDrag)
                val orientationLock = mi0.a_2(28)
                val overSlop = kotlin.jvm.internal.Ref.LongRef()
                n1.m_2.m(
                    this,
                    n1.z0_2(orientationLock, overSlop, null, shouldStart, onDragEnd, onDragCancel, dragCallback, null)
                )
            }

            else -> {
                // The callee takes the continuation ahead of its defaults mask
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    n1.z3_2.e(this, null, f2_2(dial, null, 0), sf1.e_2(19, dial), continuation, 3)
                }
            }
        }
    }
}

/*
 * A node that builds a g0_2 child bound to its own onFocusStateChange method, attaches it with G0
 * and keeps it as focusState. d0 collects a handle through m_2.k into a Ref. Only when
 * focusState.L0().b() is true does it call b() on the old handle and a() on the new one, then
 * store the new one.
 */
package ui.interop

import androidx.compose.ui.platform.t_2
import app.catalog.pagination.SuspendFunctionAdapter
import kotlin.jvm.internal.Ref
import layout.measure.i1_2
import layout.measure.j_2
import layout.measure.l
import layout.measure.m_2
import focus.g0_2
import animation.p0_2

class FocusStateObserver : l(), i1_2, j_2 {
    @JvmField
    var focusHandle: p0_2? = null

    @JvmField
    val focusState: g0_2

    init {
        val node = g0_2(0, SuspendFunctionAdapter(2, this, FocusStateObserver::class.java, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 4), 9)
        G0(node)
        focusState = node
    }

    override fun d0() {
        val objectRef = Ref.ObjectRef<Any?>()
        m_2.k(this, t_2(objectRef, 4, this))
        val handle = objectRef.element as p0_2?
        if (this.focusState.L0().b()) {
            this.focusHandle?.b()
            handle?.a()
            this.focusHandle = handle
        }
    }
}

package app.compose.lambda

import app.ui.components.ComposeWidgets
import cz.pridador.base.android.order.ui.compose.ActionThunk
import cz.pridador.base.utils.action.model.data.AppAction

internal class SortTypeContent(
    @JvmField val state: Pair<AppAction?, List<AppAction>>,
    @JvmField val callback: (AppAction) -> Unit,
    @JvmField val mode: Int
) : Function3<Any, z2.l?, Int, Unit> {

    override fun invoke(
        scope: Any,
        composer: z2.l?,
        changed: Int
    ) {
        // 0: čipy řazení uvnitř FlowRow, jinak samotný FlowRow jako položka seznamu
        when (mode) {
            0 -> {
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                    // Each available sort action becomes one chip; an empty list renders nothing,
                    // and a null current selection leaves every chip unselected.
                    for (action in state.second) {
                        // Selection is matched on the form's meta rather than on the action
                        // itself, so an equal meta marks the chip selected even when the object is
                        // different.
                        val selected = action.form.meta == state.first?.form?.meta
                        val modifier = r1.m_2.z(n3.o_2.a, 0f, 0f, 8f, 0f, 11)
                        // A missing name gives a chip with an empty label instead of skipping the
                        // action.
                        val name = action.name ?: ""
                        val invalid =
                            composerImpl.g(selected) or composerImpl.f(callback) or composerImpl.f(action)
                        var onClick = composerImpl.N()
                        // The click handler is rebuilt only when the selection state, callback or
                        // action changed, or when nothing is remembered yet; otherwise the stored
                        // thunk is reused.
                        if (invalid || onClick === z2.k_2.a) {
                            onClick = ActionThunk(selected, callback, action, 2)
                            composerImpl.n0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ComposeWidgets.SelectableChip(
                            modifier,
                            name,
                            selected,
                            null,
                            null,
                            onClick as () -> Unit,
                            composerImpl,
                            6,
                            24
                        )
                    }
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                    r1.e_2.a(
                        r1.m_2.x(n3.o_2.a, 0f, 8f, 1),
                        null,
                        null,
                        null,
                        0,
                        0,
                        h3.h_2.e(
                            -938109328,
                            SortTypeContent(state = state, callback = callback, mode = 0),
                            composerImpl
                        ),
                        composerImpl,
                        1572870,
                        62
                    )
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}

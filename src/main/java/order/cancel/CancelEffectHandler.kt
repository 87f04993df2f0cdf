package order.cancel

import app.mvi.BaseViewModel
import app.personaldata.SideEffectModifier
import app.resource.LocalizedText
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Hands single-argument callbacks to [handler] as reducers; [kind] selects the callback.
 */
class CancelEffectHandler(
    private val handler: OrderCancelViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val title = p1 as LocalizedText
                // A failure reported through kind 0 uses CancelBririNo kind 1, which puts
                // the whole screen into an error state.
                val modifier = CancelBririNo(title, 1)
                BaseViewModel.createReducer(handler, modifier)
            }
            1 -> {
                val effect = p1 as SideEffect
                // The number 18 selects the SideEffectModifier variant that applies to this view
                // model's state.
                val modifier = SideEffectModifier(effect, 18)
                BaseViewModel.createReducer(handler, modifier)
            }
            else -> {
                val title = p1 as LocalizedText
                // Any other kind uses CancelBririNo kind 0, which only shows the error and
                // hides the progress dialog, leaving the content in place.
                val modifier = CancelBririNo(title, 0)
                BaseViewModel.createReducer(handler, modifier)
            }
        }
    }
}

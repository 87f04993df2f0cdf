/*
 * Turns UI events of the two-factor form into view model work. Kind 0 takes a field index and
 * dispatches an OnFocusChanged intent. Every other kind takes a LocalizedText and applies a
 * BririNo reducer to the view model, built with 19 for kind 1, 17 for kind 2 and 18 for the rest.
 */
package app.ui.auth

import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorIntent
import cz.pridador.base.utils.net.viewmodel.twofactor.TwoFactorViewModel
import mvi.ViewModelReducers
import changepassword.state.BririNo
import app.resource.LocalizedText

/** Callbacks of the two-factor form: 0 focus change, otherwise message handlers. */
class TwoFactorCallbacks(
    @JvmField val viewModel: TwoFactorViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = p1 as Int
                val changed = TwoFactorIntent.OnFocusChanged(index)
                viewModel.dispatch(changed)
                // The focus kind returns Unit, while the message kinds return the reducer's
                // result.
                return Unit
            }
            1 -> {
                val message = p1 as LocalizedText
                val modifier = BririNo(message, 19)
                return ViewModelReducers.reduce(viewModel, modifier)
            }
            2 -> {
                val message = p1 as LocalizedText
                val modifier = BririNo(message, 17)
                return ViewModelReducers.reduce(viewModel, modifier)
            }
            else -> {
                val message = p1 as LocalizedText
                val modifier = BririNo(message, 18)
                return ViewModelReducers.reduce(viewModel, modifier)
            }
        }
    }
}

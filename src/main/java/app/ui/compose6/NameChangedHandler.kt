/*
 * Wraps each edited name string in an OnNameChanged intent and passes it to the view model's
 * onIntent, returning nothing.
 */
package app.ui.compose6

import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel

/** Forwards an edited name to the view model. */
class NameChangedHandler(
    @JvmField val viewModel: B2bConfirmOrderViewModel,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        viewModel.onIntent(B2bConfirmOrderIntent.OnNameChanged(name))
    }
}

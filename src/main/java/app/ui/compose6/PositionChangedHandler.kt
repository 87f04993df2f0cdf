/*
 * Wraps each edited position string in an OnPositionChanged intent and hands it to the view
 * model's onIntent; nothing is returned or cached.
 */
package app.ui.compose6

import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel

/** Forwards an edited position to the view model. */
class PositionChangedHandler(@JvmField val viewModel: B2bConfirmOrderViewModel) : Function1<String, Unit> {
    override fun invoke(position: String) {
        viewModel.onIntent(B2bConfirmOrderIntent.OnPositionChanged(position))
    }
}

/*
 * Wraps a clicked AppAction in CartContentIntent.OnPriceExplanationClicked and passes it to the
 * view model's onIntent.
 */
package cart.content.ui

import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.utils.action.model.data.AppAction

/** Sends a price explanation intent for the clicked action. */
class PriceExplanationHandler(val viewModel: CartContentViewModel) : Function1<AppAction, Unit> {

    /**
     * Each call sends exactly one intent, so repeated clicks send repeated intents.
     */
    override fun invoke(p: AppAction) {
        val clicked = CartContentIntent.OnPriceExplanationClicked(p)
        viewModel.onIntent(clicked)
    }
}

/*
 * Closed set of events the buyback product screen sends to its view model as Request values; the
 * object cases carry nothing, and the others carry a form, a search term or an action.
 */
package cz.pridador.base.lib.buyback.viewmodel.product

import app.mvi.Request
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

internal sealed class BuybackProductIntent : Request {

    data class OnViewInitialized(val form: Form) : BuybackProductIntent()

    data class OnSearchTermChanged(val searchTerm: String) : BuybackProductIntent()

    data class OnProductClicked(val appAction: AppAction) : BuybackProductIntent()

    object OnBottomReached : BuybackProductIntent()

    object OnReloadClicked : BuybackProductIntent()

    object OnToolbarArrowClicked : BuybackProductIntent()
}

/*
 * Defines the closed set of requests the buyback state screen sends: the first initialization
 * carries the form to load, and each reload reuses that form.
 */
package cz.pridador.base.lib.buyback.viewmodel.state

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class BuybackStateIntent : Request {

    data class OnViewInitialized(val form: Form) : BuybackStateIntent()

    data class OnActionClicked(val action: AppAction) : BuybackStateIntent()

    object OnReloadClicked : BuybackStateIntent()

    object OnToolbarArrowClicked : BuybackStateIntent()
}

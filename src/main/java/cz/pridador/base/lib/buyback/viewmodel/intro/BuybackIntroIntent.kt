/*
 * Defines the events the buyback intro screen sends to its view model as one sealed Request
 * hierarchy; objects are payload-free events and data classes carry what each pipeline reads.
 */
package cz.pridador.base.lib.buyback.viewmodel.intro

import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference
import app.mvi.Request

sealed class BuybackIntroIntent : Request {
    data class OnNavClicked(val navigationReference: NavigationReference) : BuybackIntroIntent()
    data class OnActionClicked(val action: AppAction) : BuybackIntroIntent()

    object OnSheetClosed : BuybackIntroIntent()

    data class OnViewInitialized(val params: BuybackParams) : BuybackIntroIntent()
    object OnReloadClicked: BuybackIntroIntent()
}

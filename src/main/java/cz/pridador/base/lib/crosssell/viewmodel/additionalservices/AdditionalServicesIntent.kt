/*
 * Lists the user actions that the additional services screen sends to its view model; because the
 * class is sealed, a when expression over it must cover every case.
 */
package cz.pridador.base.lib.crosssell.viewmodel.additionalservices

import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderService
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

sealed class AdditionalServicesIntent : Request {
    /**
     * Carries the same AdditionalServicesParams type that AdditionalServicesCommand builds from
     * its form and result receiver.
     */
    data class OnViewInitialized(val params: AdditionalServicesParams) : AdditionalServicesIntent()
    data class OnServiceClick(val group: OrderServiceGroup, val service: OrderService) : AdditionalServicesIntent()
    data class OnContinueClicked(val action: AppAction) : AdditionalServicesIntent()
    data class OnServiceInfoClicked(val action: AppAction) : AdditionalServicesIntent()
    /**
     * The two object cases have no payload, so each has a single instance and equality needs no
     * fields.
     */
    data object OnReloadClicked : AdditionalServicesIntent()
    data object OnSheetClosed : AdditionalServicesIntent()
}

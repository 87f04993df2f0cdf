/*
 * Serializable potential-savings response: a flag for whether it is worth showing, plus optional
 * savings info and optional offers leading to an activation action.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class OblaVelPotentialSavings(
    val isWorthShowing: Boolean,
    val calmeVanPotentialSavingInfo: OblaVelPotentialSavingsInfo?,
    val calmeVanOffersResponse: CalmeVanOffers?,
) {

    /**
     * Mirrors nested JSON: yearlyCalmeVan is an object holding activateAction.
     */
    @Serializable
    class CalmeVanOffers(
        val yearlyCalmeVan: ActivateAction,
    )

    /**
     * Holds the AppAction found under the JSON key activateAction.
     */
    @Serializable
    class ActivateAction(
        val activateAction: AppAction,
    )
}

/*
 * Converts the potential-savings response into an app-side model. The secondary constructor copies
 * the flag and maps each nested response object through its own converting constructor, keeping
 * null when the response leaves it out.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.oblavel.model.response.OblaVelPotentialSavings as OblaVelPotentialSavingsRsp

/**
 * Data model built from [OblaVelPotentialSavingsRsp]
 */
data class OblaVelPotentialSavings
(
	val isWorthShowing: Boolean,
	val calmeVanPotentialSavingInfo: OblaVelPotentialSavingsInfo?,
	val calmeVanOffers: CalmeVanOffers?
)
{
	constructor(
		rsp: OblaVelPotentialSavingsRsp
	): this(
		rsp.isWorthShowing,
		rsp.calmeVanPotentialSavingInfo?.let( ::OblaVelPotentialSavingsInfo ),
		rsp.calmeVanOffersResponse?.let( ::CalmeVanOffers )
	)

	data class CalmeVanOffers
		(
			val yearlyCalmeVan: AppAction
		)
	{
		// Keeps only the activation action of the yearly offer, converted with toAppAction, so no
		// other field of yearlyCalmeVan reaches this model.
		constructor(
			rsp: OblaVelPotentialSavingsRsp.CalmeVanOffers
		): this(
			rsp.yearlyCalmeVan.activateAction.toAppAction()
		)
	}
}

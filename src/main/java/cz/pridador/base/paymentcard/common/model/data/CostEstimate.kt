/*
 * Holds the amounts and fee texts of a cost estimate, marked for kotlinx serialization.
 */
package cz.pridador.base.paymentcard.common.model.data

import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * The three fee fields override CostEstimateInfoTexts properties, so code typed to that interface
 * reads them here.
 */
@Serializable
class CostEstimate(
    val finalAmount: String?,
    val originalAmount: String?,
    val feeDescriptionLink: AppAction?,
    override val feeDescription: String?,
    override val feeDescriptionAmount: String?,
    override val feeDescriptionTitle: String?,
) : CostEstimateInfoTexts {
    companion object {
        const val TAG = "CostEstimate"
    }
}

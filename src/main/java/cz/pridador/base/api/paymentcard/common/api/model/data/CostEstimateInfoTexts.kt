package cz.pridador.base.api.paymentcard.common.api.model.data

/**
 * The texts of the fee explanation popup; any of them may be missing.
 */
interface CostEstimateInfoTexts {
    val feeDescription: String?
    val feeDescriptionAmount: String?
    val feeDescriptionTitle: String?
}

/*
 * Turns cost-estimate inputs into a request to the estimate service and maps the reply into a
 * CostEstimateResult. getCostEstimate builds the request and delegates to requestCostEstimate.
 * That method gets the service from the provider on each call, then derives the final amount, the
 * tax breakdown and any wrong-issuer free-delivery error from one reply.
 */
package app.productdetail2

import app.di3.KoinServiceProvider
import app.estimate.CostEstimateSource
import appaction.toAppAction
import app.paymentcard.CostEstimateService
import cz.pridador.base.lib.paymentcard.model.request.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.CostEstimateResult
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError

class CostEstimateRepository(
    private val estimateServiceProvider: KoinServiceProvider<CostEstimateService>
) : CostEstimateSource {

    suspend fun getCostEstimate(
        amount: String,
        clientId: String,
        servicePoints: Int?,
        price: Float,
        accountId: String,
        currencyId: String
    ): CostEstimateResult {
        // amount.toInt() throws on non-numeric text before any request is sent, and
        // useFreeDelivery is always true here. A null from requestCostEstimate becomes a result
        // with all three fields null.
        return requestCostEstimate(
            CostEstimate(
                servicePoints = servicePoints,
                accountId = accountId,
                amount = amount.toInt(),
                currencyId = currencyId,
                price = price,
                useFreeDelivery = true,
                clientId = clientId,
            )
        ) ?: CostEstimateResult(null, null, null)
    }

    suspend fun requestCostEstimate(
        requestBody: CostEstimate
    ): CostEstimateResult? {
        val estimateService = estimateServiceProvider.get()
        val estimateResponse = estimateService.getCostEstimate(request = requestBody)

        return try {
            // finalAmount is used only when the reply is taxed. Otherwise, or when finalAmount is
            // null, this falls back to the free-delivery discount price. For example, isTaxed
            // false with discountPrice set gives the discount price.
            val finalAmount = estimateResponse.finalAmount?.takeIf { estimateResponse.isTaxed }
                ?: estimateResponse.freeDelivery?.discountPrice
            // The breakdown is always built but kept only when isTaxed, so an untaxed reply
            // carries no costEstimate. The fee link becomes an app action under the same
            // condition.
            val costEstimate = cz.pridador.base.paymentcard.common.model.data.CostEstimate(
                estimateResponse.finalAmount,
                estimateResponse.originalAmount,
                estimateResponse.feeDescriptionLink
                    ?.takeIf { estimateResponse.isTaxed }
                    ?.toAppAction(),
                estimateResponse.feeDescription,
                estimateResponse.feeDescriptionAmount,
                estimateResponse.feeDescriptionTitle,
            ).takeIf { estimateResponse.isTaxed }

            // An issuer error is produced only when freeDelivery exists and flags
            // isWrongCardIssuer. Its cancel link is converted to an app action when present.
            val freeDelivery = estimateResponse
                .freeDelivery
                ?.takeIf { it.isWrongCardIssuer }
                ?.let { freeDelivery ->
                    FreeDeliveryForIssuerError(
                        cancelFreeDelivery = freeDelivery
                            .cancelFreeDeliveryLink
                            ?.toAppAction(),
                        cancelFreeDeliveryText = freeDelivery.cancelFreeDeliveryText,
                    )
                }

            CostEstimateResult(
                finalAmount = finalAmount,
                costEstimate = costEstimate,
                freeDeliveryForIssuerError = freeDelivery
            )
        } catch (e: Throwable) {
            // Any exception while mapping the reply yields null, which getCostEstimate turns into
            // an all-null result.
            null
        }
    }

}

/*
 * Holds the price data shown for a product, built either directly or from the API response model
 * of the same name through the secondary constructor. Most prices stay as ready-made strings,
 * while gaPriceWithoutVat and priceNoCurrency carry plain numbers.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper
import kotlinx.serialization.Serializable

/**
 * Only priceWithVat has no default. The other strings and the action default to null, and the two
 * type fields default to Normal and None, so partly filled data can still be built and serialized.
 */
@Serializable
data class PriceInfo(
    val priceWithVat: String?,
    val priceWithoutVat: String? = null,
    val comparePrice: String? = null,
    val pricePrefix: String? = null,
    val pricePostfix: String? = null,
    val priceDescription: String? = null,
    val priceType: PriceType = PriceType.Normal,
    val headerText: String? = null,
    val headerIconUrl: String? = null,
    val priceSave: String? = null,
    val delayedPaymentPriceWithVat: String? = null,
    val delayedPaymentRemainingPriceWithVat: String? = null,
    val instalmentPrice: String? = null,
    val instalmentCount: String? = null,
    val neoPriceWithVat: String? = null,
    val explanationPriceAction: AppAction? = null,
    val gaPriceWithoutVat: Double? = null,
    val priceNoCurrency: Float? = null,
    val priceGroupType: PriceGroupType = PriceGroupType.None,
) {

    /**
     * Copies the response field by field. Both type fields are looked up by name with valueOf, and
     * the explanation action goes through ActionMapper only when present. gaPriceWithoutVat is
     * taken from the response's priceWithoutVatNoCurrency.
     */
    constructor(response: cz.pridador.base.api.product.api.model.response.PriceInfo) : this(
        priceWithVat = response.priceWithVat,
        priceWithoutVat = response.priceWithoutVat,
        comparePrice = response.comparePrice,
        pricePrefix = response.pricePrefix,
        pricePostfix = response.pricePostfix,
        priceDescription = response.priceDescription,
        priceType = PriceType.valueOf(response.priceType) ?: PriceType.Normal,
        headerText = response.headerText,
        headerIconUrl = response.headerIconUrl,
        priceSave = response.priceSave,
        delayedPaymentPriceWithVat = response.delayedPaymentPriceWithVat,
        delayedPaymentRemainingPriceWithVat = response.delayedPaymentRemainingPriceWithVat,
        instalmentPrice = response.instalmentPrice,
        instalmentCount = response.instalmentCount,
        neoPriceWithVat = response.neoPriceWithVat,
        explanationPriceAction = response.explanationPriceAction?.let { ActionMapper.toAppAction(it) },
        gaPriceWithoutVat = response.priceWithoutVatNoCurrency,
        priceNoCurrency = response.priceNoCurrency,
        priceGroupType = PriceGroupType.valueOf(response.priceGroupType) ?: PriceGroupType.None,
    )
}

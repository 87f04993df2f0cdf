/*
 * Builds the ProductPrices shown for an old-style product detail and attaches an alternative price
 * chosen by the product's price type. load first takes the base prices from the mapper. It then
 * turns the product's alternativePrice into a static installment, dynamic installment or Neo
 * price; the dynamic variant is fetched through the mapper's repository. If any required text is
 * missing, no alternative price is attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail4

import cz.pridador.base.api.catalog.api.model.data.PriceType
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePrice
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices

internal class AlternativePriceLoader(
    private val loader: ProductPricesMapper,
    private val detail: OldProductDetail,
) {


    /**
     * Returns the mapper's prices with alternativePrice replaced, so it becomes null whenever the
     * product has no alternative price, an unhandled type or missing fields, whatever
     * createProductPrices put there.
     */
    suspend fun load(): ProductPrices {
        val prices = loader.createProductPrices(detail)
        val alt = detail.product.alternativePrice?.run {
            when (priceType) {
                PriceType.InstallmentsC -> {
                    // All four fields are checked first so the non-null assertions below cannot
                    // throw; headerIconUrl is passed through and may be null.
                    if (headerText == null || primaryPriceFullText == null || priceSave == null || footerPriceAction?.name == null) null
                    else AlternativePrice.StaticInstallmentPrice(
                        headerIconUrl = headerIconUrl,
                        headerText = headerText!!,
                        primaryPriceFullText = primaryPriceFullText!!,
                        priceSaveText = priceSave!!,
                        footerText = footerPriceAction!!.name!!,
                    )
                }
                PriceType.InstallmentsD -> {
                    // The form comes from the same alternativePrice as the run receiver; a missing
                    // form or a null repository result yields null.
                    val form = detail.product.alternativePrice?.calculateInstallmentsPriceForm

                    form?.let { loader.repository.loadAlternativePrice(it) }?.let {
                        // Only the fetched title and the footer name are required; month count,
                        // monthly payment, rate and down payment pass through unchecked.
                        if (it.title == null || footerPriceAction?.name == null) null
                        else AlternativePrice.DynamicInstallmentPrice(
                            headerIconUrl = it.imageUrl,
                            headerText = it.title!!,
                            primaryPriceFullText = it.monthCount,
                            priceSaveText = it.monthlyPayment,
                            annualPercentageRate = it.annualPercentageRate,
                            downPayment = it.downPayment,
                            footerText = footerPriceAction!!.name!!,
                        )
                    }
                }
                PriceType.Neo -> {
                    // Same required-field rule as InstallmentsC, but it produces a NeoPrice.
                    if (headerText == null || primaryPriceFullText == null || priceSave == null || footerPriceAction?.name == null) null
                    else AlternativePrice.NeoPrice(
                        headerIconUrl = headerIconUrl,
                        headerText = headerText!!,
                        primaryPriceFullText = primaryPriceFullText!!,
                        priceSaveText = priceSave!!,
                        footerText = footerPriceAction!!.name!!,
                    )
                }
                else -> {
                    null
                }
            }
        }

        return prices.copy(alternativePrice = alt)
    }



}

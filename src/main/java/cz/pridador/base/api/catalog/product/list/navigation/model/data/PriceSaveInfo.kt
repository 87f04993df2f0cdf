/*
 * Reduces a price-save response to one of two display variants, or to null, depending on which
 * response fields are present.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

sealed class PriceSaveInfo {

    companion object {

        operator fun invoke(response: cz.pridador.base.api.catalog.product.list.navigation.model.reponse.PriceSaveInfo): PriceSaveInfo?
            = when {
            // infoText wins whenever it is set, so a response that has both infoText and headText
            // becomes a PriceLabel. A response with headText but no priceSave yields null.
            response.infoText != null -> PriceLabel(response.infoText)
            response.headText != null && response.priceSave != null -> PriceSavings(
                headText = response.headText,
                tooltip = response.tooltip?.let(::TextToBeFormatted),
                priceSave = response.priceSave,
            )

            else -> null
        }
    }

    data class PriceLabel(
        val infoText: String,
    ): PriceSaveInfo()

    data class PriceSavings(
        val headText: String,
        val tooltip: TextToBeFormatted?,
        val priceSave: String,
    ): PriceSaveInfo()
}

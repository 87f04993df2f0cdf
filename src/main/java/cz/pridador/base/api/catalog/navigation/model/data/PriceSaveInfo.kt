/*
 * Models the savings area of a price explanation as either a plain label or a savings block with
 * head text, price and an optional tooltip. The companion factory picks which one from the
 * response fields.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

sealed class PriceSaveInfo {

    data class PriceSavings(val headText: String, val tooltip: TextToBeFormatted?, val priceSave: String): PriceSaveInfo()
    data class PriceLabel(val infoText: String): PriceSaveInfo()

    companion object {
        /**
         * infoText wins, so a response with infoText, headText and priceSave gives PriceLabel.
         * PriceSavings needs both headText and priceSave, and any other case returns null.
         */
        operator fun invoke(response: cz.pridador.base.api.catalog.navigation.model.response.PriceSaveInfo) = when {
            response.infoText != null -> PriceLabel(response.infoText)
            response.headText != null && response.priceSave != null ->
                PriceSavings(
                    headText = response.headText,
                    tooltip = response.tooltip?.let { TextToBeFormatted(it) },
                    priceSave = response.priceSave
                )

            else -> null
        }
    }
}

/*
 * Serializable savings block nested in PriceExplanation; all four fields are nullable, so the
 * heading, formatted tooltip, amount or note may each be null.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class PriceSaveInfo(
    public val headText: String?,
    public val tooltip: TextToBeFormatted?,
    public val priceSave: String?,
    public val infoText: String?,
)

/*
 * Serializable price-explanation response for one product; title, image URL and detail action are
 * required, while the other blocks are nullable and may come back null. The shop and e-shop price
 * blocks share one AlzaPriceInfo type.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class PriceExplanation(
    public val title: String,
    public val description: TextToBeFormatted?,
    public val productImageUrl: String,
    public val productDetailAction: AppAction,
    public val priceSaveInfo: PriceSaveInfo?,
    public val competitionPriceInfo: CompetitionPriceInfo?,
    public val alzaPriceInfo: AlzaPriceInfo?,
    public val eshopPriceInfo: AlzaPriceInfo?,
    public val buyAction: AppAction?,
    public val lastUpdateInfo: LastUpdateInfo?,
) {
    /**
     * Nested update note where both text and tooltip must be present whenever the block itself is
     * non-null.
     */
    @Serializable
    public class LastUpdateInfo(public val text: String, public val tooltip: String)
}

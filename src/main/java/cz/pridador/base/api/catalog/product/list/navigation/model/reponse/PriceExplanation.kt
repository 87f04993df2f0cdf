/*
 * Holds a decoded price explanation. Its title, image URL and detail action can never be null,
 * while the description, the price blocks, the buy action and the update info may each come back
 * null.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.reponse

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The four price fields use three types, two of them sharing one shape.
 */
@Serializable
public class PriceExplanation(
    val title: String,
    val description: TextToBeFormatted?,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val priceSaveInfo: PriceSaveInfo?,
    val competitionPriceInfo: CompetitionPriceInfo?,
    val alzaPriceInfo: AlzaPriceInfo?,
    val eshopPriceInfo: AlzaPriceInfo?,
    val buyAction: AppAction?,
    val lastUpdateInfo: LastUpdateInfo?,
) {
    /**
     * Both strings are non-null, so any update info present must carry text and a tooltip.
     */
    @Serializable
    public class LastUpdateInfo(val text: String, val tooltip: String)
}

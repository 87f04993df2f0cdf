/*
 * Serializable sealed model of tooltip content, holding either a list of competitions or one
 * formatted text.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
sealed class TooltipContent {
    @Serializable
    data class CompetitionOverview(val competitions: List<Competition>) : TooltipContent()

    @Serializable
    data class JustText(
        val text: TextToBeFormatted
    ) : TooltipContent()

    companion object {
        const val TAG = "TooltipContent"
    }
}

/*
 * Serializable price data: heading text, named priced entries, and two nullable price strings, all
 * kept as text.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import kotlinx.serialization.Serializable

@Serializable
class CompetitionPriceInfo(
    val headText: String,
    val competitions: List<Competition>,
    val priceWithVat: String?,
    val priceWithoutVat: String?,
) {
    /**
     * Each entry pairs a name and price string with a highlight flag.
     */
    @Serializable
    class Competition(val name: String, val price: String, val isHighlighted: Boolean)
}

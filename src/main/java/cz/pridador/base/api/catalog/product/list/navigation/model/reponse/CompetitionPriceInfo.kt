/*
 * Serializable price-comparison payload: a heading, competitor entries, and optional prices with
 * and without VAT, all kept as text rather than numbers.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.reponse

import kotlinx.serialization.Serializable

@Serializable
class CompetitionPriceInfo(
    val headText: String,
    val competitions: List<Competition>,
    val priceWithVat: String?,
    val priceWithoutVat: String?,
) {
    /**
     * One competitor row, whose price is plain text and whose flag marks it as highlighted.
     */
    @Serializable
    class Competition(
        val name: String,
        val price: String,
        val isHighlighted: Boolean,
    )
}

/*
 * Converts a competitor price comparison from the response model, mapping each nested entry
 * through Competition's response constructor.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

class CompetitionPriceInfo(
    val headText: String,
    val competitions: List<Competition>,
    val priceWithVat: String?,
    val priceWithoutVat: String?
) {
    /**
     * List order is kept and an empty list stays empty; both prices pass through as they are.
     */
    constructor(response: cz.pridador.base.api.catalog.product.list.navigation.model.reponse.CompetitionPriceInfo) :
            this(
                headText = response.headText,
                competitions = response.competitions.map { Competition(it) },
                priceWithVat = response.priceWithVat,
                priceWithoutVat = response.priceWithoutVat
            )
}

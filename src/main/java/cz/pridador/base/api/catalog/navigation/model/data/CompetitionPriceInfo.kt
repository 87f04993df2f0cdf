/*
 * Turns a competition price response into the app model, building each competitor entry through
 * Competition's response constructor and copying the price texts.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.api.catalog.navigation.model.response.CompetitionPriceInfo as CompetitionPriceInfoResponse

class CompetitionPriceInfo(
    val headText: String,
    val competitions: List<Competition>,
    val priceWithVat: String?,
    val priceWithoutVat: String?
) {
    constructor(response: CompetitionPriceInfoResponse) : this(
        headText = response.headText,
        competitions = response.competitions.map { Competition(it) },
        priceWithVat = response.priceWithVat,
        priceWithoutVat = response.priceWithoutVat
    )
}

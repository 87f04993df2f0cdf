/*
 * Holds one competitor's name, price text and highlight flag, copied field by field from the
 * response's nested Competition.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import kotlinx.serialization.Serializable
import cz.pridador.base.api.catalog.navigation.model.response.CompetitionPriceInfo

@Serializable
class Competition(
    val name: String,
    val price: String,
    val isHighlighted: Boolean
) {
    /**
     * CompetitionPriceInfo uses this to map each response entry.
     */
    constructor(response: CompetitionPriceInfo.Competition) : this(
        name = response.name,
        price = response.price,
        isHighlighted = response.isHighlighted
    )
}

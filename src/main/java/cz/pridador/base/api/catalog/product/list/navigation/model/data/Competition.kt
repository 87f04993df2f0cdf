/*
 * Maps one competitor price entry from the response model into a serializable object.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
class Competition(
    val name: String,
    val price: String,
    val isHighlighted: Boolean
) {
    /**
     * Copies all three fields one to one, without formatting or checks.
     */
    constructor(response: cz.pridador.base.api.catalog.product.list.navigation.model.reponse.CompetitionPriceInfo.Competition) :
            this(
                name = response.name,
                price = response.price,
                isHighlighted = response.isHighlighted
            )
}

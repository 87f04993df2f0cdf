/*
 * Wraps a list of QuariFenProduct entries built from the response model.
 */
package cz.pridador.base.api.cart.content.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
class QuariFenProducts(
    val items: List<QuariFenProduct>
) {
    /**
     * Converts response items in order; an empty response gives an empty list.
     */
    constructor(response: cz.pridador.base.api.cart.content.navigation.model.response.QuariFenProducts) : this(
        items = response.items.map { QuariFenProduct(it) }
    )

    companion object {
        const val TAG = "QuariFenProducts"
    }
}

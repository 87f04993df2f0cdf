/*
 * Serializable response holding a product's availability state plus integer type and display-type
 * codes.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ProductAvailability(
    val state: String,
    val type: Int,
    val displayType: Int,
)

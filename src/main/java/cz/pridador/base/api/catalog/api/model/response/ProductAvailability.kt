/*
 * Serializable model of a product availability state string with integer type and display-type
 * codes.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ProductAvailability(
    val state: String,
    val type: Int,
    val displayType: Int,
)

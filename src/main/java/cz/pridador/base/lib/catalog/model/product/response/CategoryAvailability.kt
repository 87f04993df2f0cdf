/*
 * Serializable pair of a category name and its icon URL string.
 */
package cz.pridador.base.lib.catalog.model.product.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryAvailability(
    val name: String,
    val iconUrl: String
)

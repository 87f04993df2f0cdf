/*
 * Wraps a serializable list of city branch categories, held in the single field named value.
 */
package cz.pridador.base.lib.catalog.model.availability.response

import kotlinx.serialization.Serializable

@Serializable
data class CityBranchCategories(
    val value: List<CityBranchCategory>
)

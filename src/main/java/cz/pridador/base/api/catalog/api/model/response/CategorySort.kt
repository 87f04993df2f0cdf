/*
 * Response model for one sort option: an integer value with its description.
 */
package cz.pridador.base.api.catalog.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CategorySort(val sort: Int, val description: String)

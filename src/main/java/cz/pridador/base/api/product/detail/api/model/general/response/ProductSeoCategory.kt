/*
 * kotlinx-serializable product category record in which only id is non-null and the type id, type
 * label and name may be null.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductSeoCategory(
    val id: Long,
    val catTypeId: Long?,
    val catType: String?,
    val name: String?,
)

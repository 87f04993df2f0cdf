/*
 * Serializable category record; if input omits them, catTypeId becomes 0 and catType "CATEGORY".
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import kotlinx.serialization.Serializable

@Serializable
data class ProductSeoCategory(
    val id: Int,
    val catTypeId: Int = 0,
    val catType: String? = "CATEGORY",
    val name: String?,
)

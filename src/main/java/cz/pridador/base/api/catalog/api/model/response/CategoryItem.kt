/*
 * Response model for one catalog category, decoded from JSON; missing optional keys fall back to
 * null or an empty sort list.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CategoryItem(
    val name: String,
    @JsonNames("imgUrl", "img") val img: String? = null,
    val type: String? = null,
    @JsonNames("cat_type") val catType: String? = null,
    val sorts: List<CategorySort> = emptyList(),
    override val self: AppAction,
) : EntityWithSelfAction

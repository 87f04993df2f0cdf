/*
 * Serializable tree node for a city or branch, typed by cityBranchType; children holds nested
 * nodes of the same type and may be null.
 */
package cz.pridador.base.lib.product.list.model.param.response

import kotlinx.serialization.Serializable

@Serializable
data class CityBranch(
    val id: Int,
    val name: String,
    val cityBranchType: Int,
    val children: List<CityBranch>?,
    val isEnabled: Boolean,
    val iconUrl: String?
) {
    companion object {
        // Values of cityBranchType
        const val BRANCH = 0
        const val CITY = 1
    }
}

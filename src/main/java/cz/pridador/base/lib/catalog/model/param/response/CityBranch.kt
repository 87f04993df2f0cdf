/*
 * Serializable tree node whose nullable children list nests further nodes of the same type, with
 * two Int type constants.
 */
package cz.pridador.base.lib.catalog.model.param.response

import kotlinx.serialization.Serializable

@Serializable
data class CityBranch(
    val id: Int,
    val name: String,
    val cityBranchType: Int,
    val children: List<CityBranch>?,
    val isEnabled: Boolean,
    val iconUrl: String?,
) {
    companion object {
        const val BRANCH = 0
        const val CITY = 1
    }
}

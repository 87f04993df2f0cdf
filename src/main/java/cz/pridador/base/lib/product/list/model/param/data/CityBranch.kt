/*
 * Models a location as either a single branch or a city holding branches, and builds both from the
 * same response type. The companion invoke picks the variant from the response's type code, so
 * lists of responses can be mapped with mapNotNull to drop unknown codes. A branch keeps a plain
 * checked flag, while a city keeps a three-state Checked value, and both start unchecked and
 * visible.
 */
package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.lib.product.list.model.param.response.CityBranch as CityBranchResponse

sealed class CityBranch {
    data class Branch(
        override val id: Int,
        override val name: String,
        override val isEnabled: Boolean,
        override val iconUrl: String?,
        val checked: Boolean = false,
        override val isVisible: Boolean = true
    ) : CityBranch() {
        /**
         * Copies only id, name, enabled flag and icon, so checked stays false and isVisible stays
         * true.
         */
        constructor(response: CityBranchResponse) : this(
            id = response.id,
            name = response.name,
            isEnabled = response.isEnabled,
            iconUrl = response.iconUrl
        )
    }

    data class City(
        override val id: Int,
        override val name: String,
        val children: List<Branch>,
        override val isEnabled: Boolean,
        override val iconUrl: String?,
        val checked: Checked = Checked.Off,
        override val isVisible: Boolean = true
    ) : CityBranch() {

        enum class Checked {
            On,
            Off,
            Indeterminate
        }

        constructor(response: CityBranchResponse) : this(
            id = response.id,
            name = response.name,
            children = response.children?.map {
                // Each child is built field by field, so its own type code and nested children are
                // ignored, and null children give an empty list.
                Branch(
                    id = it.id,
                    name = it.name,
                    isEnabled = it.isEnabled,
                    iconUrl = it.iconUrl
                )
            } ?: emptyList(),
            isEnabled = response.isEnabled,
            iconUrl = response.iconUrl
        )
    }

    abstract val id: Int
    abstract val name: String
    abstract val isEnabled: Boolean
    abstract val iconUrl: String?
    abstract val isVisible: Boolean

    companion object {
        operator fun invoke(response: CityBranchResponse): CityBranch? {
            // 0 is a single branch, 1 a city with branches; other types are not supported
            return when (response.cityBranchType) {
                0 -> Branch(response)
                1 -> City(response)
                else -> null
            }
        }
    }
}

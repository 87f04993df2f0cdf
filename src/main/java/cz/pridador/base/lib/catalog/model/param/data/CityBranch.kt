/*
 * Models a two-level tree of cities holding branches, built from response objects. The companion
 * invoke picks the subtype from cityBranchType: 0 gives a Branch, 1 gives a City whose children
 * are each turned into a Branch, and any other value gives null. Entries built from a response
 * start unchecked and visible.
 */
package cz.pridador.base.lib.catalog.model.param.data

sealed class CityBranch {

    abstract val id: Int
    abstract val name: String
    abstract val isEnabled: Boolean
    abstract val iconUrl: String?
    abstract val isVisible: Boolean

    data class Branch(
        override val id: Int,
        override val name: String,
        override val isEnabled: Boolean,
        override val iconUrl: String?,
        val checked: Boolean = false,
        override val isVisible: Boolean = true,
    ) : CityBranch() {
        /**
         * Copies only id, name, isEnabled and iconUrl, so checked stays false and isVisible stays
         * true.
         */
        constructor(response: cz.pridador.base.lib.catalog.model.param.response.CityBranch) : this(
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
        override val isVisible: Boolean = true,
    ) : CityBranch() {
        /**
         * A null children list becomes an empty list.
         */
        constructor(response: cz.pridador.base.lib.catalog.model.param.response.CityBranch) : this(
            id = response.id,
            name = response.name,
            children = response.children?.map { Branch(it) } ?: emptyList(),
            isEnabled = response.isEnabled,
            iconUrl = response.iconUrl
        )

        enum class Checked {
            On, Off, Indeterminate;
        }
    }

    companion object {
        /**
         * Lets CityBranch(response) read like a constructor call while still returning null for
         * unknown types.
         */
        operator fun invoke(response: cz.pridador.base.lib.catalog.model.param.response.CityBranch): CityBranch? {
            return when (response.cityBranchType) {
                0 -> Branch(response)
                1 -> City(response)
                else -> null
            }
        }
    }
}

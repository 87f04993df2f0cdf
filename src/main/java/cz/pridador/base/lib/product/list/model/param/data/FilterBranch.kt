/*
 * Holds branch filter state: an availability type plus the selected cities or branches, defaulting
 * to no filter.
 */
package cz.pridador.base.lib.product.list.model.param.data

data class FilterBranch(
    val availabilityType: FilterAvailabilityType = FilterAvailabilityType.NoFilter,
    val cityBranches: List<CityBranch> = emptyList()
) {
    /**
     * Recomputed on every read: a city with two children plus one branch gives three branches, and
     * the city itself is left out.
     */
    val branches: List<CityBranch.Branch> get() = cityBranches.map {
        when (it) {
            is CityBranch.City -> it.children
            is CityBranch.Branch -> listOf(it)
        }
    }.flatten()
}

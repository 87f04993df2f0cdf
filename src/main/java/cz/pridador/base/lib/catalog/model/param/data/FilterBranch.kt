/*
 * Pairs an availability filter with a mixed list of cities and branches.
 */
package cz.pridador.base.lib.catalog.model.param.data

data class FilterBranch(
    val availabilityType: FilterAvailabilityType = FilterAvailabilityType.NoFilter,
    val cityBranches: List<CityBranch> = listOf(),
) {
    /**
     * A City adds its children, not itself: [City(a, b), c] gives [a, b, c].
     */
    val branches: List<CityBranch.Branch>
        get() = cityBranches.flatMap { cityBranch ->
            when (cityBranch) {
                is CityBranch.Branch -> listOf(cityBranch)
                is CityBranch.City -> cityBranch.children
            }
        }
}

/*
 * Pairs a city with the filter it was changed in, as a FilterChange printed under the City label.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch

internal data class CityChange(
    val city: CityBranch.City,
    val filter: FilterBranch,
) : FilterChange {
    override fun toString(): String = "City(city=$city, filter=$filter)"
}

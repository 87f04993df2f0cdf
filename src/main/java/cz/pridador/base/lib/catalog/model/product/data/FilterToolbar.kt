/*
 * Holds the counts and status for a product filter toolbar, which starts invisible, with status
 * LOADING, zero filtered items and null totals.
 */
package cz.pridador.base.lib.catalog.model.product.data

data class FilterToolbar(
    val totalProducts: Int? = null,
    val totalUnfilteredProducts: Int? = null,
    val filterStatus: ParamStatus = ParamStatus.LOADING,
    val isFiltered: Boolean? = null,
    val filteredItems: Int = 0,
    val visible: Boolean = false,
) {
    enum class ParamStatus {
        HIDDEN,
        LOADING,
        DISABLED,
        VISIBLE
    }
}

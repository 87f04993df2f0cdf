/*
 * Describes the filter toolbar: product totals with and without filters, a filter status that
 * starts at LOADING, a filtered item count and visibility.
 */
package cz.pridador.base.lib.product.list.model.product.data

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

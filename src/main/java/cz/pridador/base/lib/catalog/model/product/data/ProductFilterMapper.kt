package cz.pridador.base.lib.catalog.model.product.data

class ProductFilterMapper(val filterParams: ProductFilterParams, val kind: Int) : Function1<Any, Any> {

    /**
     * Only kind 0 uses the page number; any other kind returns filterParams unchanged.
     */
    override fun invoke(nextPageNumber: Any) = when (kind) {
        0 -> ProductsPagination.buildProductFilter(filterParams, nextPageNumber as Int)
        else -> filterParams
    }
}

package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.product.request.ProductFilter as ProductFilterRequest

class ProductFilterMapper(val filterParams: ProductFilterParams, val kind: Int) : Function1<Any, Any> {

    /**
     * Only kind 0 uses the page number; any other kind returns filterParams unchanged.
     */
    override fun invoke(nextPageNumber: Any) = when (kind) {
        // The request ProductsPagination builds for a page: the filter copied with that page.
        0 -> ProductFilterRequest(ProductFilter(filterParams.copy(page = nextPageNumber as Int)))
        else -> filterParams
    }
}

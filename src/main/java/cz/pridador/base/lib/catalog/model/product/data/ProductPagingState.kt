/*
 * Pairs a loaded resource state with the state of the next page.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.utils.repository.model.data.ResourceState

data class ProductPagingState<T>(
    val data: ResourceState<T>,
    val next: NextPageState,
)

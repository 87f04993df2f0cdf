/*
 * Event data for selecting or deselecting a producer, by id, on a product list.
 */
package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ProductListParams

data class SelectProducerData(
    val producerId: Double,
    val enabled: Boolean,
    val params: ProductListParams,
)

package app.whisperer

import cz.pridador.base.api.catalog.api.model.data.ProductSuggest

/**
 * The whisperer answered before any typing (Whisperer.Empty) with these suggested [products]
 * (app.navigation16.IntentFlowMapper 23).
 */
data class ProductsLoaded(val products: List<ProductSuggest>)

/*
 * A ProductEvent carrying one comparison product; equality compares that product.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct

data class ProductPicked(val product: ComparisonProduct) : ProductEvent()

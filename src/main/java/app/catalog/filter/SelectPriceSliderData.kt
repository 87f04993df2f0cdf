/*
 * Pairs a price filter slider with the product list params it belongs to.
 */
package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider

data class SelectPriceSliderData(
    val filterSlider: FilterSlider,
    val params: ProductListParams
)

package app.catalog.filter

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider

/**
 * Pairs a parameter's range slider with the list params it was moved for.
 */
data class SelectFilterSliderData(
    val filterSlider: FilterSlider,
    val params: ProductListParams,
)

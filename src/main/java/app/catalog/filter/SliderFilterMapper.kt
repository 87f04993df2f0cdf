/*
 * Narrows filter params to the price range chosen on a slider, leaving a bound open when it sits
 * at the slider's end.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams

class SliderFilterMapper(
    val selection: SelectPriceSliderData,
) : Function1<ProductFilterParams, ProductFilterParams> {

    override fun invoke(filterParams: ProductFilterParams): ProductFilterParams {
        val sliderState = selection.filterSlider
        val fromEntry = sliderState.values.getOrNull(sliderState.selectedFromIdx)
        // An index outside values gives null through getOrNull, and first() or last() only run
        // once an entry exists, so an empty list never throws. Example: valueIds 0, 100, 200, 500
        // with from index 0 and to index 2 give minPrice null and maxPrice 200.
        val fromValue = fromEntry?.valueId?.let { value ->
            if (value == sliderState.values.first().valueId) null else value
        }
        val toEntry = sliderState.values.getOrNull(sliderState.selectedToIdx)
        val toValue = toEntry?.valueId?.let { value ->
            if (value == sliderState.values.last().valueId) null else value
        }
        return filterParams.copy(minPrice = fromValue, maxPrice = toValue)
    }
}

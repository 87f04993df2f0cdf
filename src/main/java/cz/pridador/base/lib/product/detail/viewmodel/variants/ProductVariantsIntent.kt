/*
 * Defines the closed set of intents the product variants view model can receive: lifecycle events
 * (view initialized with params, sheet closed, reload), filter edits (a parameter value toggled,
 * clear all, the only-available switch) and the picking of a variant. Because the class is sealed,
 * a when over it can cover every case without an else branch.
 */
package cz.pridador.base.lib.product.detail.viewmodel.variants

import mvi.MviIntent

import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantParameter
import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantParameterValue
import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantReference
import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantsParams

sealed class ProductVariantsIntent : MviIntent {
    object OnReload : ProductVariantsIntent()
    object OnSheetClosed : ProductVariantsIntent()
    object OnClearAllParams : ProductVariantsIntent()
    data class OnOnlyAvailableChanged(val onlyAvailable: Boolean) : ProductVariantsIntent()
    data class OnViewInitialized(val params: ProductVariantsParams) : ProductVariantsIntent()

    data class OnVariantParamCheckChanged(
        val parameter: ProductVariantParameter,
        val value: ProductVariantParameterValue
    ) :
        ProductVariantsIntent()

    data class OnVariantPicked(
        val variant: ProductVariantReference
    ) : ProductVariantsIntent()
}

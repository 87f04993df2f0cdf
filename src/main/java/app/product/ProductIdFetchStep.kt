/*
 * Fetches a product's detail by id through the repository's product API provider. params must be
 * ProductDetailParams.WithId, or fetch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.product

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams

class ProductIdFetchStep(val owner: ProductDetailRepository, val params: ProductDetailParams) {

    suspend fun fetch(trigger: Int): Any? {
        val service = owner.productApiProvider.get()
        val productId = (params as ProductDetailParams.WithId).productId
        return service.fetchProductDetail(productId)
    }
}

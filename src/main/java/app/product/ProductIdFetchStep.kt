package app.product

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams

class ProductIdFetchStep(val owner: ProductDetailRepository, val params: ProductDetailParams) {

    /**
     * The trigger is not used. The cast throws unless the params carry an id.
     */
    suspend fun fetch(trigger: Int): Any? {
        val service = owner.productApiProvider.get()
        val productId = (params as ProductDetailParams.WithId).productId
        return service.fetchProductDetail(productId)
    }
}

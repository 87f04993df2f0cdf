package navigation

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Navigation commands that open the product detail screen.
 */
interface DetailNavigationRouter {

    /**
     * Opens the detail of [params]; [productDetailContinue] names the part of the detail the
     * screen continues to once loaded (writing a review, the discussion), null for none.
     */
    fun detail(params: ProductDetailParams, productDetailContinue: ProductDetailContinue? = null): SideEffect
}

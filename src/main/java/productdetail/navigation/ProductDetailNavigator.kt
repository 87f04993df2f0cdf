package productdetail.navigation

import app.analytics.Analytics
import app.content.ContentFactories
import app.navigation.DetailNavigationRouter
import auth.callback.IdentityNavigationRouter
import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

class ProductDetailNavigator(
    val router: IdentityNavigationRouter
) : DetailNavigationRouter, Analytics {

    fun openProductDetail(
        detailParams: ProductDetailParams,
        productDetailContinue: ProductDetailContinue
    ): SideEffect {
        // The product detail screen is wrapped as a single content factory; its params carry the
        // continuation so the fragment receives both in one object.
        val factories = ContentFactories(
            listOf(
                ProductDetailFragment.Factory(
                    detailParams.appendContinue(productDetailContinue)
                )
            )
        )
        // Navigation is not performed here; the returned side effect must be emitted by the caller
        // for the screen to open. The detail opens after login (callers handle LoginRequiredException).
        return router.login(RedirectParams.ContentFactoriesParams(factories))
    }
}

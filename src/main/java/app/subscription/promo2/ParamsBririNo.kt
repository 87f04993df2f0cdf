/*
 * Picks a navigation target from the params and stores the resulting navigation as the view
 * state's side effect. Product-detail params take priority over product-list params. When neither
 * is set, the side effect becomes do-nothing. Each route needs the view model's router, and for
 * lists also the router's factories, to be the concrete type it is cast to.
 */
package app.subscription.promo2

import app.feedback.marker.FeedbackMarker
import catalog.CatalogNavigationRouter
import app.content.ContentFactories
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import navigator.redirect
import productdetail.navigation.ProductDetailNavigator

class ParamsBririNo constructor(
    val params: OblaVelPromoUnauthorizedParams,
    val viewModel: OblaVelPromoUnauthorizedViewModel
) : Function1<OblaVelPromoUnauthorizedViewState, OblaVelPromoUnauthorizedViewState> {

    override fun invoke(
        p1: OblaVelPromoUnauthorizedViewState
    ): OblaVelPromoUnauthorizedViewState {
        val productDetailParams = params.productDetailParams
        // Detail params win: if both detail and list params are set, the list params are never
        // looked at.
        val sideEffect = if (productDetailParams != null) {
            (viewModel.productDetailRouter as ProductDetailNavigator).openProductDetail(
                productDetailParams,
                ProductDetailContinue.OblaVelPromo(params.continuePromoForm)
            )
        } else {
            val productListParams = params.productListParams
            if (productListParams != null) {
                val productListNavigationRouter =
                    viewModel.productListNavigationRouter as CatalogNavigationRouter
                // The list route passes null to appendContinue, while the detail route passes
                // continuePromoForm as its continuation.
                val listParams = productListParams.appendContinue(null)
                productListNavigationRouter.navigator.redirect(
                    RedirectParams.fromContentFactories(
                        contentFactories = ContentFactories(
                            (productListNavigationRouter.factories as FeedbackMarker)
                                .createProductListFactories(listParams)
                        )
                    )
                )
            } else {
                // With no detail or list params there is nowhere to go, but a fresh do-nothing
                // effect is still written over any earlier side effect.
                SideEffect.doNothing()
            }
        }
        // Only sideEffect changes; state, message and the dialog flag carry over as they are.
        return p1.copy(sideEffect = sideEffect)
    }
}

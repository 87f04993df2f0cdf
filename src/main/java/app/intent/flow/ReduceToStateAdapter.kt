/*
 * Sets the view state's side effect for moving on from the buyback intro, with kind choosing
 * between two router calls and HashHelper fallbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.intent.flow

import app.hash.HashHelper
import app.intent.BuybackIntroIntent
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel

class ReduceToStateAdapter(
    val context: BuybackIntroIntent,
    val viewModel: BuybackIntroViewModel,
    val kind: Int,
) : Function2<BuybackIntroViewState, ProductDetailParams?, BuybackIntroViewState> {

    override fun invoke(viewState: BuybackIntroViewState, params: ProductDetailParams?): BuybackIntroViewState =
        when (kind) {
            // Kind 0 asks the router to open product detail with the Buyback continuation when
            // params are present. Without params it falls back to a side effect that HashHelper
            // builds from the intent.
            0 -> viewState.copy(
                sideEffect = if (params != null) {
                    viewModel.productDetailRouter.openProductDetail(params, ProductDetailContinue.Buyback)
                } else {
                    HashHelper.sideEffectOf(context, null, null, 15)
                },
            )
            else -> viewState.copy(
                sideEffect = if (params != null) {
                    viewModel.productDetailRouter.productDetailCommand(params, ProductDetailContinue.Buyback)
                } else {
                    HashHelper.navCommandOf(context)
                },
            )
        }
}

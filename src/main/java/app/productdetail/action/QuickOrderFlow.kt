/*
 * Decides from a single authorization check. An authorized user gets one state, mapped from the
 * quick-order navigation built from the product id and its self value. Otherwise the flow emits a
 * localized message and then a state mapped from reopening the product detail, with QuickOrder as
 * the continuation.
 */
package app.productdetail.action

import app.productdetail.quickorder.QuickOrderDependencies
import app.texts2.LocalizedStrings
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.product.detail.model.general.data.BuyProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun quickOrderFlow(
    dependencies: QuickOrderDependencies,
    product: BuyProduct,
): Flow<Any?> = flow {
    // The authorization value is read once, when collection starts. A later login does not rerun
    // this flow.
    if (isAuthorized(dependencies.userRepository.authorizationState.value)) {
        val params = QuickOrderParams(product.productDetail.product.id, product.productDetail.self)
        emit(dependencies.productDetailStateMapper.invoke(dependencies.paymentNavigationRouter.createQuickOrder(params)))
    } else {
        emit(dependencies.messageProvider.invoke(LocalizedStrings.unauthorizedQuickOrderMessage))
        emit(
            dependencies.productDetailStateMapper.invoke(
                dependencies.productDetailRouter.openProductDetail(
                    product.detailParams,
                    ProductDetailContinue.QuickOrder
                )
            )
        )
    }
}

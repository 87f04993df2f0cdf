/*
 * Opens delayed payment for a product as a cold flow of side effects, with each navigation command
 * wrapped through the owner's toSideEffect. Authorized users get the delayed payment command.
 * Others get a login-required message followed by a reopen of the product detail that carries the
 * DelayedPayment continuation.
 */
package app.productdetail.continuation

import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.texts2.LocalizedStrings

internal fun showDelayedPaymentEffects(
    dependencies: ViewModelOwner,
    params: ShowDelayedPaymentData,
): Flow<SideEffect> = flow {
    // Authorization is checked once, each time the flow is collected.
    if (dependencies.userSession.authorization.value.isAuthorized()) {
        emit(
            dependencies.toSideEffect(
                dependencies.delayedPaymentNavigation.createDelayedPaymentCommand(
                    DelayedPaymentParams(
                        productId = params.delayedPaymentInfo.productId,
                        isCrossSell = params.delayedPaymentInfo.shouldShowCrossSell,
                        imageUrl = params.delayedPaymentInfo.imgUrl,
                        pricePayNow = params.delayedPaymentInfo.pricePayNow,
                        pricePayLater = params.delayedPaymentInfo.pricePayLater,
                    )
                ),
            )
        )
    } else {
        // The message is emitted before the navigation effect, so collectors receive it first.
        emit(
            dependencies.showMessage(LocalizedStrings.loginRequired)
        )
        emit(
            dependencies.toSideEffect(
                dependencies.productDetailNavigation.openProductDetail(params.detailParams, ProductDetailContinue.DelayedPayment)
            )
        )
    }
}

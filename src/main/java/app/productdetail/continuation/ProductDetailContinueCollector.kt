/*
 * Turns a pending product-detail continuation into navigation side effects as a cold flow. Each
 * collection reads the session's authorization once, picks one branch by the continuation's type
 * and emits at most one effect. Login-gated branches (quick order and delayed payment) reopen the
 * product detail with the continuation attached when the user is unauthorized. Action-backed
 * branches (buyback and promo dialog) run through the action executor and emit its result.
 */
package app.productdetail.continuation

import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import productnavigation.ProductDetailNavCommandHandler

internal fun productDetailContinueEffects(
    dependencies: ProductDetailNavCommandHandler,
    params: ProductDetailNavCommandContinueData,
): Flow<SideEffect> = flow {
    // Read once per collection; every branch below uses this snapshot, not later changes to the
    // session.
    val authorized = dependencies.userSession.authorization.value.isAuthorized()
    val continueObject = params.productDetailContinue

    when (continueObject) {
        // Both review variants lead to the same review list command, and the variant itself is not
        // passed on.
        ProductDetailContinue.Reviews, ProductDetailContinue.WriteReview ->
            emit(
                dependencies.welriDex.createReviewList(
                    meta = params.productDetailData.self.form.meta,
                    productId = params.productDetailData.product.id,
                    productName = params.productDetailData.product.name,
                    productImageUrl = params.productDetailData.product.imgUrl,
                )
            )

        ProductDetailContinue.Discussion ->
            emit(dependencies.discussionNavigation.createPostListCommand(params.productDetailData.product.id.toString()))

        is ProductDetailContinue.QuickOrder -> {
            if (authorized) {
                emit(dependencies.paymentNavigation.createQuickOrder(QuickOrderParams(params.productDetailData.product.id, params.productDetailData.self)))
            } else {
                // Without authorization the detail is reopened by its meta and carries the same
                // QuickOrder object, so the order request stays attached.
                emit(
                    dependencies.productDetailNavigation.openProductDetail(
                        ProductDetailParams.WithMeta(params.productDetailData.self.form.meta),
                        continueObject,
                    )
                )
            }
        }

        is ProductDetailContinue.Buyback -> {
            // With no buyback action the flow completes without emitting anything.
            val buybackAction = params.buybackAction ?: return@flow

            val r = dependencies.actionExecutor.execute(buybackAction)

            // A null success value becomes SideEffect.doNothing(), so exactly one effect follows
            // the executed action.
            emit(r.successOrThrow() ?: SideEffect.doNothing())
        }

        is ProductDetailContinue.OblaVelPromo -> {
            val promotionActions = dependencies.promotionActionsLoader.loadPromotionActions(
                params.productDetailData.cashBackInfo?.cashBackPromoAction?.form ?: continueObject.form
            )
            val beforeLoginAction = promotionActions.beforeLoginAction
            // A before-login action wins over every other promo action. The flow ends here even
            // when no detail params exist to build its command, so the dialog action is then
            // skipped too.
            if (beforeLoginAction != null) {
                if (params.productDetailParams != null) {
                    emit(
                        dependencies.oblaVelNavigation.createPromoUnauthorizedCommand(
                            oblaVelPromoData = beforeLoginAction.form,
                            params = params.productDetailParams,
                            referrer = (params.productDetailContinue as ProductDetailContinue.OblaVelPromo).form
                        )
                    )
                }
                return@flow
            }
            // Without a dialog action nothing is emitted.
            val dialogAction = promotionActions.dialogAction ?: return@flow
            // The dialog action is only run when there is no commodity buy action.
            if (promotionActions.commodityBuyAction == null)
                emit(dependencies.actionExecutor.execute(dialogAction).successOrThrow() ?: SideEffect.doNothing())
        }
        ProductDetailContinue.DelayedPayment -> {
            // Without delayed-payment info nothing is emitted, whether or not the user is
            // authorized.
            val info= params.productDetailData.productDelayedPaymentInfo ?: return@flow
            if (authorized) {
                emit(
                    dependencies.delayedPaymentNavigation.createDelayedPaymentCommand(
                        DelayedPaymentParams(
                            productId = params.productDetailData.product.id,
                            isCrossSell = info.shouldShowCrossSell,
                            imageUrl = params.productDetailData.product.imgUrl,
                            pricePayNow = info.pricePayNow,
                            pricePayLater = info.pricePayLater,
                        )
                    )
                )
            } else {
                emit(
                    dependencies.productDetailNavigation.openProductDetail(
                        ProductDetailParams.WithMeta(params.productDetailData.self.form.meta),
                        ProductDetailContinue.DelayedPayment,
                    )
                )
            }
        }

        // No pending continuation, so nothing is emitted.
        null -> Unit
    }
}

/*
 * Serves as a catch-style block with a FlowCollector receiver that turns any throwable into a
 * single emitted value. It uses the product meta from LikeReviewData and the router and lambdas
 * from LikeReviewDeps.
 */
package app.flow.emit7

import app.common.LikeReviewDeps
import app.common.util.ErrorHandler
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailContinue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.FlowCollector
import productdetail.navigation.ProductDetailNavigator

/**
 * When a login is required and the product is known, opens the product detail
 * continuing to its reviews; otherwise emits the error.
 */
class LikeReviewErrorHandler(
    private val data: LikeReviewData,
    private val deps: LikeReviewDeps
) : suspend FlowCollector<Any?>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, exception: Throwable) {
        // Without productMeta, ProductDetailParams.WithMeta cannot be built, so a login error then
        // falls through to the generic error branch.
        if (exception is LoginRequiredException && data.productMeta != null) {
            // deps.router must be a ProductDetailNavigator, or this cast throws from inside the
            // handler.
            collector.emit(
                deps.openLambda(
                    (deps.router as ProductDetailNavigator).openProductDetail(
                        ProductDetailParams.WithMeta(data.productMeta),
                        ProductDetailContinue.Reviews
                    )
                )
            )
        } else {
            collector.emit(deps.errorLambda(ErrorHandler.fromThrowable(exception)))
        }
    }
}

/*
 * Builds review navigation side effects from a product detail: kind 0 opens the review list and
 * any other kind opens the write-review screen. Both take the current view state and the product
 * detail, and return a copy of the view state with only sideEffect replaced.
 */
package app.productdetail.flow

import review.ReviewCommands
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail

internal class WelriDexReducer(private val reviewRouter: ReviewCommands, private val kind: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
           0 -> {
               val viewState = p1 as ProductDetailViewState
               val productDetail  = p2 as OldProductDetail
               viewState.copy(
                   sideEffect = reviewRouter.createReviewList(
                       productDetail.self.form.meta,
                       productDetail.product.id,
                       productDetail.product.name,
                       productDetail.product.imgUrl
                   )
               )
           }
            else -> {
                val viewState = p1 as ProductDetailViewState
                val productDetail  = p2 as OldProductDetail
                // The write-review path wraps the same four values (form meta, product id, name
                // and image URL) in DetailReviewParams.WithId, while the list path passes them to
                // the router as separate arguments.
                val detailReviewParams =
                    DetailReviewParams.WithId(
                        productDetail.self.form.meta,
                        productDetail.product.id,
                        productDetail.product.name,
                        productDetail.product.imgUrl
                    )
                viewState.copy(
                    sideEffect = reviewRouter.createWriteReview(
                        detailReviewParams
                    )
                )
            }

        }
    }
}

/*
 * Submits a form through the detail API provider, and the constructor's kind picks what comes
 * back. Kind 0 returns the response mapped to a ProductDetail, and any other kind performs a
 * different submission whose result is dropped. The declared return type is Any, so callers must
 * cast according to the kind they passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.product

import app.cache.RetryHelper
import app.detail.ProductDetailRequest
import app.form.FormService

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetail as ProductDetailResponse
import cz.pridador.base.utils.form.model.data.Form

internal class ProductDetailFetcher(private val kind: Int, private val provider: ProductDetailRepository, private val form: Form) {
    /**
     * Only 0 takes the mapping branch, and every other value, negatives included, yields Unit.
     */
    suspend fun run(): Any = when (kind) {
        0 -> ProductDetail((provider.detailApiProvider.get() as FormService as FormService).submit(form, ProductDetailRequest(2, 28, null)) as ProductDetailResponse)
        else -> {
            try {
                (provider.detailApiProvider.get() as FormService as FormService).submit(form, CancellationSubscriptionState(2, 8, null))
            } catch (e: Exception) {
                // Failures are ignored; the call completes with Unit either way.
                RetryHelper.BASE_INDEX
            }
            Unit
        }
    }
}

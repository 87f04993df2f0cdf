/*
 * Emits one product-detail result to a flow collector, with the request chosen by kind. Kind 0
 * submits the form and wraps the general-detail response in the data-layer ProductDetailGalsaLix.
 * Any other kind yields accessories, reusing the repository's cached value when one is present.
 * The repository supplies both the API provider and that cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.product

import app.productdetail2.ProductDetailFetcher
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailGalsaLix
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailLoadFlow(
    private val kind: Int,
    private val owner: ProductDetailRepository,
    private val form: Form,
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Only 0 is special, so kinds 1, 7 or -1 all take the accessories branch.
        when (kind) {
            0 -> {
                // Throws ClassCastException if the submit returns a different type.
                val response = owner.detailApiProvider.get().submit(
                    formData = form,
                    fetcher = ProductDetailFetcher(2, 11, null),
                ) as ProductDetailGalsaLix
                collector.emit(
                    value = cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLix(response),
                )
            }

            else -> {
                // Cached accessories are emitted without a new request.
                val response =
                    owner.accessories ?: owner.detailApiProvider.get().submit(
                        formData = form,
                        fetcher = ProductDetailFetcher(2, 15, null),
                    ) as DetailProductListCommodities
                // The cast binds only to the submit result, because as takes precedence over ?:,
                // so a cached value is emitted uncast.
                collector.emit(value = response)
            }
        }
    }
}

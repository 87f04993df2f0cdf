/*
 * Builds a metadata-only Form from the params' href and submits it through the repository's detail
 * API provider, returning the raw response untyped. The href is parsed and given a version query
 * parameter when it has none, then rebuilt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.product

import app.productdetail2.ProductDetailFetcher
import app.utils.LazyUtils
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.form.model.data.Form

class ProductDetailFormLoader(
    val owner: ProductDetailRepository,
    val params: ProductDetailParams,
) {

    /**
     * params must be ProductDetailParams.WithMeta, or the casts throw ClassCastException.
     */
    suspend fun load(trigger: Int): Any? {
        val response = owner.detailApiProvider.get().submit(
            formData = Form(
                metadata = (params as ProductDetailParams.WithMeta).meta.copy(
                    href = LazyUtils.parseUrl(href = (params as ProductDetailParams.WithMeta).meta.href)
                        .apply {
                            // An existing version is kept, so a href with version=3 stays at 3.
                            if (!queryParams.contains(key = "version")) {
                                queryParams["version"] = "14"
                            }
                        }
                        .build()
                        .href,
                ),
                values = emptyList(),
                "",
                true,
            ),
            fetcher = ProductDetailFetcher(2, 26, null),
        )
        return response
    }
}

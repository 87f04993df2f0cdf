/*
 * Runs one load of viewer product info into a flow collector. It emits Loading, submits the form
 * through the detail API provider, decodes the body as ProductUserInfo and emits it mapped and
 * wrapped in Success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.product

import app.form.FormService

import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.api.catalog.api.model.response.ProductUserInfo
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState

import io.ktor.client.call.body
import kotlinx.coroutines.flow.FlowCollector

internal class ViewerInfoFlow(private val provider: ProductDetailRepository, private val form: Form) {
    suspend operator fun invoke(collector: FlowCollector<ResourceState<ViewerProductInfo>>) {
        collector.emit(ResourceState.Loading)
        // An exception from submission or body decoding leaves invoke after Loading has already
        // been emitted, so no Success follows.
        val dto = (provider.detailApiProvider.get() as FormService as FormService).submit(form) { it.body<ProductUserInfo>() } as ProductUserInfo
        val mapped = ViewerProductInfo(dto)
        val result = ResourceState.Success(mapped)
        collector.emit(result)
    }
}

/*
 * Fetches catalog responses through a FormService resolved from the injected provider, wrapping
 * each in its data-model type; the cast means a provider returning another type fails with
 * ClassCastException.
 */
package app.localtitle.flow

import app.config10.KoinServiceProvider
import cz.pridador.base.api.catalog.api.model.response.EshopCertificate
import cz.pridador.base.api.catalog.api.model.response.ProductsWithTitle
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.fetch

internal class CatalogApiRepository(
    private val apiProvider: KoinServiceProvider
) {
    suspend fun getEshopCertificate(form: Form): cz.pridador.base.api.catalog.api.model.data.EshopCertificate {
        val data = (apiProvider.get() as FormService).fetch<EshopCertificate>(form)
        // The response and returned types share a name but come from different packages.
        return cz.pridador.base.api.catalog.api.model.data.EshopCertificate(data)
    }

    suspend fun getProductsWithTitle(form: Form): cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle {
        val data = (apiProvider.get() as FormService).fetch<ProductsWithTitle>(form)
        return cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle(data)
    }
}

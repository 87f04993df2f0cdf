/*
 * Loads the cart content and, on request, the unavailable products named by that content's action,
 * each through a service fetched from its provider. loadUnavailableProducts works on the result of
 * loadCartContent.
 */
package app.cart2

import app.destinations.ServiceProvider
import app.newsinfo.data.CartApiClient
import app.resource.TextStringResource
import app.resource.fromText
import app.product.RepositoryCall
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.cart.content.model.data.SendCartContent

class CartContentLoader(
    private val cartServiceProvider: ServiceProvider<CartApiClient>,
    private val basketProductsProvider: ServiceProvider<FormService>,
) {
    suspend fun loadCartContent(): SendCartContent {
        val content = cartServiceProvider.get().sendOrder()
        // The optional message is wrapped as a text resource, and is null when the response
        // carries no message.
        return SendCartContent(content, content.msg?.let { TextStringResource.fromText(it) })
    }

    suspend fun loadUnavailableProducts(cartContent: SendCartContent): QuariFenProducts? {
        // When there is no action, null is returned and the form service is never fetched or
        // called.
        val action = cartContent.quariFenProductsAction ?: return null
        val observer = basketProductsProvider.get()
        // The provider result is cast to app.form.FormService and the response to the raw type; either cast
        // throws ClassCastException if the types differ.
        val rawUnavailableProducts = (observer as app.form.FormService).sendForm(action.form, RepositoryCall(2, 22, null as Nothing?)) as cz.pridador.base.api.cart.content.navigation.model.response.QuariFenProducts
        return QuariFenProducts(rawUnavailableProducts)
    }
}

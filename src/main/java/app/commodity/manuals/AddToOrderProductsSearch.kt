/*
 * Searches products that can be added to an order. It writes the search term into a copy of a
 * given form, posts that form through the repository's FormService and maps each returned product
 * into an AddToOrderProduct. The work runs inside a cold flow, so nothing is fetched until the
 * flow is collected. Each collection makes one request and emits one list.
 */
package app.commodity.manuals

import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.response.ValueArray
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.flow
import cz.pridador.base.lib.order.model.response.order.AddToOrderProduct as AddToOrderProductResponse

class AddToOrderProductsSearch(
        private val form: Form,
        private val repository: AddToOrderSearchRepository,
        private val searchTerm: String
) {

    suspend operator fun invoke() = flow {
        // Only a TextValue named "searchTerm" is replaced; other values are kept as they are. If
        // the form has no such field, the form is sent unchanged and the term is ignored.
        val formWithUpdatedValues = form.copy(
                values = form.values.map { value ->
                    when(value) {
                        is Value.TextValue -> if (value.name == "searchTerm") value.copy(value = searchTerm) else value
                        else -> value
                    }
                }
        )
        val results = repository.formService.fetchForm<ValueArray<AddToOrderProductResponse>>(formWithUpdatedValues) { it.body() }
        // A missing rating becomes 0f. Every product starts with a default AmountInCart rather
        // than a count from the response.
        val products = results.value
            .map { product ->
                AddToOrderProduct(
                    product = Product(
                        id = product.id,
                        name = product.name,
                        imageUrl = product.imgUrl,
                        price = Price(product.priceInfoV3.mainPriceTag),
                        rating = product.rating?.toFloat() ?: 0f,
                        percentSavedCompared = product.discount
                    ),
                    descriptor = Descriptor(product.self),
                    onClick = product.onClick.toAppAction(),
                    amountInCart = AmountInCart(),
                )
            }
        emit(products)
    }

}

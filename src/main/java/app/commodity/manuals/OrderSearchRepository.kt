/*
 * Finds the signed-in user's order search form and runs searches with it. loadOrdersForm waits for
 * the first authorized navigation and follows its orders form. It fetches the order list, takes
 * its search form with a version parameter of 2 added, then fetches that search form itself and
 * caches the result. searchOrders reuses this form with only the search term set and maps the
 * response to OrderSearchResult.
 */
package app.commodity.manuals

import kotlinx.coroutines.flow.first
import io.ktor.client.call.body
import app.auth.storage.UserSessionController
import formmapper.toForm
import app.form.FormService
import app.orders.UserOrderRepository
import app.ui2.addVersionParameter
import cz.pridador.base.api.order.api.model.data.OrderSearchResult
import cz.pridador.base.api.order.api.model.response.orders.Orders
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.AuthorizedUserNavigation
import cz.pridador.base.utils.action.model.response.SelfForm
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.api.order.api.model.data.Orders as OrdersData
import cz.pridador.base.api.order.api.model.response.OrderSearchResult as OrderSearchResultResponse

class OrderSearchRepository(
    private val userWebRepository: UserSessionController,
    private val formService: FormService,
) : UserOrderRepository {

    /**
     * Set only at the end of a fully successful chain, so any failure along the way leaves it null
     * and the next call repeats every step.
     */
    private var cachedForm: Form? = null

    override suspend fun loadOrdersForm(): Form {
        cachedForm?.let { return it }

        // authorizedOrThrow and first mean this waits for the first authorization value and throws
        // if the user is not authorized. A navigation with no orders form fails at requireNotNull.
        return userWebRepository
            .observeAuthorization()
            .authorizedOrThrow()
            .first()
            .let { (it as AuthorizedUserNavigation).orders }
            .let { requireNotNull(it.form).toForm() }
            .let { form ->
                val orders = formService.fetchForm<Orders>(form) { it.body() }
                addVersionParameter(2, OrdersData(orders).orderSearch.form)
            }
            .let { form ->
                val response = formService.fetchForm<SelfForm>(form) { it.body() }
                val value = response.form.toForm()
                cachedForm = value
                value
            }
    }

    override suspend fun searchOrders(searchTerm: String): OrderSearchResult {
        // All other form values are dropped; the request carries only searchTerm.
        val refreshedForm = loadOrdersForm().copy(
            values = listOf(
                Value.TextValue(name = "searchTerm", value = searchTerm)
            )
        )
        return formService
            .fetchForm<OrderSearchResultResponse>(refreshedForm) { it.body() }
            .let { OrderSearchResult(it) }
    }
}

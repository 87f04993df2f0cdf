/*
 * Declares order operations for fetching detail, status and items, submitting a form and
 * cancelling. Each returns Flow<Any>, so callers must check or cast what is emitted.
 * ForbiddenOrderException pairs a localized message with an AppAction.
 */
package cz.pridador.base.api.order.api.repository

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.RepositoryException
import kotlinx.coroutines.flow.Flow
import app.resource.LocalizedText

interface OrderDetailRepository {

    fun fetchOrderDetail(
        orderId: String,
        clientCode: String
    ): Flow<Any>

    fun fetchOrderStatus(
        orderId: String
    ): Flow<Any>

    fun submitOrderForm(
        auxForm: Form
    ): Flow<Any>

    fun cancelOrder(
        form: Form
    ): Flow<Any>

    fun fetchOrderItems(
        orderId: Int,
        requestUniqueId: String
    ): Flow<Any>

    /**
     * Passes only the message to RepositoryException and keeps the action for whoever catches it.
     */
    class ForbiddenOrderException(message: LocalizedText, val action: AppAction) :
        RepositoryException(message)
}

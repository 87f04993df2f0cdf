/*
 * Wraps a suspend endpoint as a form-driven page source. The first lambda passed to
 * Pagination.AppFormPageWithItem calls the endpoint with the current form, stores the response
 * description on the pagination object, and repacks the response into an AppPage. The second
 * lambda maps each response item to the data model.
 */
package cz.pridador.base.lib.oblavel.model

import cz.pridador.base.lib.oblavel.model.response.OblaVelTransaction
import cz.pridador.base.lib.oblavel.model.response.OblaVelTransactions
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransaction as DataOblaVelTransaction

/**
 * The loader casts the item it receives to this class, so description lands on that object. It
 * starts empty and is replaced by every loaded page.
 */
class OblaVelTransactionPagination(
    private val endpoint: suspend (Form) -> OblaVelTransactions,
    var description: String = ""
) : Pagination.AppFormPageWithItem<OblaVelTransaction, DataOblaVelTransaction>(
    { item, form
        ->
        endpoint.invoke(form).let {
            // The page owner keeps the description of the last loaded page
            (item as OblaVelTransactionPagination).description = it.description
            // The AppPage takes self, paging and value by position, and the description is not
            // carried into it.
            AppPage(
                it.self,
                it.paging,
                it.value
            )
        }
    },
    { DataOblaVelTransaction(it) }
)

package cz.pridador.base.lib.order.complaint.guide.model.product.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.guide.model.product.response.Products
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.order.complaint.guide.model.product.response.Product as ResponseProduct

/**
 * Pagination of the complaint's selectable products. Each loaded page also overwrites the action,
 * the multiple-choice flag and the title, so they reflect the last page fetched; onActionClick is
 * null until a page has been loaded.
 */
class ProductsPagination(
    private val endpoint: suspend (Form) -> Products,
    var onActionClick: AppAction? = null,
    var enableMultipleChoice: Boolean = false,
    var title: String = "",
) : Pagination.AppFormPageWithItem<ResponseProduct, Product>(
    { pagination, form ->
        val response = endpoint(form)
        (pagination as ProductsPagination).apply {
            this.onActionClick = response.onActionClick.toAppAction()
            this.enableMultipleChoice = response.enableMultipleChoice
            this.title = response.title
        }
        AppPage(response.self, response.paging, response.value)
    },
    ::Product,
)

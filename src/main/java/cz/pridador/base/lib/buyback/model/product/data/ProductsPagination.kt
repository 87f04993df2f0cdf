/*
 * Adapts a suspend endpoint that takes a Form into form-based paging: each BuybackProducts
 * response becomes an AppPage, and ::BuybackProduct is the converter for its response items.
 */
package cz.pridador.base.lib.buyback.model.product.data

import cz.pridador.base.lib.buyback.model.product.response.BuybackProducts
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Pagination.AppPage
import cz.pridador.base.utils.form.model.data.Form

class ProductsPagination(
    private val endpoint: suspend (Form) -> BuybackProducts,
) : Pagination.AppFormPageWithItem<cz.pridador.base.lib.buyback.model.product.response.BuybackProduct, BuybackProduct>(
    { _, form -> endpoint(form).let { AppPage(it.self, it.paging, it.value) } },
    ::BuybackProduct,
)

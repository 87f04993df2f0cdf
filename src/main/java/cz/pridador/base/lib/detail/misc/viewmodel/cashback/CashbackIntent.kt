/*
 * Requests the cashback sheet sends to its view model. OnProductAddedToCart and
 * OnConditionsClicked each reach two handlers there, and the other two subtypes reach one each.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.cashback

import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import app.mvi.Request

sealed class CashbackIntent :
    Request {

    data class OnViewInitialized(
        val params: ProductCashbackParams
    ) :
        CashbackIntent()

    object OnProductAddedToCart :
        CashbackIntent()

    object OnConditionsClicked :
        CashbackIntent()

    object OnSheetClosed :
        CashbackIntent()
}

package app.product

import app.config10.KoinServiceProvider
import app.form.FormService
import appaction.toAppAction
import app.productdetail2.ProductDetailFetcher
import cz.pridador.base.lib.product.detail.model.general.response.OblaVelPromotionActions
import cz.pridador.base.utils.form.model.data.Form

class ProductPromotionActionsLoader(
    private val formServiceProvider: KoinServiceProvider<FormService>,
) {

    /**
     * The cast throws if the submit response is not a subscription promotion response. Each action
     * is converted independently, so a missing one stays null.
     */
    suspend fun loadPromotionActions(form: Form): cz.pridador.base.api.product.detail.api.model.general.data.OblaVelPromotionActions =
        (formServiceProvider.get()
            .submit(formData = form, fetcher = ProductDetailFetcher()) as OblaVelPromotionActions)
            .let { conf ->
                cz.pridador.base.api.product.detail.api.model.general.data.OblaVelPromotionActions(
                    dialogAction = conf.dialogAction?.toAppAction(),
                    commodityBuyAction = conf.commodityBuyAction?.toAppAction(),
                    beforeLoginAction = conf.beforeLoginAction?.toAppAction(),
                )
            }
}

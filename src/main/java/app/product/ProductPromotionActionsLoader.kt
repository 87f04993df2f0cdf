package app.product

import app.config10.KoinServiceProvider
import app.form.FormService
import app.form.submit
import appaction.toAppAction
import cz.pridador.base.lib.product.detail.model.general.response.OblaVelPromotionActions
import cz.pridador.base.utils.form.model.data.Form

class ProductPromotionActionsLoader(
    private val formServiceProvider: KoinServiceProvider,
) {

    /**
     * The submit response body is read as a subscription promotion response. Each action
     * is converted independently, so a missing one stays null.
     */
    suspend fun loadPromotionActions(form: Form): cz.pridador.base.api.product.detail.api.model.general.data.OblaVelPromotionActions =
        (formServiceProvider.get() as FormService)
            .submit<OblaVelPromotionActions>(form)
            .let { conf ->
                cz.pridador.base.api.product.detail.api.model.general.data.OblaVelPromotionActions(
                    dialogAction = conf.dialogAction?.toAppAction(),
                    commodityBuyAction = conf.commodityBuyAction?.toAppAction(),
                    beforeLoginAction = conf.beforeLoginAction?.toAppAction(),
                )
            }
}

package app.processing

import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.utils.form.model.data.Form

/**
 * Loads the checkout confirmation content that a confirm form points to
 * ([CheckoutConfirmLoader] sends the form through FormService).
 */
interface Receiver {
    suspend fun loadConfirmContent(form: Form): CheckoutConfirmContent
}

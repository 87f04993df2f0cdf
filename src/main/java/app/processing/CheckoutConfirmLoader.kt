package app.processing

import app.checkout4.SuspendFetchCall
import app.form.FormService
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.order.checkout.confirm.model.response.CheckoutConfirmContent as CheckoutConfirmResponse

internal class CheckoutConfirmLoader(
    private val formService: FormService,
) : Receiver {
    /**
     * The form fetch is cast to the response type, so any other result type throws
     * ClassCastException instead of returning.
     */
    override suspend fun loadConfirmContent(form: Form): CheckoutConfirmContent {
        val content = formService.fetch(form, SuspendFetchCall()) as CheckoutConfirmResponse
        return CheckoutConfirmContent(content)
    }
}

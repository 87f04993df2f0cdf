package app.processing

import io.ktor.client.call.body
import app.form.FormService
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.order.checkout.confirm.model.response.CheckoutConfirmContent as CheckoutConfirmContentResponse

internal class CheckoutConfirmLoader(
    private val formService: FormService,
) : Receiver {
    /**
     * The form fetch's body is read as the response type, so any other body fails instead of
     * returning.
     */
    override suspend fun loadConfirmContent(form: Form): CheckoutConfirmContent {
        val content = formService.fetch(form) { it.body<CheckoutConfirmContentResponse>() }
        return CheckoutConfirmContent(content)
    }
}

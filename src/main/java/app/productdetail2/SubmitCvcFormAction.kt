/*
 * Submits a form after replacing its CVC with a new value and returns the server's reply as an app
 * action. The values are rewritten first, then the form is copied with them. The submission body
 * is decoded as an action response.
 */
package app.productdetail2

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import io.ktor.client.call.body

class SubmitCvcFormAction(
    private val formService: FormServiceHolder
) {

    suspend operator fun invoke(
        form: Form,
        newCvc: String
    ): AppAction = with(formService) {
        val values = form.values.map { value ->
            when {
                // Only a TextValue named cvc is replaced. Non-text cvc values and all other fields
                // pass through unchanged and keep their order. If several cvc text values exist,
                // each gets newCvc.
                value.name == "cvc" -> {
                    when (value) {
                        is Value.TextValue -> value.copy(
                            value = newCvc
                        )
                        else -> value
                    }
                }
                else -> value
            }
        }

        // The lambda decodes the HTTP response body into the response-model AppAction. toAppAction
        // then maps that to the app's AppAction type.
        formService.submitForm(
            form = form.copy(
                values = values
            ),
            { it.body<cz.pridador.base.utils.action.model.response.AppAction>() }
        ).toAppAction()
    }
}

package routers

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

/** Navigation to a payment form, one member per kind of PaymentFormRequestAction; nothing implements it yet. */
interface Sink {

    fun navigateTo(form: Form, orderId: String?): SideEffect

    fun navigateToForm(form: Form, orderId: String?): SideEffect

    fun navigateToFormDestination(form: Form, orderId: String?): SideEffect
}

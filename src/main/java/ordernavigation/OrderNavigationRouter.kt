package ordernavigation

import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Builds the navigation commands of the order feature (the order list, one order's detail, its
 * helpdesk, a phone call); each method only builds a command and navigates nowhere itself.
 * Implemented by OrderRouter.
 */
interface OrderNavigationRouter {

    /** The list of the user's orders. */
    fun orders(): SideEffect

    /** The detail of the order the form points at; isFirstLoad marks the first opening. */
    fun order(form: Form, isFirstLoad: Boolean, params: PaymentFailedParams?): SideEffect

    /** The detail of an order by its id alone. */
    fun order(orderId: String, params: PaymentFailedParams?): SideEffect

    /** The helpdesk of the order the form points at. */
    fun helpdesk(form: Form): SideEffect

    /** Dials the given phone number. */
    fun dialPhone(phone: String): SideEffect

    /**
     * Opens the order the form points at after a checkout (CheckoutAction): push marks a newly
     * created order, replace tells whether the opened order replaces the current screen.
     */
    fun openOrderForm(form: Form, push: Boolean, replace: Boolean): SideEffect
}

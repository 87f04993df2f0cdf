package app.orderproduct

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Builds the navigation commands of an order's products (OrderNavigationAction): the detail of
 * one ordered product and the list of ordered products. Each method only builds the command.
 */
interface OrderProductRouter {

    /** The detail of the ordered product that the action's form points at. */
    fun orderProductDetailCommand(form: Form): SideEffect

    /** The list of the ordered products. */
    fun orderProductsCommand(): SideEffect
}

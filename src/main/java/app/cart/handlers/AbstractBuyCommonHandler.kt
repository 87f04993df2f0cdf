/*
 * Adds the form carried by an action through the repository a subclass supplies. It then either
 * opens the cart or leaves the screen as it is, depending on the constructor flag.
 */
package app.cart.handlers

import actions.ActionHandler
import cartapi.BuyCommonRepository
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.command.SideEffect.Companion.doNothing

internal abstract class AbstractBuyCommonHandler(
    private val navigateToCart: Boolean,
) : ActionHandler {

    override fun getPriority(): Int? = null

    override suspend fun execute(action: AppAction): SideEffect {
        getRepository().addFromForm(action.form)
        // The form is always added before the flag picks the returned side effect.
        return if (navigateToCart) {
            CartCommand()
        } else {
            doNothing()
        }
    }

    abstract fun getRepository(): BuyCommonRepository
}

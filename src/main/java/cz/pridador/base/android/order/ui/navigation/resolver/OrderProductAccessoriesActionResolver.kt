/*
 * Passes the purchased-commodity accessories action to ProductAccessoriesRepository to load
 * accessories and returns a no-op command, so no navigation follows.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.NavCommand
import repository.ProductAccessoriesRepository

class OrderProductAccessoriesActionResolver(private val repository: ProductAccessoriesRepository) : ActionResolver {

    override suspend fun resolveAction(action: AppAction): NavCommand {
        // The whole action goes to the repository, and whatever it loads is not used to build the
        // returned command.
        repository.loadAccessories(action)
        return NavCommand.doNothing()
    }

    override fun actionVersion(): Int? = super.actionVersion()

    companion object {
        const val APP_LINK = "purchasedCommodityAccessories"
    }
}

/*
 * Resolves the helpdesk-questions link by handing the whole action form to
 * OrderNavigationRouter.helpdesk and returning its SideEffect unchanged.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import ordernavigation.OrderNavigationRouter

class OrderHelpdeskResolver(private val orderNavigationRouter: OrderNavigationRouter):ActionResolver {

    companion object {
        const val APP_LINK = "orderHelpdeskQuestionsV2"
    }

    override fun actionVersion(): Int? = super.actionVersion()

    /**
     * The return type is SideEffect rather than NavCommand, and no fields of the form are read
     * here.
     */
    override suspend fun resolveAction(action: AppAction): SideEffect {
        return orderNavigationRouter.helpdesk(action.form)
    }

}

/*
 * Registers the orderGiftCard link as an action resolver that has no version and resolves every
 * action to null without doing anything.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction

class OrderGiftCardActionResolver : ActionResolver {

    companion object {
        const val APP_LINK = "orderGiftCard"
    }

    override fun actionVersion(): Int? = null

    override suspend fun resolveAction(action: AppAction): Any? {
        return null
    }
}

package app.handler

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Handles an app action (a submitted form or an app link) and returns the side effect that follows
 * it, or null when nothing follows. Implemented by the order handlers PurchaseAnalyticsHandler and
 * MessageActionHandler.
 */
interface ActionHandler {

    /** Both order handlers keep null. */
    val orderIdOrNull: Int?

    suspend fun handle(action: AppAction): SideEffect?
}

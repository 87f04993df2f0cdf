package app.catalog.localtitle

import app.action.ActionHandlingService
import address.AddressContext
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Handles the action with ProductSourceActionContextData as the context type, so the action is
 * resolved against product-source context; the handler's result is returned as is.
 */
internal val ProductSourceActionHandler: suspend (ActionHandlingService, AppAction, AddressContext) -> Any? =
    { actionHandlingService, action, addressContext ->
        actionHandlingService.handle(action, addressContext, ProductSourceActionContextData::class)
    }

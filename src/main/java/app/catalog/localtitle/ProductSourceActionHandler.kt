/*
 * Resolves an app action through the provider, passing the address context and the product-source
 * context class.
 */
package app.catalog.localtitle

import actionresolving.ActionResolvingProvider
import address.AddressContext
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.reflect.KClass

/**
 * The provider's result is returned unchanged, typed Any?.
 */
internal val ProductSourceActionHandler: suspend (ActionResolvingProvider, AppAction, AddressContext) -> Any? =
    { actionHandlingService, action, addressContext ->
        actionHandlingService.resolveAction(action, addressContext, ProductSourceActionContextData::class as KClass<Any>)
    }

package app.checkout.state

import actionresolving.ActionResolvingProvider
import address.AddressContext
import cz.pridador.base.api.catalog.api.model.data.ProductSourceActionContextData
import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartContextData
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.reflect.KClass

/**
 * Resolves an [AppAction] into the context data type selected by [model].
 *
 * model The context type to resolve:
 * - 0: [ValroTecStartContextData]
 * - 1: [InstallmentsCalculatorProductContext]
 * - otherwise: [ProductSourceActionContextData]
 */
class StartContextSuspendFunction(private val model: Int) :
    suspend (ActionResolvingProvider, AppAction, AddressContext) -> Any? {

    /**
     * @param resolver The delegate responsible for executing the context resolution.
     * @param action The [AppAction] instance triggering the context event.
     * @param addressContext The context passed on to the resolver.
     * @return The result of the resolver.
     */
    override suspend fun invoke(
        resolver: ActionResolvingProvider,
        action: AppAction,
        addressContext: AddressContext
    ): Any? {
        // The resolver needs the target class at runtime, so model is mapped to a KClass before
        // the call.
        val resultType: KClass<*> =
            when (model) {
                0 -> ValroTecStartContextData::class
                // Any model other than 0 or 1, negative values included, falls through to
                // ProductSourceActionContextData.
                1 -> InstallmentsCalculatorProductContext::class
                else -> ProductSourceActionContextData::class
            }
        // The result is returned untyped and may be null; callers cast it to the class chosen
        // above.
        return resolver.resolveAction(action, addressContext, resultType as KClass<Any>)
    }
}

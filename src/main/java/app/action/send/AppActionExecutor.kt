/*
 * Dispatches an AppAction to the handler registered for its appLink and turns the handler's
 * outcome into an AppActionResult. Both maps are looked up when each call is made, and each
 * Supplier's get() is called again on every call. This means canHandle and execute check the same
 * registration. executeWithEffect first looks in the keyed map for a CommandFactory that matches
 * the link and the step class, and falls back to execute when no command comes out of it.
 */
package app.action.send

import app.action.handler.ActionHandler
import app.action.handler.CommandFactory
import actionresolving.ActionResolvingProvider
import address.AddressContext
import app.cache.Supplier
import app.holder.ActionKey
import app.ui2.withVersion
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.action.model.data.AppLink
import cz.pridador.base.utils.repository.GeneralErrorException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass

class AppActionExecutor(
    private val handlers: LinkedHashMap<AppLink, Supplier<ActionHandler>>,
    private val keyedHandlers: LinkedHashMap<ActionKey, Supplier<*>>,
) : ActionResolvingProvider() {

    /**
     * Returns true only when a supplier is registered for the link and its get() is non-null,
     * which is the same condition execute needs to avoid throwing.
     */
    override fun canHandle(action: AppAction): Boolean {
        handlers[action.appLink]?.get() ?: return false
        return true
    }

    override suspend fun execute(action: AppAction): AppActionResult {
        return try {
            val handler = handlers[action.appLink]?.get()
                ?: throw GeneralErrorException()

            // A non-null version rewrites the action's form through withVersion before the handler
            // sees it; null passes the action through unchanged.
            val newVersion = handler.version()
            val modifiedAction = when (newVersion) {
                null -> action
                else -> action.copy(form = withVersion(newVersion, action.form))
            }

            // A returned side effect becomes a Navigation result; null means the handler finished
            // without navigating.
            when (val sideEffect = handler.handle(modifiedAction)) {
                null -> AppActionResult.Completed
                else -> AppActionResult.Navigation(sideEffect)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // Error result.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including the GeneralErrorException for an unregistered link,
            // comes back as an Error value rather than being thrown.
            AppActionResult.Error(e)
        }
    }

    override suspend fun <C : Any> executeWithEffect(
        action: AppAction,
        deliveryVariantsRequest: C?,
        deliveryVariantsStep: KClass<C>
    ): AppActionResult {
        // A keyed factory takes precedence; without a command, the plain handler runs
        (keyedHandlers[ActionKey(action.appLink, deliveryVariantsStep)] as? Supplier<CommandFactory>)
            ?.get()
            ?.createCommand(action, deliveryVariantsRequest)
            ?.let { return AppActionResult.Navigation(it) }
        return execute(action)
    }


}

/*
 * Fetches the Set bound under the "WizardRequiredPermissionSet" name from the global Koin
 * container on every get() call.
 */
package app.wizard6

import app.cache.Supplier2
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class WizardRequiredPermissionsProvider : Supplier2 {

    override fun get(): Set<*> {
        return GlobalContext.get().get<Set<*>>(named("WizardRequiredPermissionSet"))
    }
}

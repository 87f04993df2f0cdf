package bc1

import app.bridge.AppContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import steel.SteelService

/**
 * Merged Koin definitions over a context holder: kind picks the type built. Only kind 7 (the
 * SteelService factory of the app's start, MultiLambda case 10) is known; it is built over the
 * holder's context and reads nothing from the scope.
 */
class ContextHolderDefinition(@JvmField val kind: Int, @JvmField val holder: AppContextHolder) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        7 -> SteelService(holder.context)
        else -> throw IllegalArgumentException("No definition of kind $kind")
    }
}

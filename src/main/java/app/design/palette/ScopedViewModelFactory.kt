/*
 * Builds one dependency for a Koin definition, chosen by a fixed slot index. The object is itself
 * the definition function: Koin calls it with the resolving Scope and ParametersHolder. Each call
 * pairs the shared owner with a newly constructed definition object inside a HolderInstance.
 * Because index is a constructor val, one factory object always yields the same kind of wrapped
 * object; only scope and params vary between calls.
 */
package app.design.palette

import app.badge.ServiceFactory
import app.definition.ScopeDefinition
import app.di.ParamFactory
import app.di2.FeatureDefinitions
import app.di8.DependencyProvider
import app.holder.HolderContainer
import app.holder.HolderInstance
import app.lookup.ProviderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedViewModelFactory(
    private val owner: HolderContainer,
    private val index: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Slots 0 through 19 each map to a constructor and a numeric argument; for example, index 6
     * gives HolderInstance(owner, DependencyProvider(scope, params, 6)).
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            0 -> HolderInstance(owner, FeatureDefinitions(scope, params, 8))
            1 -> HolderInstance(owner, FeatureDefinitions(scope, params, 13))
            2 -> HolderInstance(owner, FeatureDefinitions(scope, params, 14))
            3 -> HolderInstance(owner, FeatureDefinitions(scope, params, 16))
            4 -> HolderInstance(owner, FeatureDefinitions(scope, params, 19))
            5 -> HolderInstance(owner, FeatureDefinitions(scope, params, 20))
            6 -> HolderInstance(owner, DependencyProvider(scope, params, 6))
            7 -> HolderInstance(owner, DependencyProvider(scope, params, 7))
            // Slot 8 is the only branch that builds its object without using scope or params.
            8 -> HolderInstance(owner, ParamFactory(22))
            9 -> HolderInstance(owner, DependencyProvider(scope, params, 10))
            10 -> HolderInstance(owner, ServiceFactory(scope, params, 21))
            11 -> HolderInstance(owner, ServiceFactory(scope, params, 23))
            12 -> HolderInstance(owner, ProviderFactory(scope, params, 6))
            13 -> HolderInstance(owner, ProviderFactory(scope, params, 8))
            14 -> HolderInstance(owner, ProviderFactory(scope, params, 4))
            15 -> HolderInstance(owner, ProviderFactory(scope, params, 11))
            16 -> HolderInstance(owner, ProviderFactory(scope, params, 13))
            17 -> HolderInstance(owner, ProviderFactory(scope, params, 15))
            18 -> HolderInstance(owner, ProviderFactory(scope, params, 17))
            19 -> HolderInstance(owner, ProviderFactory(scope, params, 18))
            else -> HolderInstance(owner, ScopeDefinition(scope, params, 0))
        }
    }
}

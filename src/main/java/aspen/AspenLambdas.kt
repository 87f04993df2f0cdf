package aspen

import nickel.NickelService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the aspen package, merged into one Function2: kind picks the type built. Only
 * kind 8 (the NickelService factory of the app's start, MultiLambda case 10) is known; it reads
 * nothing from the scope.
 */
class AspenLambdas(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        8 -> NickelService()
        else -> throw IllegalArgumentException("No aspen definition of kind $kind")
    }
}

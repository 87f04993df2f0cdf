package app.di

import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import results.ResultUtils

/**
 * Registers a factory building [contract] under the qualifier [key] (e.g. "global_destinations"),
 * as ResultUtils.register does it.
 */
fun Module.register(key: Qualifier, contract: KClass<*>, implementation: (Scope, ParametersHolder) -> Any?) =
    ResultUtils.register(this, key, contract, implementation)

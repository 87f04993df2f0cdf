package app.di

import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import results.ResultUtils

/**
 * Adds one entry to a feature's destination container: a factory for [type] under the shared
 * [qualifier] (e.g. "global_destinations"), registered as ResultUtils does it.
 */
fun Module.addFeatureDestinationContainerEntry(qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
    ResultUtils.addFeatureDestinationContainerEntry(this, qualifier, type, definition)

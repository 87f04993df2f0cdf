/*
 * Builds the Koin module for global navigation destinations. A factory definition in the root
 * scope creates GlobalDestinations; it is registered under the name global_destinations and passed
 * to DefinitionBinder with the DestinationsProvider type. Being a factory, it yields a new
 * instance for each request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di.navigation

import bindings.BindingLambdas
import destinations.GlobalDestinations
import destinationsapi.DestinationsProvider
import dsl.DefinitionBinder
import providers.ProviderLambdas
import registry.DefinitionRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object AppNavigationModule {
    val navigationModule: Module

    init {
        val module = Module()
        val definition = ProviderLambdas(29)
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Factory
        DefinitionBinder.bind(
            module,
            DefinitionRegistry.register(
                BeanDefinition(scopeQualifier, GlobalDestinations::class, null, definition, kind),
                module,
                "global_destinations",
            ),
            DestinationsProvider::class,
            BindingLambdas(2),
        )
        // The module is exposed only after registration and binding are done; this runs once, when
        // the object is first accessed.
        navigationModule = module
    }
}

package app.di.navigation

import bindings.BindingLambdas
import destinations.GlobalDestinations
import destinationsapi.DestinationsProvider
import dsl.DefinitionBinder
import providers.ProviderLambdas
import registry.DefinitionRegistry

object AppNavigationModule {
    val navigationModule: dh1.a_2

    init {
        val module = dh1.a_2()
        val definition = ProviderLambdas(29)
        val scopeQualifier = gh1.a_2.c
        val kind = ah1.b_2.Factory
        // Registers GlobalDestinations as a factory definition under "global_destinations", then
        // binds it so lookups by DestinationsProvider resolve to the same definition.
        DefinitionBinder.bind(
            module,
            DefinitionRegistry.register(
                ah1.a_2(scopeQualifier, GlobalDestinations::class, null, definition, kind),
                module,
                "global_destinations",
            ),
            DestinationsProvider::class,
            BindingLambdas(2),
        )
        // Assigned once in init, so the module is built when the object is first touched.
        navigationModule = module
    }
}

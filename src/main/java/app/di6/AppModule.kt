/*
 * Builds the app's Koin module from the catalog module's definitions plus one factory definition.
 */
package app.di6

import app.catalog.factory.CatalogModuleFactory
import app.feedback.api.SuggestCommandSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// The factory definition is served by case 0 of DependencyFactories.
@Suppress("UNCHECKED_CAST")
val appModule: Module = module {

    includes(CatalogModuleFactory.module)

    // A factory definition runs on every lookup, so each request for SuggestCommandSource gets a
    // new object from branch 0.
    factory<SuggestCommandSource>(
        definition = DependencyFactories(0) as Definition<SuggestCommandSource>
    )
}

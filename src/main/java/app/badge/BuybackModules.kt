package app.badge

import app.catalog.placeholder.CatalogPlaceholder
import app.navigation20.DocumentActionResolver
import app.ui.message.EventMessagePresenter
import app.wiring.ModuleDispatcher
import app.bridge.AppContextHolder
import org.koin.core.module.Module
import org.koin.core.scope.Scope

// Module whose declarations are registered by the dispatcher entry 5.
val module: Module = Module().also { ModuleDispatcher(5).invoke(it) }

fun Scope.createCoordinator(host: AppContextHolder): DocumentActionResolver {
	// The untyped get() takes its type from the DocumentActionResolver parameter at this position, so
	// reordering the arguments changes what is resolved.
	return DocumentActionResolver(host.context, get(), get<CatalogPlaceholder>(), get<EventMessagePresenter>())
}

package app.badge

import app.catalog.placeholder.CatalogPlaceholder
import app.navigation20.DocumentActionResolver as DocumentOpenAction
import app.ui.message.EventMessagePresenter
import app.wiring.ModuleDispatcher
import app.bridge.AppContextHolder as ScreenHost
import org.koin.core.module.Module
import org.koin.core.scope.Scope

// Module whose declarations are registered by the dispatcher entry 5.
val module: Module = Module().also { ModuleDispatcher(5).invoke(it) }

fun Scope.createCoordinator(host: ScreenHost): DocumentOpenAction {
	// The untyped get() takes its type from the DocumentOpenAction parameter at this position, so
	// reordering the arguments changes what is resolved.
	return DocumentOpenAction(host.context, get(), get<CatalogPlaceholder>(), get<EventMessagePresenter>())
}

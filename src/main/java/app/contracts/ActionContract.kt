package app.contracts

import cz.pridador.base.api.web.api.model.data.ResolveUrlInfoActionForNavigationParams
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Resolves a web navigation to a side effect (NavigationActionResolver); it adds no members beyond the suspend
 * function it extends.
 */
interface ActionContract : suspend (ResolveUrlInfoActionForNavigationParams) -> Result<SideEffect?>

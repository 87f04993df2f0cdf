/*
 * Returns a copy of the catalog state whose side effect is a new FinishCommand.
 */
package app.catalog.flow

import cz.pridador.base.utils.navigation.command.FinishCommand

val FinishCommandModifier = { state: CatalogViewState ->
    state.copy(sideEffect = FinishCommand())
}

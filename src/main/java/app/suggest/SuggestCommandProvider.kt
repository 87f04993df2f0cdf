package app.suggest

import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Builds the command that opens the search suggest screen for the given params (a SuggestCommand);
 * app.feedback.marker.SuggestCommandFactory implements it.
 */
interface SuggestCommandProvider {
    fun createSuggestCommand(suggestParams: SuggestParams): SideEffect
}

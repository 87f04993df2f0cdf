/*
 * Lists the five requests the price explanation screen can send: initialization and buy carry an
 * AppAction, navigation carries a reference, and toolbar and reload clicks carry nothing.
 */
package cz.pridador.base.lib.catalog.viewmodel.explanation

import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class ExplanationPriceIntent : Request {

    data class OnViewInitialized(
        val action: AppAction
    ) : ExplanationPriceIntent()

    object OnToolbarArrowClicked : ExplanationPriceIntent()
    data class OnBuyClicked(val action: AppAction) : ExplanationPriceIntent()
    data class OnNavigationClicked(val reference: NavigationReference) : ExplanationPriceIntent()
    object OnReloadClicked : ExplanationPriceIntent()
}

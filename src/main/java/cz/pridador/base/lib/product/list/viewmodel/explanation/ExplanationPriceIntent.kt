/*
 * Lists the user events of the price explanation screen. The first event and a buy each carry an
 * AppAction, a navigation click carries a NavigationReference, and the arrow and reload events
 * carry nothing.
 */
package cz.pridador.base.lib.product.list.viewmodel.explanation

import cz.pridador.base.utils.action.model.data.AppAction
import mvi.MviIntent
import navigation.reference.NavigationReference

sealed class ExplanationPriceIntent : MviIntent {

    data class OnViewInitialized(
        val action: AppAction,
    ) : ExplanationPriceIntent()

    object OnToolbarArrowClicked : ExplanationPriceIntent()

    data class OnNavigationClicked(
        val reference: NavigationReference,
    ) : ExplanationPriceIntent()

    /**
     * Carries its own action, which is separate from the one given at initialization.
     */
    data class OnBuyClicked(
        val action: AppAction,
    ) : ExplanationPriceIntent()

    object OnReloadClicked : ExplanationPriceIntent()
}

package cz.pridador.base.contact.viewmodel.terms

import actionresolving.ActionResolvingProvider
import app.contact.NavigationScreenState
import app.crosssell.effects.ContentStateReducer
import app.messaging.internal.ActionResolver
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import navigation.reference.NavigationReference
import webnavigation.WebNavigationRouter

/**
 * View model of the contact terms screen (built by the view model factory with the action
 * resolver and the web router). The screen hands over its [TermsList][cz.pridador.base.api.contact.api.model.data.TermsList]
 * on start; each term becomes a menu button that opens the term through [webNavigationRouter]
 * (ContentStateReducer kind 2). The toolbar arrow goes back; a clicked item's navigation is
 * resolved through [actionResolvingProvider] and becomes the state's side effect.
 */
class TermsViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val webNavigationRouter: WebNavigationRouter,
) : BaseViewModel<NavigationScreenState>(NavigationScreenState()) {

    /** A resolved navigation replaces the side effect; a failed one leaves the state as it is. */
    private val itemNavigation = ActionResolver(
        actionResolvingProvider,
        { reference: NavigationReference -> reference },
        { effect -> createReducer { copy(sideEffect = effect as SideEffect) } },
        { _ -> noChange },
    )

    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // One subscription per intent stream below; the shared intents start once all three
        // are collected.
        launchCount.incrementAndGet()
        val termsLoaded = requests.filterIsInstance<TermsIntent.OnViewInitialized>()
            .map { intent -> modifyState { state -> ContentStateReducer(webNavigationRouter, 2)(state, intent.terms) } }
        launchCount.incrementAndGet()
        val back = requests.filterIsInstance<TermsIntent.OnToolbarArrowClicked>()
            .map { createReducer { copy(sideEffect = GoBackCommand()) } }
        launchCount.incrementAndGet()
        val itemClicks = requests.filterIsInstance<TermsIntent.OnItemClicked>()
            .map<TermsIntent.OnItemClicked, Any?> { it.navigationReference }
            .applyUseCase(itemNavigation, null)
        return merge(termsLoaded, back, itemClicks)
    }
}

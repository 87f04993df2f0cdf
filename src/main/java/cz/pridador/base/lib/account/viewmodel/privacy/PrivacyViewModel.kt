/*
 * Drives the privacy consent screen: it loads consents, applies per-category toggles to state,
 * saves the current categories, opens web pages and marks the screen closed. Every handler is
 * built once as a field and fed by one branch of transform, which filters the shared request flow
 * by intent type. Load and save failures are emitted to the message presenter. The loader also
 * sets isLoading while loading and clears it when consents arrive.
 */
package cz.pridador.base.lib.account.viewmodel.privacy

import app.flow.collect5.ByteAdapter
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import app.consent.ConsentCategoriesState
import app.consent.Flow
import privacyui.PrivacyConsentViewState
import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.filterIsInstance

class PrivacyViewModel(
    byteAdapter: ByteAdapter,
    consentRepository: Flow,
    private val mutableSharedEventMessageSource: EventMessagePresenter,
    private val webNavigationRouter: WebNavigationRouter,
) : BaseViewModel<PrivacyConsentViewState>(PrivacyConsentViewState()) {

    /**
     * Serves both the first OnViewInitialized and every OnReload, so a reload goes through the
     * same loading flag and error path.
     */
    private val loader = wrapEffects(
        byteAdapter,
        { updateState { copy(isLoading = true) } },
        { consents -> updateState { copy(isLoading = false, consents = consents) } },
        { error -> mutableSharedEventMessageSource.emit(error) },
    )

    /**
     * Gets the (categoryId, enabled) pair built in transform and returns the state with that one
     * category changed.
     */
    private val categoryConsentReducer = ViewModelActionFactory(
        this,
        4,
        { state: PrivacyConsentViewState, change: Pair<String, Boolean> ->
            state.withCategoryConsent(change.first, change.second)
        },
    )

    /**
     * The empty success lambda leaves state as it was after a save; only errors reach the user.
     */
    private val consentSaver = fetchRemoteConfig(
        consentRepository::saveConsents,
        { },
        { error -> mutableSharedEventMessageSource.emit(error) },
        EffectHandler.SEQUENTIAL,
    )

    private val webPageOpener = ViewModelActionFactory(
        this,
        4,
        { state: PrivacyConsentViewState, url: String ->
            webNavigationRouter.navigate(url)
            // Returned unchanged, since opening a page changes no screen state.
            state
        },
    )

    private val goBackReducer = ViewModelActionFactory(
        this,
        4,
        { state: PrivacyConsentViewState, _: PrivacyIntent.OnGoBack -> state.copy(isClosed = true) },
    )

    /**
     * OnSave reads currentState when the save is requested, so every toggle made before it is part
     * of the saved categories.
     */
    override fun transform(upstream: SharedFlow<app.mvi.Request>) = merge(
        upstream.filterIsInstance<PrivacyIntent.OnViewInitialized>()
            .take(1)
            .applyUseCase(loader, null),

        upstream.filterIsInstance<PrivacyIntent.OnCategoryConsentChanged>()
            .map { it.categoryId to it.enabled }
            .applyUseCase(categoryConsentReducer, null),

        upstream.filterIsInstance<PrivacyIntent.OnGoBack>()
            .applyUseCase(goBackReducer, null),

        upstream.filterIsInstance<PrivacyIntent.OnReload>()
            .applyUseCase(loader, null),

        merge(
            upstream.filterIsInstance<PrivacyIntent.OnPrivacyInfoClicked>().map { it.url },
            upstream.filterIsInstance<PrivacyIntent.OnServiceMoreInfoClicked>().map { it.service.url },
        ).applyUseCase(webPageOpener, null),

        upstream.filterIsInstance<PrivacyIntent.OnSave>()
            .map { ConsentCategoriesState(currentState.consents.consentCategories) }
            .applyUseCase(consentSaver, null),
    )
}

/*
 * Turns the privacy-consent prompt's intents into SettingsState emissions and side effects.
 * transform splits the shared intent flow by intent subclass and passes each stream to
 * applyUseCase together with a handler built in the initializers below. The results are merged
 * into one state flow. Some intents go to more than one handler: OnDismiss both saves consent as
 * false and fires the dismiss effect, and OnViewInitialized both waits for the settings items and
 * runs the preference use case.
 */
package cz.pridador.base.lib.account.viewmodel.privacyconsents

import app.account.AccountRouter
import app.account.openPrivacySettings
import app.messaging.internal.ActionResolver
import app.messaging.internal.TaskHolder
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import app.marker3.CollectorScope
import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import effects.effect
import effects.reducer
import io.MultiActionFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.cache.ActionDelay
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import navigation.reference.NavigationReference
import preferences.PreferenceUseCase
import app.coroutines4.SavePrivacyConsentUseCase
import app.effects.SettingsState
import actionresolving.ActionResolvingProvider
import tracking.trackAnalytics
import app.carousel.StateSource
import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.filterIsInstance

class PrivacyConsentsViewModel(
    collectorScope: CollectorScope,
    stateSource: StateSource,
    savePrivacyUseCase: SavePrivacyConsentUseCase,
    preferenceFlow: PreferenceUseCase,
    multiActionFunction: MultiActionFunction,
    actionResolvingProvider: ActionResolvingProvider,
    accountRouter: AccountRouter,
    webNavigationRouter: WebNavigationRouter,
    accountNavigator: AnalyticsApiProvider,
    mutableSharedEventMessageSource: EventMessagePresenter,
) : BaseViewModel<SettingsState>(SettingsState()) {

    /**
     * These are stored as properties because transform, being a method, cannot read constructor
     * parameters; the other parameters are only used by the initializers. openSettingsEffect reads
     * this one through the qualified this, and transform reads accountNavigator.
     */
    private val webNavigationRouter = webNavigationRouter
    private val accountNavigator = accountNavigator
    private val mutableSharedEventMessageSource = mutableSharedEventMessageSource
    val stateHolder = TaskHolder(collectorScope, getScope())

    /**
     * Suspends until stateSource reports that the settings items are loaded, then emits an equal
     * copy of the state.
     */
    private val actionProcessor = reducer { state: SettingsState, _: PrivacyAskForPreferenceIntent.OnViewInitialized ->
        stateSource.waitForSettingsItemsLoaded()
        state.copy()
    }

    /**
     * Saves consent using the Boolean from transform: true for OnConsentAll and false for
     * OnDismiss. Success and failure both return an equal copy, so neither outcome changes any
     * state field here.
     */
    private val consentsStore = useCaseWithLoader(
        savePrivacyUseCase,
        ActionDelay.INSTANCE,
        { consentAll: Boolean -> consentAll },
        { state: SettingsState, _: Unit -> state.copy() },
        { state: SettingsState, _: Throwable -> state.copy() },
        EffectHandler.RESTART
    )

    private val accountRouterEffect = effect { _: PrivacyAskForPreferenceIntent.OnOpenPrivacySettings ->
        accountRouter.openPrivacySettings()
    }

    /**
     * Runs preferenceFlow on the state snapshots that transform supplies. Both outcomes return an
     * equal copy of the state.
     */
    private val preferenceStore = useCaseWithTwoModifiers(
        preferenceFlow,
        { state: SettingsState, _: Unit -> state.copy() },
        { state: SettingsState, _: Throwable -> state.copy() },
        EffectHandler.RESTART
    )

    /**
     * Emits the OnDismiss intent itself, unchanged, as the effect value.
     */
    private val dismissEffect = effect { intent: PrivacyAskForPreferenceIntent.OnDismiss -> intent }

    /**
     * Resolves each NavigationReference taken from OnNavigationReference through
     * actionResolvingProvider. Success and failure both return an equal copy of the state.
     */
    private val actionResolver = ActionResolver(
        actionResolvingProvider,
        { reference: NavigationReference -> reference },
        { state: SettingsState, _: Unit -> state.copy() },
        { state: SettingsState, _: Throwable -> state.copy() }
    )

    /**
     * Sends OnMoreInfo URLs to multiActionFunction with the SEQUENTIAL handler, unlike the RESTART
     * handler used for consent saving and preferences.
     */
    private val sequentialStore = useCaseWithLoader(
        multiActionFunction,
        ActionDelay.INSTANCE,
        { url: String -> url },
        { state: SettingsState, _: Unit -> state.copy() },
        { state: SettingsState, _: Throwable -> state.copy() },
        EffectHandler.SEQUENTIAL
    )

    /**
     * The qualified this selects the stored webNavigationRouter property, which opens the URL from
     * OnOpenUrl.
     */
    private val openSettingsEffect = effect { url: String ->
        this@PrivacyConsentsViewModel.webNavigationRouter.openUrl(url)
    }

    /**
     * Each branch filters one intent subclass. Every branch passes null as the dispatcher except
     * the preference branch, which runs on Dispatchers.Default. That branch maps each
     * OnViewInitialized to currentState as read when the intent is collected.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<SettingsState> {
        // OnOpenPrivacySettings first goes through trackAnalytics with a ClickCookieConsent
        // SETTINGS event, and then accountRouterEffect opens the privacy settings.
        return merge(
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnViewInitialized>(),
                actionProcessor,
                null
            ),
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnViewInitialized>().map { currentState },
                preferenceStore,
                Dispatchers.Default
            ),
            applyUseCase(
                trackAnalytics(
                    intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnOpenPrivacySettings>(),
                    accountNavigator,
                    UserAnalyticsEvent.ClickCookieConsent(
                        UserAnalyticsEvent.ClickCookieConsent.PreferenceAction.SETTINGS
                    )
                ),
                accountRouterEffect,
                null
            ),
            applyUseCase(
                merge(
                    intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnConsentAll>().map { true },
                    intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnDismiss>().map { false }
                ),
                consentsStore,
                null
            ),
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnDismiss>(),
                dismissEffect,
                null
            ),
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnNavigationReference>().map { it.navigationReference },
                actionResolver,
                null
            ),
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnMoreInfo>().map { it.url },
                sequentialStore,
                null
            ),
            applyUseCase(
                intents.filterIsInstance<PrivacyAskForPreferenceIntent.OnOpenUrl>().map { it.url },
                openSettingsEffect,
                null
            )
        )
    }
}

/*
 * View model for the locale screen that turns incoming locale intents into requests for its state.
 * Intents are split by type, each stream is handed to its own use-case holder on the default
 * dispatcher, and the results are merged into one flow. The screen must dispatch the initial
 * intent first, since loading and reloading both depend on it.
 */
package cz.pridador.base.lib.settings.viewmodel.locale

import actions.ActionHolder
import kotlinx.coroutines.Dispatchers
import model.serial.HttpClientHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import listeners.PeerListener
import app.util3.ConfigUpdateStreamHandler
import localerepo.LocaleRepository
import localestate.LocaleState
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import notifications.NotificationProvider
import processing.IntentProcessor
import routing.Router
import app.country.LanguageProvider

class LocaleViewModel(
    repository: LocaleRepository,
    router: Router,
    userLocaleProvider: LanguageProvider,
    notificationProvider: NotificationProvider,
    ktorCacheProvider: HttpClientHolder,
) : BaseViewModel<LocaleState>(initialState = LocaleState()) {

    /**
     * Holds the repository together with the callbacks for clicks, loaded data and errors; both
     * the first load and reloads go through it.
     */
    private val stateStore = ActionHolder(
        repository,
        ::onLocalClicked,
        ::onDataRetrieved,
        ::onError,
    )

    private val reloadProcessor = PeerListener(5, ::onReloadClicked)

    private val localeProcessor = ConfigUpdateStreamHandler<LocaleState>(
        notificationProvider = notificationProvider,
        router = router,
        userLocaleProvider = userLocaleProvider,
        ktorCacheProvider = ktorCacheProvider,
        context = ::applyLocaleConfig,
        onError = ::onError,
        onDataRetrieved = ::onDataRetrieved,
    )

    /**
     * Back presses and label-button clicks are handled by separate processors.
     */
    private val backProcessor = IntentProcessor(::back, 2)
    private val confirmProcessor = IntentProcessor(::confirm, 2)

    /**
     * Only the first OnViewInitialized triggers a load, because take(1) drops any repeat. Each
     * reload is paired with the latest OnViewInitialized, and only the reload itself is passed on.
     * Label-button clicks are reduced to the clicked item before they reach the confirm processor.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<Request> {
        val dispatcher = Dispatchers.Default
        return merge(
            intents.flow<LocaleIntent.OnViewInitialized>().take(1).applyUseCase(stateStore, dispatcher),
            intents.flow<LocaleIntent.OnReloadClicked>()
                .withLatestFrom(intents.flow<LocaleIntent.OnViewInitialized>()) { reload, _ -> reload }.applyUseCase(stateStore, dispatcher),
            intents.flow<LocaleIntent.OnBackClicked>().applyUseCase(backProcessor, dispatcher),
            intents.flow<LocaleIntent.OnSelectableLabelButtonClicked>()
                .map { it.selectableLabelButton }
                .applyUseCase(confirmProcessor, dispatcher),
        )
    }

    /** Sends the first intent when the destination is shown. */
    fun onAction() = dispatch(LocaleIntent.OnViewInitialized)
}

/*
 * Turns news info requests into work. transform splits the shared request flow by intent type and
 * merges one pipeline per type. Every pipeline except the close handler runs on the IO dispatcher.
 * A seen item is marked in the settings persistence. Side effects and messages are forwarded to
 * sendSideEffect and showMessage. Opening logs an analytics event and then emits a no-op side
 * effect. Closing and onCleared both clear the news info held in the current state.
 */
package cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel

import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.utils.navigation.command.SideEffect

import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import remoteconfig.RemoteConfig
import app.device.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.coroutine.ViewModelLoaderFactory
import app.mvi.BaseViewModel
import app.mvi.OneShotEvent
import app.mvi.applyUseCase
import app.newsinfo.viewmodel.NewsInfoViewState
import persistence.NewsInfoSettingsPersistence
import subscription.CancellationSubscriptionState
import app.messaging.internal.TaskHolder
import usecase.BackState
import kotlinx.coroutines.flow.filterIsInstance

class NewsInfoViewModel(
    savedStateHandle: CancellationSubscriptionState,
    settingsEntries: Set<NewsInfoSettingsEntry>,
    newsInfoSettingsPersistence: NewsInfoSettingsPersistence,
    private val analyticsProvider: AnalyticsApiProvider,
    deviceProvider: DeviceInfoProvider,
    remoteConfiguration: RemoteConfig,
) : BaseViewModel<NewsInfoViewState>(NewsInfoViewState()) {

    /**
     * Built from the handle of the subscription state and the view model scope.
     */
    private val stateHolder = TaskHolder(savedStateHandle.handle, scope)

    /**
     * Runs when the view is initialized. The trailing lambda reads sharedState.value at call time,
     * so it sees the current state rather than the state at construction.
     */
    private val settingsProcessor = ViewModelLoaderFactory(
        settingsEntries,
        newsInfoSettingsPersistence,
        deviceProvider,
        remoteConfiguration,
    ) { sharedState.value }

    /**
     * Receives the NewsInfo payload of OnNewsInfoSeen and stores it as seen through the
     * persistence.
     */
    private val settingsState = BackState { newsInfo: NewsInfo ->
        newsInfoSettingsPersistence.markAsSeen(newsInfo)
    }

    private val actionFlow = FunctionCallback({ sideEffect: SideEffect ->
        sendSideEffect(sideEffect)
    }, 2)

    private val dismissFlow = FunctionCallback({ message: OneShotEvent<*> ->
        showMessage(message)
    }, 2)

    /**
     * Applied with no dispatcher, unlike the other handlers. If the state holds no news info, the
     * safe call skips the clear.
     */
    private val seenState = BackState { _: NewsInfoIntent.OnNewsInfoClose ->
        sharedState.value.newsInfoState.newsInfo?.clear()
    }

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // Open intents pass through BlockOperatorFlow, which logs the analytics event. Each result
        // is then replaced by doNothing, so opening produces a no-op side effect through
        // actionFlow.
        return merge(
            intents.filterIsInstance<NewsInfoIntent.OnViewInitialized>().applyUseCase(
                settingsProcessor,
                dispatcher = Dispatchers.IO,
            ),
            intents.filterIsInstance<NewsInfoIntent.OnNewsInfoSeen>().map { it.newsInfo }.applyUseCase(
                settingsState,
                dispatcher = Dispatchers.IO,
            ),
            intents.filterIsInstance<NewsInfoIntent.OnSideEffect>().map { it.sideEffect }.applyUseCase(
                actionFlow,
                dispatcher = Dispatchers.IO,
            ),
            intents.filterIsInstance<NewsInfoIntent.OnMessage>().map { it.message }.applyUseCase(
                dismissFlow,
                dispatcher = Dispatchers.IO,
            ),
            intents.filterIsInstance<NewsInfoIntent.OnNewsInfoClose>().applyUseCase(seenState, dispatcher = null),
            BlockOperatorFlow(
                intents.filterIsInstance<NewsInfoIntent.OnNewsInfoOpen>(),
                { _: NewsInfoIntent.OnNewsInfoOpen -> analyticsProvider.logNewsInfoOpened() },
                5,
            ).map { SideEffect.doNothing() }
                .applyUseCase(actionFlow, dispatcher = Dispatchers.IO)
        )
    }

    /**
     * Repeats the close cleanup, so the news info is also cleared when the view model is torn down
     * without a close intent.
     */
    override fun onCleared() {
        sharedState.value.newsInfoState.newsInfo?.clear()
    }
}

/*
 * Turns notification settings requests into responses by merging one branch per request type, each
 * filtered from the shared request flow and run through a use case on Dispatchers.Default.
 * Settings come from the repository, push and email channel actions open the matching channel
 * through the notification provider, the toolbar arrow is resolved as a back navigation, and
 * switch clicks become local switch updates. Fetch failures and action-resolution failures both
 * end as ReceivedError.
 */
package cz.pridador.base.lib.settings.viewmodel.notifications

import actions.ActionResolvingUseCase
import callbacks.CallbackUseCase
import cz.pridador.base.api.menu.api.model.data.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import mvi.Action
import app.mvi.BaseViewModel
import mvi.Effect
import app.mvi.Request
import app.mvi.Response
import app.mvi.applyUseCase
import notificationdata.NotificationSettingsRepository
import notificationprovider.NotificationProvider
import flow.NotificationSettingsViewState
import actionresolving.ActionResolvingProvider
import store.StoreUseCase
import suspending.SuspendUseCase

internal class NotificationSettingsViewModel(
    repository: NotificationSettingsRepository,
    actionResolvingProvider: ActionResolvingProvider,
    notificationProvider: NotificationProvider,
) : BaseViewModel<NotificationSettingsViewState>(
    NotificationSettingsViewState(),
) {
    /**
     * Fetch failures reach onErrorProcessor, and successful results become ReceivedData holding
     * the menu items.
     */
    private val fetchUseCase = StoreUseCase(
        repository,
        ::handleAction,
        ::onSettingsFetchResult,
        ::onErrorProcessor,
    )
    /**
     * Resolved actions are passed straight back to handleAction through onActionResolved.
     */
    private val actionUseCase = ActionResolvingUseCase(
        actionResolvingProvider,
        ::handleAction,
        ::onActionResolved,
        ::onErrorProcessor,
    )
    /**
     * Receives only the channel ids of enabled push actions, because handleRequests drops disabled
     * ones before this runs.
     */
    private val pushChannelUseCase = SuspendUseCase { channelId: String ->
        notificationProvider.openPushNotificationChannel(channelId)
    }
    /**
     * Receives only the channel ids of enabled email actions, filtered the same way as the push
     * branch.
     */
    private val emailChannelUseCase = SuspendUseCase { channelId: String ->
        notificationProvider.openEmailNotificationChannel(channelId)
    }
    /**
     * Switch clicks only produce a local UpdateLocalSwitch response here, and nothing is sent to
     * the repository.
     */
    private val switchClickUseCase = CallbackUseCase(::onSwitchClicked)
    /**
     * Unwraps a StackMenu action to its items.
     */
    private val stackMenuUseCase = useCaseWithModifier { menu: MenuAction.StackMenu -> menu.items }

    /**
     * Branches run concurrently, so responses from different request types have no fixed order. A
     * channel action with isEnabled false emits nothing.
     */
    override fun SharedFlow<Request>.handleRequests(): Flow<Response> = merge(
        // settings are loaded only for the first initialization
        filterRequests<NotificationSettingsIntent.OnViewInitialized>()
            .take(1)
            .applyUseCase(fetchUseCase, Dispatchers.Default),
        filterRequests<MenuAction.StackMenu>()
            .applyUseCase(stackMenuUseCase, Dispatchers.Default),
        filterRequests<OnNotificationPushChannelAction>()
            .filter { it.isEnabled }
            .map { it.channelId }
            .applyUseCase(pushChannelUseCase, Dispatchers.Default),
        filterRequests<OnNotificationEmailChannelAction>()
            .filter { it.isEnabled }
            .map { it.channelId }
            .applyUseCase(emailChannelUseCase, Dispatchers.Default),
        filterRequests<NotificationSettingsIntent.OnToolbarArrowClicked>()
            .map { ToolbarAction.NavigateBack }
            .applyUseCase(actionUseCase, Dispatchers.Default),
        filterRequests<NotificationSettingsIntent.OnSwitchClicked>()
            .map { it.switch }
            .applyUseCase(switchClickUseCase, Dispatchers.Default),
    )

    //region ActionResolving events handling
    private fun onActionResolved(action: Action) = handleAction(action)
    //endregion

    //region Server call events handling
    private fun onSettingsFetchResult(result: MenuResult): NotificationSettingsResponse =
        when (result) {
            is MenuResult.Success -> NotificationSettingsResponse.ReceivedData(
                settings = result.data.items,
            )
        }

    private fun onSwitchClicked(switch: MenuItem.Switch): NotificationSettingsResponse =
        NotificationSettingsResponse.UpdateLocalSwitch(switch)

    /**
     * The throwable is ignored, so every fetch or action-resolution failure gives the same
     * ReceivedError.
     */
    private fun onErrorProcessor(error: Throwable): NotificationSettingsResponse =
        NotificationSettingsResponse.ReceivedError
    //endregion
}

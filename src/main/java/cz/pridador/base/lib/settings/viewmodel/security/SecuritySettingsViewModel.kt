/*
 * Drives the security settings screen. Settings are fetched on the first view initialization and
 * again on every resume. Switch clicks send the switch's action through the identity router and
 * map the result, and register, login and reload clicks trigger navigation. Fetch failures, and
 * any switch result other than NetworkResult.Success, become ReceivedError.
 */
package cz.pridador.base.lib.settings.viewmodel.security

import kotlinx.coroutines.Dispatchers
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import mvi.Effect
import app.mvi.Request
import app.mvi.Response
import mvi.ViewLifecycleAction
import app.mvi.applyUseCase
import routing.IdentityRouter
import securitydata.SecuritySettingsRepository
import app.navigation.state.SecuritySettingsViewState
import store.StoreUseCase

internal class SecuritySettingsViewModel(
    repository: SecuritySettingsRepository,
    private val identityRouter: IdentityRouter,
    identityNavigationRouter: IdentityNavigationRouter,
) : BaseViewModel<SecuritySettingsViewState>(
    SecuritySettingsViewState(),
) {
    /**
     * Triggered by the first OnViewInitialized and by each OnViewResumed, so returning to the
     * screen reloads the settings.
     */
    private val fetchUseCase = StoreUseCase(
        repository,
        ::handleAction,
        ::onSettingsFetchResult,
        ::onErrorProcessor,
    )

    /**
     * Kept as a function reference so applyWithMapper can convert the identity router's switch
     * result.
     */
    private val switchResultMapper = ::onSettingsSwitchUpdateResult

    private val registerClickUseCase = dummyEffectHandler(::openMyAccountRegister)

    /**
     * Login and reload clicks both route to login with a null argument, and handleRequests runs
     * them on Dispatchers.Unconfined.
     */
    private val loginClickUseCase = useCaseWithModifier {
        identityNavigationRouter.routeToLogin(null)
    }

    private val reloadClickUseCase = useCaseWithModifier {
        identityNavigationRouter.routeToLogin(null)
    }

    override fun SharedFlow<Request>.handleRequests(): Flow<Response> = merge(
        merge(
            filterRequests<SecuritySettingsIntent.OnViewInitialized>().take(1),
            filterRequests<ViewLifecycleAction.OnViewResumed>(),
        ).applyUseCase(fetchUseCase, Dispatchers.Default),
        filterRequests<SecuritySettingsIntent.OnSwitchClicked>()
            .map { it.switch }
            .map { it.action }
            .applyWithMapper(identityRouter, switchResultMapper, Dispatchers.Default),
        filterRequests<SecuritySettingsIntent.OnRegisterClicked>()
            .applyUseCase(registerClickUseCase, Dispatchers.Default),
        filterRequests<SecuritySettingsIntent.OnLoginClicked>()
            .applyUseCase(loginClickUseCase, Dispatchers.Unconfined),
        filterRequests<SecuritySettingsIntent.OnReloadClicked>()
            .applyUseCase(reloadClickUseCase, Dispatchers.Unconfined),
    )

    //region Server call events handling
    private fun onSettingsFetchResult(result: MenuResult): SecuritySettingsResponse =
        when (result) {
            is MenuResult.Success -> SecuritySettingsResponse.ReceivedData(
                settings = result.data.items,
            )
        }

    /**
     * Three outcomes are possible. A NetworkResult.Success whose data reports isSuccess yields
     * UpdateLocalSwitch with the returned settings. A success whose data does not report it only
     * clears inProgress. Any other result yields ReceivedError.
     */
    private fun onSettingsSwitchUpdateResult(result: Response): SecuritySettingsResponse =
        when (result) {
            is NetworkResult.Success -> {
                val data = result.data

                if (data.isSuccess) {
                    SecuritySettingsResponse.UpdateLocalSwitch(data.settings)
                } else {
                    // Only inProgress changes in the copy, so the switch state already held is
                    // sent back unchanged.
                    currentState
                        .copy(inProgress = false)
                        .toResponse()
                }
            }
            else -> SecuritySettingsResponse.ReceivedError
        }

    private fun onErrorProcessor(error: Throwable): SecuritySettingsResponse =
        SecuritySettingsResponse.ReceivedError
    //endregion

    //region Effects
    private fun openMyAccountRegister() {
        identityRouter.openMyAccount(true)
    }
    //endregion
}

/*
 * MVI view model for the toolbar account menu. transform splits the intent stream by type into
 * three use-case pipelines that run on the IO dispatcher, then merges them into one flow.
 * OnViewInitialized intents feed the account-info and remote-config processors.
 * OnAccountMenuClicked intents go through BlockOperatorFlow with AccountMenuClickLambda to the
 * notifier. Each processor gets lambdas that read currentState when called, not a snapshot taken
 * at construction.
 */
package cz.pridador.base.lib.account.menu.common.viewmodel

import account.AccountInfoProcessor
import app.theme.button.AppProviderHolder
import app.flow3.BlockOperatorFlow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import configuration.RemoteConfigurationProcessor
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import model.ToolbarAccountMenuState
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.callbacks.FunctionCallback
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigWrapper

class AccountMenuViewModel(
    accountInfoRepository: AppProviderHolder,
    accountMenuNavigationRouter: RemoteConfigWrapper,
    remoteConfiguration: RemoteConfig,
    analyticsProvider: AnalyticsApiProvider,
) : BaseViewModel<ToolbarAccountMenuState>(
    initialState = ToolbarAccountMenuState(false, null, SideEffect.doNothing())
) {

    val navigationRouter: RemoteConfigWrapper = accountMenuNavigationRouter
    val analyticsProvider: AnalyticsApiProvider = analyticsProvider
    val remoteConfig = RemoteConfigurationProcessor(remoteConfiguration) { currentState }
    val accountInfoRepository = AccountInfoProcessor(accountInfoRepository, { currentState }, { currentState })
    val notifier = FunctionCallback({ currentState }, 2)

    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // Incremented once before each pipeline is built, so each transform call adds three.
        subscriptionCount.incrementAndGet()
        // This pipeline and the next both filter OnViewInitialized, so one initialisation intent
        // starts both loads.
        val accountInfoRepositoryPbs = applyUseCase(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.accountInfoRepository,
            Dispatchers.IO,
        )
        subscriptionCount.incrementAndGet()
        val remoteConfigPbs = applyUseCase(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.remoteConfig,
            Dispatchers.IO,
        )
        subscriptionCount.incrementAndGet()
        val notifierPbs = applyUseCase(
            BlockOperatorFlow(
                intents.filterIsInstance<ToolbarAccountMenuIntent.OnAccountMenuClicked>(),
                AccountMenuClickLambda(this, null),
                5,
            ),
            this.notifier,
            Dispatchers.IO,
        )
        // merge collects all three pipelines concurrently, so one pipeline's emissions never wait
        // on the others.
        return merge(
            accountInfoRepositoryPbs,
            remoteConfigPbs,
            notifierPbs,
        )
    }
}

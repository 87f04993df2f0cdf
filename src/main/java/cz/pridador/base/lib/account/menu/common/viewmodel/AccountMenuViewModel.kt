package cz.pridador.base.lib.account.menu.common.viewmodel

import account.AccountInfoProcessor
import app.theme.button.AppProviderHolder as AccountInfoRepository
import app.flow3.f0_2
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider as AnalyticsProvider
import configuration.RemoteConfigurationProcessor
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import model.ToolbarAccountMenuState
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase as processIntents
import app.callbacks.FunctionCallback as CallbackProcessor
import remoteconfig.RemoteConfig as RemoteConfiguration
import remoteconfig.RemoteConfigWrapper as AccountMenuNavigationRouter

class AccountMenuViewModel(
    accountInfoRepository: AccountInfoRepository,
    accountMenuNavigationRouter: AccountMenuNavigationRouter,
    remoteConfiguration: RemoteConfiguration,
    analyticsProvider: AnalyticsProvider,
) : BaseViewModel<ToolbarAccountMenuState>(
    initialState = ToolbarAccountMenuState(false, null, SideEffect.doNothing())
) {

    val navigationRouter: AccountMenuNavigationRouter = accountMenuNavigationRouter
    val analyticsProvider: AnalyticsProvider = analyticsProvider
    val remoteConfig = RemoteConfigurationProcessor(remoteConfiguration) { currentState }
    val accountInfoRepository = AccountInfoProcessor(accountInfoRepository, { currentState }, { currentState })
    val notifier = CallbackProcessor({ currentState }, 2)

    /**
     * Each of the three intent pipelines increments pendingIntents once before being built.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        subscriptionCount.incrementAndGet()
        val accountInfoRepositoryPbs = processIntents(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.accountInfoRepository,
            Dispatchers.IO,
        )
        subscriptionCount.incrementAndGet()
        val remoteConfigPbs = processIntents(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.remoteConfig,
            Dispatchers.IO,
        )
        subscriptionCount.incrementAndGet()
        val notifierPbs = processIntents(
            f0_2(
                intents.filterIsInstance<ToolbarAccountMenuIntent.OnAccountMenuClicked>(),
                AccountMenuClickLambda(this, null),
                5,
            ),
            this.notifier,
            Dispatchers.IO,
        )
        // The three streams run concurrently, and their partial states interleave in arrival
        // order.
        return merge(
            accountInfoRepositoryPbs,
            remoteConfigPbs,
            notifierPbs,
        )
    }
}

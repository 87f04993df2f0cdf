package cz.pridador.base.lib.account.menu.common.viewmodel

import account.AccountInfoProcessor
import accountinfo.AccountInfoRepository
import app.flow3.f0_2
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import analytics.AnalyticsProvider
import configuration.RemoteConfigurationProcessor
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import model.ToolbarAccountMenuState
import app.mvi.BaseViewModel
import mvi.processIntents
import processing.CallbackProcessor
import remoteconfig.RemoteConfiguration
import router.AccountMenuNavigationRouter

class AccountMenuViewModel(
    accountInfoRepository: AccountInfoRepository,
    accountMenuNavigationRouter: AccountMenuNavigationRouter,
    remoteConfiguration: RemoteConfiguration,
    analyticsProvider: AnalyticsProvider,
) : BaseViewModel(
    initState = ToolbarAccountMenuState(false, null, SideEffect.doNothing())
) {

    val navigationRouter: AccountMenuNavigationRouter = accountMenuNavigationRouter
    val analyticsProvider: AnalyticsProvider = analyticsProvider
    val remoteConfig = RemoteConfigurationProcessor(remoteConfiguration) { currentState }
    val accountInfoRepository = AccountInfoProcessor(accountInfoRepository, { currentState }, { currentState })
    val notifier = CallbackProcessor({ currentState }, 2)

    /**
     * Each of the three intent pipelines increments pendingIntents once before being built.
     */
    override fun mapIntentsToPartialStates(intents: SharedFlow<*>): Flow<*> {
        pendingIntents.incrementAndGet()
        val accountInfoRepositoryPbs = processIntents(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.accountInfoRepository,
            ef1.d_2.c,
        )
        pendingIntents.incrementAndGet()
        val remoteConfigPbs = processIntents(
            k0_2(intents.filterIsInstance<ToolbarAccountMenuIntent.OnViewInitialized>(), 1),
            this.remoteConfig,
            ef1.d_2.c,
        )
        pendingIntents.incrementAndGet()
        val notifierPbs = processIntents(
            f0_2(
                intents.filterIsInstance<ToolbarAccountMenuIntent.OnAccountMenuClicked>(),
                { intent: ToolbarAccountMenuIntent.OnAccountMenuClicked ->
                    navigationRouter.openAccountMenu(intent.currentTab)
                },
                5,
            ),
            this.notifier,
            ef1.d_2.c,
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

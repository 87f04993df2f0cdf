package cz.pridador.base.lib.oblavel.viewmodel.promounauthorized

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.callbacks.FunctionCallback
import app.drawing.ActionModelHolder
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import app.flow3.OperatorFlow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import app.flow3.mergeWith
import app.messaging.internal.ActionResolver
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.navigation9.AnalyticsApiProvider
import app.subscription.promo2.PromoUnauthorizedAction
import app.subscription.promo2.PromoUnauthorizedActionHandler
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState as PromoUnauthorizedViewState
import app.subscription2.SubscriptionRepository as ClosedContinuation
import kotlinx.coroutines.Dispatchers as SharedDispatchers
import flowmapping.FlowMapper
import flowtransforms.TransformedFlow
import kotlinx.coroutines.flow.merge as joinFlows
import app.mapper.intents.SwitchingFlow as MappedIntentFlow
import navigation.DetailNavigationRouter
import productlist.ListNavigationRouter
import app.personaldata.PersonalDataFlow as PromoIntentFilter

/**
 * Drives the unauthorized promo sheet: loading, retry, action and navigation clicks, and closing.
 */
class OblaVelPromoUnauthorizedViewModel(
    repository: ClosedContinuation,
    actionResolvingProvider: ActionResolvingProvider,
    val productDetailRouter: DetailNavigationRouter,
    val productListNavigationRouter: ListNavigationRouter,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<PromoUnauthorizedViewState>(
    PromoUnauthorizedViewState(),
) {
    val dataLoader = ActionModelHolder(
        repository,
        PromoUnauthorizedAction(this, 0),
        PromoUnauthorizedActionHandler(this, 2),
        PromoUnauthorizedActionHandler(this, 3),
    )

    /**
     * Retry runs as a callback of its own rather than through the loader used for initialization.
     */
    val retryAction = FunctionCallback(PromoUnauthorizedActionHandler(this, 4), 2)

    val actionHandler = ActionResolver(
        actionResolvingProvider,
        PromoUnauthorizedAction(this, 1),
        PromoUnauthorizedActionHandler(this, 5),
        PromoUnauthorizedActionHandler(this, 6),
    )

    val navigationHandler = ActionResolvingTransformer(
        actionResolvingProvider,
        PromoUnauthorizedAction(this, 2),
        PromoUnauthorizedActionHandler(this, 7),
        PromoUnauthorizedActionHandler(this, 0),
    )

    /**
     * One dismiss callback is shared by both the dismiss path and the close path.
     */
    val dismissAction = FunctionCallback(PromoUnauthorizedActionHandler(this, 1), 2)

    override fun transform(intents: IntentFlow): Flow<Any?> {
        // the base counter is bumped once for every filter taken from the intents
        subscriptionCount.incrementAndGet()
        // Initialization is switched through a callback before it triggers a load, so each new
        // OnViewInitialized starts from its own params.
        val initializedFlow = FlowMapper(
            app.flow3.f0_2(
                OperatorFlow(PromoIntentFilter(intents, 21), 1),
                ViewInitializedCallback(this, null),
                5,
            ),
            5,
        )
        // The counter is bumped before every filter is built, so the count matches the number of
        // filters taken from the intents.
        subscriptionCount.incrementAndGet()
        val loadFilter = PromoIntentFilter(intents, 22)
        subscriptionCount.incrementAndGet()
        val joinedLoadFilters = joinFlows(loadFilter, PromoIntentFilter(intents, 23))
        // Both initialization and the joined load filters feed the same loader, so any of them
        // starts a data load.
        val loadTriggers = mergeWith(initializedFlow, TransformedFlow(joinedLoadFilters, 14))
        // Every use case below runs on the shared default dispatcher.
        val dispatcher = SharedDispatchers.Default
        val dataLoadFlow = applyUseCase(loadTriggers, dataLoader, dispatcher)

        subscriptionCount.incrementAndGet()
        val retryFlow = applyUseCase(PromoIntentFilter(intents, 24), retryAction, dispatcher)

        subscriptionCount.incrementAndGet()
        val actionFilter = PromoIntentFilter(intents, 25)
        // Action clicks are mapped twice before they reach the action resolver.
        val actionFlow = applyUseCase(
            MappedIntentFlow(MappedIntentFlow(actionFilter, 4), 8),
            actionHandler,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val dismissFilter = MappedIntentFlow(PromoIntentFilter(intents, 26), 5)
        subscriptionCount.incrementAndGet()
        // Two filters are joined so that either one dismisses through the shared callback.
        val joinedDismissFilters = joinFlows(dismissFilter, PromoIntentFilter(intents, 27))
        val dismissFlow = applyUseCase(TransformedFlow(joinedDismissFilters, 15), dismissAction, dispatcher)

        subscriptionCount.incrementAndGet()
        val navigationFilter = PromoIntentFilter(intents, 28)
        val navigationFlow = applyUseCase(
            MappedIntentFlow(MappedIntentFlow(navigationFilter, 6), 9),
            navigationHandler,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val closeFilter = MappedIntentFlow(PromoIntentFilter(intents, 29), 7)
        subscriptionCount.incrementAndGet()
        // Close uses filters 29 and 20; together with 21 to 28 above, each filter number is taken
        // once.
        val joinedCloseFilters = joinFlows(closeFilter, PromoIntentFilter(intents, 20))

        // All paths are merged into one output, so a failure in one stream may end the rest.
        return merge(
            dataLoadFlow,
            retryFlow,
            actionFlow,
            dismissFlow,
            navigationFlow,
            applyUseCase(TransformedFlow(joinedCloseFilters, 16), dismissAction, dispatcher),
        )
    }
}

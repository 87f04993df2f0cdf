/*
 * Builds the reactive pipeline of a view model: transform splits the incoming intent stream into
 * ten filtered streams, groups them into six branches, and runs each branch through its own
 * handler field on Dispatchers.Default. The handler fields are created once at construction, each
 * wired to this view model, and the dismiss handler is reused by two branches. The results of all
 * branches are merged into the one flow returned to BaseViewModel, which starts from a
 * default-constructed OblaVelPromoUnauthorizedViewState.
 */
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
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import app.subscription2.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import flowmapping.FlowMapper
import flowtransforms.TransformedFlow
import app.mapper.intents.SwitchingFlow
import navigation.DetailNavigationRouter
import productlist.ListNavigationRouter
import app.personaldata.PersonalDataFlow

/**
 * repository and actionResolvingProvider are only passed into the handler fields below, while the
 * two routers and analyticsApiProvider stay public properties.
 */
class OblaVelPromoUnauthorizedViewModel(
    repository: SubscriptionRepository,
    actionResolvingProvider: ActionResolvingProvider,
    val productDetailRouter: DetailNavigationRouter,
    val productListNavigationRouter: ListNavigationRouter,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<OblaVelPromoUnauthorizedViewState>(
    OblaVelPromoUnauthorizedViewState(),
) {
    /**
     * Built over the repository; in transform it handles the initialization branch together with
     * the two other load filters.
     */
    val dataLoader = ActionModelHolder(
        repository,
        PromoUnauthorizedAction(this, 0),
        PromoUnauthorizedActionHandler(this, 2),
        PromoUnauthorizedActionHandler(this, 3),
    )

    val retryAction = FunctionCallback(PromoUnauthorizedActionHandler(this, 4), 2)

    /**
     * actionHandler and navigationHandler use the same actionResolvingProvider but different
     * PromoUnauthorizedAction and handler instances, so the two branches resolve independently.
     */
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
     * Shared by two branches of transform, so both the dismiss filters and the close filters end
     * in this same callback.
     */
    val dismissAction = FunctionCallback(PromoUnauthorizedActionHandler(this, 1), 2)

    override fun transform(intents: IntentFlow): Flow<Any?> {
        // the base counter is bumped once for every filter taken from the intents
        subscriptionCount.incrementAndGet()
        // Only this branch passes through ViewInitializedCallback before FlowMapper; the other
        // load filters join it afterwards through mergeWith.
        val initializedFlow = FlowMapper(
            app.flow3.BlockOperatorFlow(
                OperatorFlow(PersonalDataFlow(intents, 21), 1),
                ViewInitializedCallback(this, null),
                5,
            ),
            5,
        )
        subscriptionCount.incrementAndGet()
        val loadFilter = PersonalDataFlow(intents, 22)
        subscriptionCount.incrementAndGet()
        val joinedLoadFilters = merge(loadFilter, PersonalDataFlow(intents, 23))
        val loadTriggers = mergeWith(initializedFlow, TransformedFlow(joinedLoadFilters, 14))
        val dispatcher = Dispatchers.Default
        // Every applyUseCase call below gets this same dispatcher.
        val dataLoadFlow = applyUseCase(loadTriggers, dataLoader, dispatcher)

        subscriptionCount.incrementAndGet()
        val retryFlow = applyUseCase(PersonalDataFlow(intents, 24), retryAction, dispatcher)

        subscriptionCount.incrementAndGet()
        val actionFilter = PersonalDataFlow(intents, 25)
        // The action filter is wrapped by SwitchingFlow twice before it reaches actionHandler; the
        // navigation branch repeats this shape with other arguments.
        val actionFlow = applyUseCase(
            SwitchingFlow(SwitchingFlow(actionFilter, 4), 8),
            actionHandler,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val dismissFilter = SwitchingFlow(PersonalDataFlow(intents, 26), 5)
        subscriptionCount.incrementAndGet()
        val joinedDismissFilters = merge(dismissFilter, PersonalDataFlow(intents, 27))
        val dismissFlow = applyUseCase(TransformedFlow(joinedDismissFilters, 15), dismissAction, dispatcher)

        subscriptionCount.incrementAndGet()
        val navigationFilter = PersonalDataFlow(intents, 28)
        val navigationFlow = applyUseCase(
            SwitchingFlow(SwitchingFlow(navigationFilter, 6), 9),
            navigationHandler,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val closeFilter = SwitchingFlow(PersonalDataFlow(intents, 29), 7)
        subscriptionCount.incrementAndGet()
        val joinedCloseFilters = merge(closeFilter, PersonalDataFlow(intents, 20))

        // kotlinx merge collects every branch concurrently, so outputs interleave in arrival order
        // and no branch waits for another.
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

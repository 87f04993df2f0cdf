/*
 * Wires a trial onboarding view model: transform filters the intent stream six ways, tags four of
 * those streams with subscription analytics events that all use the TRIAL source, and feeds five
 * branches to handler fields created at construction. The continue branch goes through
 * BaseViewModel.applyWithRouter with subscriptionRouter, the others through applyUseCase, all on
 * Dispatchers.Default. The merged result is returned as one flow, and the state starts from a
 * default TrialViewState.
 */
package cz.pridador.base.lib.oblavel.viewmodel.trial

import actionresolving.ActionResolvingProvider
import analyticsflow.withAnalytics
import app.auth.form.ActionResolvingTransformer
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.merge
import app.flow3.mergeWith
import app.marker3.CollectorScope
import app.messaging.internal.ActionResolver
import app.messaging.internal.TaskHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.navigation9.AnalyticsApiProvider
import app.subscription.TrialAction
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent
import remoteconfig.RemoteConfig
import app.input.ActionSource
import trialcallbacks.TrialCallback
import trialfilters.TrialIntentFilter
import trialmapping.MappedTrialFlow
import ui.subscription.trial.ArticleTrialFlow
import ui.subscription.trial.TrialActionHandler
import ui.subscription.trial.TrialViewState
import webnavigation.WebNavigationRouter

class OblaVelTrialViewModel(
    resultReceiver: CollectorScope,
    actionResolvingProvider: ActionResolvingProvider,
    val subscriptionRouter: ActionSource?,
    val analyticsApiProvider: AnalyticsApiProvider,
    val webNavigationRouter: WebNavigationRouter,
    val remoteConfiguration: RemoteConfig,
) : BaseViewModel<TrialViewState>(TrialViewState()) {

    /**
     * Pairs the received resultReceiver with the scope returned by getScope().
     */
    val resultRouter = TaskHolder(resultReceiver, getScope())

    /**
     * Used directly by applyWithRouter, whereas noAction is wrapped in FunctionCallback for
     * applyUseCase.
     */
    val continueAction = TrialActionHandler(this, 0)

    val noAction = FunctionCallback(TrialActionHandler(this, 1), 2)

    val articleAction = ActionResolver(
        actionResolvingProvider,
        TrialAction(this, 4),
        TrialActionHandler(this, 2),
        TrialActionHandler(this, 3),
    )

    val yesAction = ActionResolvingTransformer(
        actionResolvingProvider,
        TrialAction(this, 5),
        TrialActionHandler(this, 4),
        TrialActionHandler(this, 5),
    )

    /**
     * Receives only the article-click stream after ArticleTrialFlow has mapped it.
     */
    val onboardingBinder = ViewModelActionFactory(this, 4, TrialCallback(4, this))

    override fun transform(intents: IntentFlow): Flow<Any?> {
        // the base counter is bumped once for every filter taken from the intents
        subscriptionCount.incrementAndGet()
        val initializedFilter = OperatorFlow(TrialIntentFilter(intents, 12), 1)
        // One source value is shared by every analytics event below, so all four report the same
        // onboarding source.
        val source = SubscriptionAnalyticsEvent.CalmeVanOneboardingSource.TRIAL
        val viewedFlow = withAnalytics(
            initializedFilter,
            analyticsApiProvider,
            SubscriptionAnalyticsEvent.ViewSubscriptionOnboarding(source),
        )
        subscriptionCount.incrementAndGet()
        // Continue triggers combine the analytics-tagged initialization stream with a second
        // filter that carries no event of its own.
        val continueTriggers = mergeWith(viewedFlow, TrialIntentFilter(intents, 13))
        val dispatcher = Dispatchers.Default
        val continueFlow = BaseViewModel.applyWithRouter(
            continueTriggers,
            subscriptionRouter,
            continueAction,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val cancelFlow = applyUseCase(
            withAnalytics(
                TrialIntentFilter(intents, 14),
                analyticsApiProvider,
                SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingNo(source),
            ),
            noAction,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val yesFilter = TrialIntentFilter(intents, 15)
        // Here the filter is mapped by MappedTrialFlow first and the Yes event wraps the mapped
        // stream, while in the cancel branch the No event wraps the raw filter.
        val yesFlow = applyUseCase(
            withAnalytics(
                MappedTrialFlow(yesFilter, 28),
                analyticsApiProvider,
                SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingYes(source),
            ),
            yesAction,
            dispatcher,
        )

        subscriptionCount.incrementAndGet()
        val articlesFilter = TrialIntentFilter(intents, 16)
        // This branch sends no analytics event; the article event is attached to the separate
        // filter below.
        val articlesFlow = applyUseCase(MappedTrialFlow(articlesFilter, 27), articleAction, dispatcher)

        subscriptionCount.incrementAndGet()
        val articleClickFlow = withAnalytics(
            TrialIntentFilter(intents, 17),
            analyticsApiProvider,
            SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingArticle(source),
        )

        // Five branches merge; the article-click flow is not merged on its own but only as input
        // to the last use case.
        return merge(
            continueFlow,
            cancelFlow,
            yesFlow,
            articlesFlow,
            applyUseCase(ArticleTrialFlow(articleClickFlow, this, 1), onboardingBinder, dispatcher),
        )
    }
}

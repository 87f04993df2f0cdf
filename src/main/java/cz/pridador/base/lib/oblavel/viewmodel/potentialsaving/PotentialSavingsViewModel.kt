/*
 * Turns the potential savings screen's shared request stream into one merged flow of background
 * work. transform picks out requests by IndexedStudentFlow index and tags most branches with a
 * subscription onboarding analytics event. It then hands each branch, with Dispatchers.Default, to
 * a handler object built once in the constructor. Loading goes through withModifier, and the
 * decline, accept, action and article branches go through applyUseCase. Chat opened from this
 * screen starts with ChatInitParams.CalmeVan.
 */
package cz.pridador.base.lib.oblavel.viewmodel.potentialsaving

import app.messaging.internal.ActionResolver
import app.messaging.internal.TaskHolder
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import chat.ViewModelContract
import app.ui.content.ComposeLambda
import remoteconfig.RemoteConfig
import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import flows.IntentFlow
import kotlinx.coroutines.flow.SharedFlow
import additionalservices.view.SwitchedFilterFlow
import kotlinx.coroutines.flow.merge
import forms.FormHolder4
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.delivery.reducer.IndexedStudentFlow
import actionresolving.ActionResolvingProvider
import app.marker3.CollectorScope
import savingsview.ArticleFlow
import savingsview.ClickHandler
import app.coroutine2.OblaVelPotentialSavingsViewState
import savingsview.ResultHandler
import tracking.withAnalyticsEvent
import app.auth.form.ActionResolvingTransformer
import app.flow2.FlowTransform
import webnavigation.WebNavigationRouter

internal class PotentialSavingsViewModel(
    resultReceiver: CollectorScope,
    actionResolvingProvider: ActionResolvingProvider,
    dispatcher: FormHolder4?,
    analyticsApiProvider: AnalyticsApiProvider,
    webNavigationRouter: WebNavigationRouter,
    remoteConfiguration: RemoteConfig
) : BaseViewModel<OblaVelPotentialSavingsViewState>(OblaVelPotentialSavingsViewState()), ViewModelContract {

    private val dispatcher: FormHolder4? = dispatcher
    private val analyticsApi: AnalyticsApiProvider = analyticsApiProvider
    private val webNavigationRouter: WebNavigationRouter = webNavigationRouter
    private val remoteConfiguration: RemoteConfig = remoteConfiguration
    /**
     * The chat opened from this screen always starts with the CalmeVan parameters.
     */
    val chatInitParams: ChatInitParams = ChatInitParams.CalmeVan
    override fun getInitParams(): ChatInitParams = chatInitParams
    /**
     * Pairs the constructor's CollectorScope with the view model's own scope.
     */
    private val resultReceiverStore = TaskHolder(resultReceiver, scope)
    /**
     * Each handler below is built from this view model and an integer: ClickHandler indexes 0 to 5
     * and ResultHandler indexes 0 and 1 each appear once.
     */
    private val clickHandlerA: ClickHandler = ClickHandler(this, 0)
    private val sideEffectSource = FunctionCallback(ClickHandler(this, 1), 2)
    private val actionResolver = ActionResolver(
        actionResolvingProvider,
        ResultHandler(this, 0),
        ClickHandler(this, 2),
        ClickHandler(this, 3)
    )
    private val navigator = ActionResolvingTransformer(
        actionResolvingProvider,
        ResultHandler(this, 1),
        ClickHandler(this, 4),
        ClickHandler(this, 5)
    )
    private val loader: ViewModelActionFactory = ViewModelActionFactory(this, 4, ComposeLambda(18, this))

    /**
     * Wires each filtered intent flow to its analytics event and handler and merges the results.
     */
    public override fun transform(flow: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        // Bumps the base class counter once before each branch is built, six times per transform
        // call.
        launchCount.incrementAndGet()
        // Only the index-13 stream passes SwitchedFilterFlow and the onboarding view event; the
        // index-14 stream merged below reaches the same load handler untracked.
        val firstInitialization = SwitchedFilterFlow(IndexedStudentFlow(flow, 13), 1)
        // One source value tags all four analytics events in this method.
        val source = SubscriptionAnalyticsEvent.CalmeVanOneboardingSource.POTENTIAL_SAVINGS
        val trackedInitialization = withAnalyticsEvent(
            firstInitialization,
            analyticsApi,
            SubscriptionAnalyticsEvent.ViewSubscriptionOnboarding(source)
        )
        launchCount.incrementAndGet()
        // Unlike the other branches, loading goes through withModifier with the optional
        // FormHolder4 and clickHandlerA rather than applyUseCase.
        val load = BaseViewModel.withModifier(
            merge(trackedInitialization, IndexedStudentFlow(flow, 14)),
            dispatcher,
            clickHandlerA,
            Dispatchers.Default
        )
        launchCount.incrementAndGet()
        val declined = applyUseCase(
            withAnalyticsEvent(
                IndexedStudentFlow(flow, 15),
                analyticsApi,
                SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingNo(source)
            ), sideEffectSource, Dispatchers.Default
        )
        launchCount.incrementAndGet()
        val acceptClicks = IndexedStudentFlow(flow, 16)
        // The Yes event wraps the output of FlowTransform(21), so it follows the transformed items
        // rather than the raw index-16 requests.
        val accepted = applyUseCase(
            withAnalyticsEvent(
                FlowTransform(21, acceptClicks),
                analyticsApi,
                SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingYes(source)
            ), navigator, Dispatchers.Default
        )
        launchCount.incrementAndGet()
        val resolvedClicks = IndexedStudentFlow(flow, 17)
        // Index-17 requests reach the action resolver with no analytics event.
        val resolved = applyUseCase(FlowTransform(20, resolvedClicks), actionResolver, Dispatchers.Default)
        launchCount.incrementAndGet()
        val articleClicks = withAnalyticsEvent(
            IndexedStudentFlow(flow, 18),
            analyticsApi,
            SubscriptionAnalyticsEvent.ClickSubscriptionOnboardingArticle(source)
        )
        // merge collects all five branches concurrently, so a slow handler in one branch does not
        // hold back requests in another.
        return merge(
            load,
            declined,
            accepted,
            resolved,
            applyUseCase(ArticleFlow(articleClicks, this, 1), loader, Dispatchers.Default)
        )
    }
}

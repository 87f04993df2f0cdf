/*
 * Turns the promo screen's shared request stream into one merged flow of background work.
 * transform picks out requests by IndexedFlow index and reshapes some with mapping or conversion
 * steps. It hands each branch, with Dispatchers.Default, through applyUseCase to one of four
 * handler objects built once in the constructor. Initialization and refreshes feed the repository
 * interactor, while the other branches go to a side effect callback, an action resolver and a
 * navigator.
 */
package cz.pridador.base.lib.oblavel.viewmodel.promo

import app.messaging.internal.ActionResolver
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import chat.ViewModelContract
import conversion.ConvertedFlow
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import flows.IntentFlow
import kotlinx.coroutines.flow.SharedFlow
import additionalservices.view.SwitchedFilterFlow
import flows.TransformedFlow
import kotlinx.coroutines.flow.merge
import app.prilanor.IndexedFlow
import app.box2box.intro.IntroFlowRouter
import mapping.MappingFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.subscription.promo.PromoActionLambda
import app.subscription.promo.PromoCallbacks
import app.subscription.promo.OblaVelPromoViewState
import app.subscription2.SubscriptionRepository
import actionresolving.ActionResolvingProvider
import app.state.RepositoryInteractor
import app.auth.form.ActionResolvingTransformer

/**
 * View model of the Alza subscription promo screen.
 */
internal class PromoViewModel(
    repository: SubscriptionRepository,
    actionResolvingProvider: ActionResolvingProvider,
    analyticsApiProvider: AnalyticsApiProvider
) : BaseViewModel<OblaVelPromoViewState>(OblaVelPromoViewState()), ViewModelContract {
    private val analyticsApi = analyticsApiProvider
    val chatInitParams = ChatInitParams.CalmeVan
    override fun getInitParams(): ChatInitParams = chatInitParams
    /**
     * The only holder of the SubscriptionRepository; initialization and both refresh streams feed
     * it, so first load and reloads go through this one handler.
     */
    private val promoRepository = RepositoryInteractor(
        repository,
        PromoActionLambda(this, 0),
        PromoCallbacks(this, 0),
        PromoCallbacks(this, 1)
    )
    private val sideEffectSource = FunctionCallback(PromoCallbacks(this, 2), 2)
    /**
     * The resolver and the navigator below share one ActionResolvingProvider but are handed
     * different lambda and callback objects, so their results are routed separately.
     */
    private val actionResolver = ActionResolver(
        actionResolvingProvider,
        PromoActionLambda(this, 1),
        PromoCallbacks(this, 3),
        PromoCallbacks(this, 4)
    )
    private val navigator = ActionResolvingTransformer(
        actionResolvingProvider,
        PromoActionLambda(this, 2),
        PromoCallbacks(this, 5),
        PromoCallbacks(this, 6)
    )

    override fun transform(flow: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        // Bumps the base class counter once before each stream is picked out, six times per
        // transform call.
        launchCount.incrementAndGet()
        // The index-2 stream passes SwitchedFilterFlow, then TransformedFlow with the
        // PromoActivationViewTracking2 step, then IntroFlowRouter before it reaches the load
        // handler.
        val initialization = IntroFlowRouter(
            TransformedFlow(
                SwitchedFilterFlow(IndexedFlow(flow, 2), 1),
                PromoActivationViewTracking2(this, null),
                5
            ),
            2
        )
        launchCount.incrementAndGet()
        val firstRefreshSource = IndexedFlow(flow, 3)
        launchCount.incrementAndGet()
        // The index-3 and index-4 streams are interleaved and converted by ConvertedFlow(11), then
        // merged with initialization, so all three feed the same repository interactor.
        val refreshes = merge(firstRefreshSource, IndexedFlow(flow, 4))
        val load = applyUseCase(
            merge(initialization, ConvertedFlow(refreshes, 11)),
            promoRepository,
            Dispatchers.Default
        )
        launchCount.incrementAndGet()
        val sideEffects = applyUseCase(
            IndexedFlow(flow, 5),
            sideEffectSource,
            Dispatchers.Default
        )
        launchCount.incrementAndGet()
        // Action and navigation requests are reshaped by MappingFlow with different arguments, 19
        // and 20, before reaching their handlers.
        val resolvedActions = applyUseCase(
            MappingFlow(IndexedFlow(flow, 6), 19),
            actionResolver,
            Dispatchers.Default
        )
        launchCount.incrementAndGet()
        val navigations = IndexedFlow(flow, 7)
        // merge collects all four branches concurrently, so work in one branch does not block
        // requests in another.
        return merge(
            load,
            sideEffects,
            resolvedActions,
            applyUseCase(
                MappingFlow(navigations, 20),
                navigator,
                Dispatchers.Default
            )
        )
    }
}

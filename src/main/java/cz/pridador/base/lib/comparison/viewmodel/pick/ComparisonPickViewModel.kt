/*
 * Drives a product-pick sheet for one ComparisonGroup, which also seeds the initial view state.
 * The constructor builds one use case per concern: loading from both repositories, effects, the
 * product source, action resolving, shopping-list navigation and sheet closing. transform filters
 * the shared request stream into six branches, runs each through applyUseCase and merges the
 * results into one flow. onStart sends the first request.
 */
package cz.pridador.base.lib.comparison.viewmodel.pick

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import callbacks.AnonymousOrderDetailContinuation
import app.callbacks.ViewModelActionFactory
import comparisondata.ComparisonRepository
import comparisonflows.ComparisonPickSource
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import app.payment.ui2.CaseDispatchFunction
import kotlinx.coroutines.Dispatchers
import emitters.EmitOuterB
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import navigation.RouterNavigation
import comparison.ComparisonPickActions
import pickcallbacks.ComparisonPickHandler
import pickeffects.ComparisonPickEffectHandler
import app.flow.operators2.OperatorFlow
import pickintents.PickIntentFlow
import app.flow11.ComparisonPickProductViewState
import app.marker3.CollectorScope
import app.paging.flow.ShoppingListRepository
import shoppinglistnavigation.ShoppingListNavigationRouter
import app.messaging.internal.TaskHolder

public class ComparisonPickViewModel(
    group: ComparisonGroup,
    resultReceiver: CollectorScope<Pair<String, ComparisonProduct>>,
    repository: ComparisonRepository,
    shoppingListRouter: ShoppingListNavigationRouter,
    shoppingListRepository: ShoppingListRepository,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<ComparisonPickProductViewState>(
    ComparisonPickProductViewState(group)
               ) {
    /**
     * Pairs resultReceiver, which takes pairs of a String and a ComparisonProduct, with the view
     * model's scope().
     */
    public val resultSender = TaskHolder(resultReceiver, scope())
    /**
     * Loading is built from EmitOuterB, which receives both repositories, the group and this view
     * model.
     */
    public val loadAction = AnonymousOrderDetailContinuation(
        EmitOuterB(repository, shoppingListRepository, group, this, 10),
        2
    )
    public val effectAction = ViewModelActionFactory(this, 4, ComparisonPickEffectHandler(20, this))
    /**
     * Combines the repository with ComparisonPickActions callbacks, each bound to this view model.
     */
    public val productSource = ComparisonPickSource(
        repository,
        ComparisonPickActions(this, 3),
        ComparisonPickActions(this, 4),
        ComparisonPickActions(this, 4)
    )
    /**
     * Resolution uses the provider passed to the constructor together with a handler and callbacks
     * bound to this view model.
     */
    public val actionResolving = ActionResolvingTransformer(
        actionResolvingProvider,
        ComparisonPickHandler(this, 5),
        ComparisonPickActions(this, 5),
        ComparisonPickActions(this, 6)
    )
    /**
     * Shopping-list navigation and sheet closing take the same factory arguments and differ only
     * in their handler: a RouterNavigation or a CaseDispatchFunction.
     */
    public val shoppingListNavigation = ViewModelActionFactory(this, 4, RouterNavigation(shoppingListRouter, 1))
    public val closeSheetAction = ViewModelActionFactory(this, 4, CaseDispatchFunction(23))

    public override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // Every intent subscription is counted before its flow is built.
        val counter = subscriptionCount
        counter.incrementAndGet()
        val loadIntents = PickIntentFlow(intents, 5)
        val dispatcher = Dispatchers.Default
        // Load requests reach loadAction directly, while the next four branches first pass through
        // OperatorFlow.
        val loading = applyUseCase(loadIntents, loadAction, dispatcher)
        counter.incrementAndGet()
        val effectIntents = PickIntentFlow(intents, 6)
        val effects = applyUseCase(OperatorFlow(effectIntents, 25), effectAction, dispatcher)
        counter.incrementAndGet()
        val sourceIntents = PickIntentFlow(intents, 7)
        val source = applyUseCase(OperatorFlow(sourceIntents, 26), productSource, dispatcher)
        counter.incrementAndGet()
        val resolvingIntents = PickIntentFlow(intents, 8)
        val resolving = applyUseCase(kotlinx.coroutines.flow.merge(OperatorFlow(resolvingIntents, 27)), actionResolving, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = PickIntentFlow(intents, 9)
        val navigation = applyUseCase(OperatorFlow(navigationIntents, 28), shoppingListNavigation, dispatcher)
        counter.incrementAndGet()
        // All six branches interleave as they emit; only the close-sheet branch passes null
        // instead of Dispatchers.Default to applyUseCase.
        return kotlinx.coroutines.flow.merge(
            loading,
            effects,
            source,
            resolving,
            navigation,
            applyUseCase(PickIntentFlow(intents, 10), closeSheetAction, null)
        )
    }

    /** Sends the first intent when the destination is shown. */
    fun onStart() = dispatch(ComparisonPickProductIntent.OnViewInitialized)
}

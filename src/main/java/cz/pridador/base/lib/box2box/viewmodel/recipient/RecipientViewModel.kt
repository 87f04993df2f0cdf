/*
 * Drives recipient entry, starting from an empty RecipientViewState. transform splits the shared
 * intent flow into typed streams and binds each stream to a use case or effect declared as a
 * field. The repository load, phone validation and recipientSource2 lookups go through
 * ScopedViewModel.bindUseCase, which pairs a use case with a RecipientEventMapper. The name,
 * prefix and action streams use applyUseCase on an Effect or an ActionResolvingEffect. All six
 * bindings are merged into the one flow that transform returns.
 */
package cz.pridador.base.lib.box2box.viewmodel.recipient

import actionhandler.ActionHandler
import actionresolving.ActionResolvingProvider
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.navigation9.AnalyticsApiProvider
import b9.s_2
import kotlinx.coroutines.CoroutineDispatcher
import effect.Effect
import form.ActionResolvingEffect
import form.ValidatePhoneFieldUseCase
import initialflow.TransformedFlow
import app.mvi.ScopedViewModel
import app.mvi.applyUseCase
import recipientdata.BasketOrderSource
import app.dispatch2.RecipientDataProvider
import recipientflow.RecipientIntentFlow
import recipientflow.RecipientMappedFlow
import recipientlambdas.RecipientLambdas
import recipientstate.RecipientIntentSource
import box2box.recipient.reducer.RecipientViewState
import kotlinx.coroutines.Dispatchers
import box2box.recipient.reducer.RecipientEventMapper

class RecipientViewModel(
    @JvmField val repository: RecipientDataProvider,
    @JvmField val recipientSource2: BasketOrderSource,
    actionResolvingProvider: ActionResolvingProvider,
    @JvmField val analyticsApiProvider: AnalyticsApiProvider,
    @JvmField val validatePhoneFieldUseCase: ValidatePhoneFieldUseCase,
) : app.mvi.BaseViewModel<RecipientViewState>(RecipientViewState()) {

    /**
     * Paired with repository in loadBinding, on Dispatchers.IO.
     */
    @JvmField
    val loadState: RecipientEventMapper = RecipientEventMapper(this, 0)

    /**
     * Paired with recipientSource2 in the last binding of transform, on Dispatchers.IO.
     */
    @JvmField
    val recipientsState: RecipientEventMapper = RecipientEventMapper(this, 1)

    @JvmField
    val nameState: Effect = Effect(this, 4, RecipientLambdas(21))

    /**
     * Paired with validatePhoneFieldUseCase. That binding passes no dispatcher, unlike the
     * repository and recipientSource2 bindings.
     */
    @JvmField
    val phoneState: RecipientEventMapper = RecipientEventMapper(this, 2)

    @JvmField
    val prefixState: Effect = Effect(this, 4, RecipientLambdas(22))

    /**
     * Combines actionResolvingProvider with an ActionHandler and two more RecipientEventMapper
     * instances of this view model. It is bound to the action stream on Dispatchers.IO.
     */
    @JvmField
    val actionResolver: ActionResolvingEffect = ActionResolvingEffect(
        actionResolvingProvider,
        ActionHandler(3, this),
        RecipientEventMapper(this, 3),
        RecipientEventMapper(this, 4),
    )

    /**
     * Each launchCount.incrementAndGet() call comes right before one stream is derived from
     * intents, eight in all. The merged result collects all six bindings together.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        launchCount.incrementAndGet()
        val initialIntents = RecipientIntentFlow(intents, 27)
        val initialSource = k0_2(initialIntents, 1)
        val initialAction = InitialRecipientAction(this, null)
        val initialFlow = BlockOperatorFlow(initialSource, initialAction, 5)
        val loadRequests = TransformedFlow(initialFlow, 9)
        launchCount.incrementAndGet()
        val firstCombinedIntents = RecipientIntentFlow(intents, 28)
        launchCount.incrementAndGet()
        val secondCombinedIntents = RecipientIntentFlow(intents, 29)
        // Load requests come from the initial-intent pipeline or from combine. combine waits until
        // both of its streams have emitted, then emits on each new value, paired with the other
        // stream's latest value.
        val loadFlow: Flow<Any?> = kotlinx.coroutines.flow.merge(
            loadRequests,
            kotlinx.coroutines.flow.combine(firstCombinedIntents, RecipientMappedFlow(secondCombinedIntents, 19), RecipientCombineTransform()),
        )
        val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
        val ioDispatcher = kotlinx.coroutines.Dispatchers.IO
        val loadBinding = ScopedViewModel.bindUseCase(loadFlow, repository, loadState, ioDispatcher)
        launchCount.incrementAndGet()
        val nameIntents = RecipientIntentSource(intents, 0)
        val nameBinding = RecipientMappedFlow(nameIntents, 20).applyUseCase(nameState, null)
        launchCount.incrementAndGet()
        val phoneIntents = RecipientIntentSource(intents, 1)
        val phoneBinding = ScopedViewModel.bindUseCase(
            RecipientMappedFlow(phoneIntents, 23),
            validatePhoneFieldUseCase,
            phoneState,
            null,
        )
        launchCount.incrementAndGet()
        val prefixIntents = RecipientIntentSource(intents, 2)
        val prefixBinding = RecipientMappedFlow(prefixIntents, 21).applyUseCase(prefixState, null)
        launchCount.incrementAndGet()
        val actionIntents = RecipientIntentSource(intents, 3)
        val actionBinding = RecipientMappedFlow(actionIntents, 22).applyUseCase(actionResolver, ioDispatcher)
        launchCount.incrementAndGet()
        val recipientIntents = RecipientIntentSource(intents, 4)
        return kotlinx.coroutines.flow.merge(
            loadBinding,
            nameBinding,
            phoneBinding,
            prefixBinding,
            actionBinding,
            ScopedViewModel.bindUseCase(
                RecipientMappedFlow(recipientIntents, 24),
                recipientSource2,
                recipientsState,
                ioDispatcher,
            ),
        )
    }
}

/*
 * Builds the intro login screen's stream of state reducers by splitting the shared intent stream
 * into filtered sub-streams and merging them back into three branches. A one-shot start signal
 * drives the initial use case. The start flow and four intent streams share one suspend use case,
 * and the last four streams go through the onboarding binding. Every branch runs its use case on
 * the default dispatcher, and all results merge into the single flow the base view model consumes.
 */
package cz.pridador.base.lib.setup.viewmodel.login

import action.ActionUseCase
import app.navigation9.AnalyticsApiProvider
import androidx.lifecycle.w_2
import auth.callback.IdentityNavigationRouter
import binding.ReceiverBinding
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.Dispatchers
import intentflow.IntentFilterFlow
import intrologin.IntroLoginFilteredFlow
import intrologin.IntroLoginMappedFlow
import intrologin.IntroLoginResultFlow
import app.flow.operators3.IntroLoginViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import app.mvi.BaseViewModel
import app.mvi.PrilaNorEmpty
import app.mvi.FunctionReducer
import app.mvi.OneShotEvent
import app.mvi.Request
import app.mvi.applyUseCase
import onboarding.ApiInterceptorBundle
import app.cache.MappedFlow
import app.content.ContentFactories
import app.marker3.CollectorScope
import app.remoteconfig.filter.FeatureFlags
import usecase.SuspendUseCase
import app.router.auth.UserRepository
import app.flow.operators3.LoginStateMapper

/**
 * The initial state starts with an empty message, a do-nothing side effect and PrilaNorEmpty
 * as the country.
 */
class IntroLoginViewModel
    (
    resultReceiver: CollectorScope,
    onboardingRepository: ApiInterceptorBundle,
    private val analyticsRouter: AnalyticsApiProvider,
    private val loginRouter: IdentityNavigationRouter,
    private val setupNavigationRouter: FeatureFlags,
    private val registrationContentFactories: ContentFactories,
    private val userCommonRepository: UserRepository,
    ) : BaseViewModel<IntroLoginViewState>(
    initialState = IntroLoginViewState(
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
        userCountry = PrilaNorEmpty
    )
) {

    private val resultReceiverHandler = ReceiverBinding(resultReceiver, scope)

    // Runs once per collection of transform, fed by a single Unit in the initial branch.
    private val initialUseCase = ActionUseCase(LoginStateMapper(this, 0), 2)

    // Shared by the start flow and the first four intent streams, so all their reducers come out
    // of one use case.
    private val intentUseCase = SuspendUseCase(w_2(this, null, 20))

    // Pairs the onboarding repository with a mapper over this view model, and is applied to the
    // fifth through eighth intent streams.
    private val onboardingUseCase = ReceiverBinding(onboardingRepository, LoginStateMapper(this, 1))

    override fun transform(intents: SharedFlow<Request>): Flow<FunctionReducer> {
        val dispatcher = Dispatchers.Default
        // flowOf(Unit) emits exactly once, so the initial use case fires a single time per
        // subscription.
        val initialFlow = flowOf(Unit).applyUseCase(initialUseCase, dispatcher)
        val startFlow = MappedFlow(flowOf(Unit), 28)
        // every subscribed intent stream is counted by the base view model
        launchCount.incrementAndGet()
        val firstIntentFlow = MappedFlow(IntentFilterFlow(intents, 27), 29)
        launchCount.incrementAndGet()
        val secondIntentFlow = IntroLoginMappedFlow(IntentFilterFlow(intents, 28), 0)
        launchCount.incrementAndGet()
        val thirdIntentFlow = IntroLoginMappedFlow(IntentFilterFlow(intents, 29), 1)
        launchCount.incrementAndGet()
        val fourthIntents = IntroLoginFilteredFlow(intents, 0)
        val intentFlow = merge(
            startFlow,
            firstIntentFlow,
            secondIntentFlow,
            thirdIntentFlow,
            IntroLoginMappedFlow(fourthIntents, 2)
        ).applyUseCase(intentUseCase, dispatcher)
        // The counter is incremented eight times in total, once before building each stream
        // derived from intents.
        launchCount.incrementAndGet()
        val fifthIntentFlow = IntroLoginMappedFlow(IntroLoginFilteredFlow(intents, 1), 3)
        launchCount.incrementAndGet()
        val sixthIntentFlow = IntroLoginMappedFlow(IntroLoginFilteredFlow(intents, 2), 4)
        launchCount.incrementAndGet()
        // transformLatest cancels a still-running handler when a newer matching intent arrives, so
        // only the latest one produces results.
        val seventhIntentFlow = IntroLoginResultFlow(
            IntroLoginFilteredFlow(intents, 3).transformLatest(IntroLoginIntentHandler(this)),
            this,
            0
        )
        launchCount.incrementAndGet()
        val eighthIntents = IntroLoginFilteredFlow(intents, 4)
        // merge gives no ordering between branches, so reducers arrive in whatever order their
        // sources emit.
        return merge(
            initialFlow,
            intentFlow,
            merge(
                fifthIntentFlow,
                sixthIntentFlow,
                seventhIntentFlow,
                IntroLoginResultFlow(eighthIntents.transformLatest(IntroLoginEventHandler(this)), this, 1)
            ).applyUseCase(onboardingUseCase, dispatcher)
        )
    }
}
